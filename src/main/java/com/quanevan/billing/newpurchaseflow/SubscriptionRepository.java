/*
 * Exposes the billing wrapper's purchase, event and connection flows to callers and sends
 * one-time-payment purchase tokens to the backend. The constructor only copies flow references
 * from the wrapper, so reading a field observes the wrapper's live state rather than a snapshot.
 * Verification runs through BaseRepository.safeApiCall, which gets the dispatcher and the request
 * call.
 */
package com.quanevan.billing.newpurchaseflow;

import belnovo.api.BelnoVoApi;

import com.android.billingclient.api.Purchase;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.ResultWrapper;
import com.quanevan.networking.OneTimePaymentRequest;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SubscriptionRepository extends BaseRepository {
    public final BelnoVoApi apiService;
    public final StateFlow<List<Purchase>> purchaseState;
    public final StateFlow<List<Purchase>> productDetails;
    public final SharedFlow<List<Purchase>> errorFlow;
    public final BillingClientWrapper billingClientWrapper;

    public SubscriptionRepository(BelnoVoApi apiService, BillingClientWrapper billingClientWrapper) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(billingClientWrapper, "billingClientWrapper");
        this.apiService = apiService;
        this.billingClientWrapper = billingClientWrapper;
        this.purchaseState = billingClientWrapper.getPurchaseListState();
        // Despite the field name, this holds the wrapper's purchases state, a flow of Purchase
        // lists, not product details.
        this.productDetails = billingClientWrapper.getPurchasesState();
        this.errorFlow = billingClientWrapper.getPurchaseEventsState();
        StateFlow<Boolean> it = billingClientWrapper.getConnectionState();
    }

    /**
     * This uses the Kotlin suspend calling convention: the Object result is either the
     * ResultWrapper or a suspension marker. safeApiCall gets its own continuation for the inner
     * call, which forwards productKey and the request unchanged.
     */
    public final Object verifyPurchaseTokenForOneTimePayment(String productKey, CoroutineContext dispatcher, OneTimePaymentRequest oneTimePaymentRequest, Continuation<? super ResultWrapper<?>> continuation) {
        return this.safeApiCall(109, dispatcher, apiContinuation -> VerifyPurchaseTokenForOneTimePaymentKt.verifyPurchaseTokenForOneTimePayment(this, productKey, oneTimePaymentRequest, apiContinuation), continuation);
    }
}
