package com.quanevan.billing.newpurchaseflow;

import belnovo.api.BelnoVoApi;

import callcontext.DispatcherContext;

import com.quanevan.base.BaseRepository;
import com.quanevan.networking.OneTimePaymentRequest;

import coroutinesupport.Continuation2;

import kotlin.jvm.internal.Intrinsics;

import streams.EventStream;
import streams.ObservableState;

/**
 * Reuses the purchase, product-details and error streams of the given billing wrapper rather than
 * creating its own. Subscribers here therefore see every update the wrapper emits.
 */
public final class SubscriptionRepository extends BaseRepository {
    public final BelnoVoApi apiService;
    public final ObservableState purchaseState;
    public final ObservableState productDetails;
    public final EventStream errorFlow;
    public final BillingClientWrapper billingClientWrapper;

    public SubscriptionRepository(BelnoVoApi apiService, BillingClientWrapper billingClientWrapper) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(billingClientWrapper, "billingClientWrapper");
        this.apiService = apiService;
        this.billingClientWrapper = billingClientWrapper;
        this.purchaseState = billingClientWrapper.purchaseState;
        this.productDetails = billingClientWrapper.productDetails;
        this.errorFlow = billingClientWrapper.errorFlow;
        ObservableState it = billingClientWrapper.subscriptionState;
    }

    /**
     * Runs the one-time payment verification through safeApiCall on the given dispatcher. The
     * result or failure is delivered through the continuation rather than returned directly.
     */
    public final Object verifyPurchaseTokenForOneTimePayment(String productKey, DispatcherContext dispatcher, OneTimePaymentRequest oneTimePaymentRequest, Continuation2 continuation) {
        return this.safeApiCall(109, dispatcher, new SubscriptionRepository$verifyPurchaseTokenForOneTimePayment$2(this, productKey, oneTimePaymentRequest, null), continuation);
    }
}
