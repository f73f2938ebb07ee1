/*
 * Handles purchase query responses for InAppBillingClient, with mode choosing how the returned
 * purchases are used. Mode 0 publishes them to the client's productListState. Any other mode
 * requests an acknowledgment for each one by its token. A failed response changes no state in
 * either mode, and only mode 0 logs it.
 */
package app.billing.listeners;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.quanevan.billing.InAppBillingClient;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    /**
     * 0 publishes the list. Any other value acknowledges each purchase.
     */
    public final int mode;
    public final InAppBillingClient billingClient;

    public PurchaseQueryListener(InAppBillingClient billingClient, int i) {
        this.mode = i;
        this.billingClient = billingClient;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        switch (mode) {
            case 0:
                InAppBillingClient inAppBillingClient = billingClient;
                if (billingResult.getResponseCode() == 0) {
                    // An empty result is published as Kotlin's shared EmptyList instance. Either
                    // way, a successful query leaves a list in the flow.
                    if (!list.isEmpty()) {
                        inAppBillingClient.productListState.setValue(list);
                        Log.i("BillingClient", "queryPurchasesAsync-" + list);
                        return;
                    }
                    inAppBillingClient.productListState.setValue(EmptyList.INSTANCE);
                    Log.i("BillingClient", "queryPurchasesAsync-" + list);
                    return;
                }
                // A failed query keeps whatever productListState already held.
                Log.e("BillingClient", billingResult.getDebugMessage());
                return;
            default:
                InAppBillingClient inAppBillingClient2 = billingClient;
                if (billingResult.getResponseCode() == 0) {
                    // An acknowledgment is requested for each purchase in list order. Purchase
                    // state is not checked here.
                    for (Object obj2 : list) {
                        inAppBillingClient2.acknowledgePurchaseAsync(((Purchase) obj2).getPurchaseToken());
                    }
                    return;
                }
                return;
        }
    }
}
