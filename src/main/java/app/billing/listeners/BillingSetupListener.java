/*
 * Handles the result of connecting an InAppBillingClient to the billing service. On success it
 * starts two asynchronous queries, one for owned subscription purchases and one for the details of
 * every configured subscription product id, and then sets the shared connection flow to true. On
 * failure it only logs. On disconnect it starts a new connection with a fresh listener that holds
 * the same client and flow, so a new attempt follows each disconnect.
 */
package app.billing.listeners;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.quanevan.billing.InAppBillingClient;

import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BillingSetupListener implements BillingClientStateListener {
    public final InAppBillingClient billingClient;
    public final MutableStateFlow<Boolean> connectionState;

    public BillingSetupListener(InAppBillingClient inAppBillingClient, MutableStateFlow<Boolean> billingConnectionState) {
        this.billingClient = inAppBillingClient;
        this.connectionState = billingConnectionState;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the library's OK code. Any other code logs the debug message and
        // leaves connectionState untouched.
        if (billingResult.getResponseCode() == 0) {
            Log.d("BillingClient", "Billing response OK");
            InAppBillingClient inAppBillingClient = billingClient;
            // This readiness check only logs. The queries below are issued whichever way it goes.
            if (!inAppBillingClient.billingClient.isReady()) {
                Log.e("BillingClient", "queryPurchases: BillingClient is not ready");
            }
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("subs");
            // Mode 0 makes PurchaseQueryListener publish the returned purchases to the client's
            // state instead of acknowledging them.
            inAppBillingClient.billingClient.queryPurchasesAsync(builder.build(), new PurchaseQueryListener(inAppBillingClient, 0));
            QueryProductDetailsParams.Builder builder2 = QueryProductDetailsParams.newBuilder();
            ArrayList arrayList = new ArrayList();
            // Adds one "subs" product entry per configured id, so three ids give a request with
            // three products.
            for (String str : InAppBillingClient.subscriptionProductIds) {
                QueryProductDetailsParams.Product.Builder builder3 = QueryProductDetailsParams.Product.newBuilder();
                builder3.setProductId(str);
                builder3.setProductType("subs");
                arrayList.add(builder3.build());
            }
            builder2.setProductList(arrayList);
            // The client itself is passed as the listener and receives the product details
            // response.
            inAppBillingClient.billingClient.queryProductDetailsAsync(builder2.build(), inAppBillingClient);
            // Set only after both queries are issued, so a true value means both requests are
            // already in flight.
            connectionState.setValue(Boolean.TRUE);
            return;
        }
        Log.e("BillingClient", billingResult.getDebugMessage());
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.i("BillingClient", "Billing connection disconnected");
        InAppBillingClient inAppBillingClient = billingClient;
        MutableStateFlow<Boolean> billingConnectionState = connectionState;
        inAppBillingClient.billingClient.startConnection(new BillingSetupListener(inAppBillingClient, billingConnectionState));
    }
}
