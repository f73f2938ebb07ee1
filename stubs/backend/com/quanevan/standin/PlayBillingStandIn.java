package com.quanevan.standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A stand-in for Google Play's billing service (the store app that Play Billing's BillingClient binds to), for the
 * tests and the start command: under Robolectric no store answers, so the app's billing client would never connect.
 *
 * A Robolectric shadow of BillingClient.Builder, registered for all tests in src/test/resources/robolectric.properties:
 * build() hands the app a client that answers here. The connection comes up; product details answer each subscription
 * asked for that is one of the backend stand-in's plans with that platform_id (its name and price; a plan that costs
 * nothing is no store product), with one subscription offer of one pricing phase; the user owns no purchases; a
 * launched purchase flow ends as the user cancelling it (the app's PurchasesUpdatedListener hears USER_CANCELED), so
 * nothing is bought or confirmed. It has no way to answer paid. The members the app does not call are not answered.
 */
@Implements(BillingClient.Builder.class)
public class PlayBillingStandIn {

    @RealObject
    private BillingClient.Builder builder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        return new Store(listener);
    }

    /** The client the app gets: answers on the main thread, as the store's service does through the real client. */
    static final class Store extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean connected;

        Store(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener l) {
            connected = true;
            main.post(() -> l.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            connected = false;
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
            List<ProductDetails> found = new ArrayList<>();
            // Play Billing 7.1.1 has no public getters on the request: zza() is its product list, and each product's
            // zza() / zzb() its id / type.
            if (connected) for (Object asked : params.zza()) {
                QueryProductDetailsParams.Product p = (QueryProductDetailsParams.Product) asked;
                State.Plan plan = plan(p.zza());
                if (plan != null && plan.price() > 0 && ProductType.SUBS.equals(p.zzb())) found.add(details(plan));
            }
            BillingResult r = connected ? result(BillingResponseCode.OK, "") : disconnected();
            main.post(() -> l.onProductDetailsResponse(r, found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
            BillingResult r = connected ? result(BillingResponseCode.OK, "") : disconnected();
            main.post(() -> l.onQueryPurchasesResponse(r, new ArrayList<>()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!connected) return disconnected();
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "the user cancelled the purchase"), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
            // Nothing was ever bought here, so no purchase token is owned.
            l.onAcknowledgePurchaseResponse(connected ? result(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase") : disconnected());
        }

        @Override
        public int getConnectionState() {
            throw unused();
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            throw unused();
        }

        @Override
        public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) {
            throw unused();
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
            throw unused();
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
            throw unused();
        }

        @Override
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
            throw unused();
        }

        @Override
        public void queryPurchasesAsync(String type, PurchasesResponseListener l) {
            throw unused();
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
            throw unused();
        }

        @Override
        public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) {
            throw unused();
        }

        @Override
        public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) {
            throw unused();
        }

        @Override
        public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
            throw unused();
        }

        @Override
        public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
            throw unused();
        }

        @Override
        public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
            throw unused();
        }

        @Override
        public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
            throw unused();
        }

        @Override
        public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
            throw unused();
        }
    }

    private static State.Plan plan(String platformId) {
        State st = BackendStandIn.state();
        if (st == null) return null;
        synchronized (st) {
            for (State.Plan p : st.plans) if (p.platformId().equals(platformId)) return p;
        }
        return null;
    }

    /** The store's details of a plan: its name and price, one offer with one phase that renews without end. */
    private static ProductDetails details(State.Plan plan) {
        try {
            JSONObject phase = new JSONObject().put("priceAmountMicros", Math.round(plan.price() * 1_000_000))
                    .put("priceCurrencyCode", "USD").put("formattedPrice", String.format(Locale.US, "$%.2f", plan.price()))
                    .put("billingPeriod", plan.platformId().contains("week") ? "P1W" : "P1M").put("recurrenceMode", 1);
            JSONObject offer = new JSONObject().put("basePlanId", plan.platformId()).put("offerIdToken", "offer-" + plan.platformId())
                    .put("pricingPhases", new JSONArray().put(phase)).put("offerTags", new JSONArray());
            JSONObject json = new JSONObject().put("productId", plan.platformId()).put("type", BillingClient.ProductType.SUBS)
                    .put("title", plan.name()).put("name", plan.name()).put("description", plan.name())
                    .put("subscriptionOfferDetails", new JSONArray().put(offer));
            // Play Billing builds ProductDetails from the store's JSON; that constructor is package-private.
            Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
            c.setAccessible(true);
            return c.newInstance(json.toString());
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected to the store");
    }

    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("the app does not call this; the billing stand-in does not answer it");
    }
}
