/*
 * Connects a billing client for one-time in-app products, publishes the price of the
 * "custom_models" product, and sends qualifying purchases to the backend for verification. The
 * init block builds the BillingClientWrapper and then a SubscriptionRepository around it. It
 * starts the connection, which reports readiness through connectionState. Once ready, it collects
 * product details and two purchase streams, and both streams pass their lists to the companion's
 * verifyPurchases. Results reach the UI through loadingState, formattedPrice and purchaseVerified,
 * and accountId must be set before a purchase arrives because each verification reads it at
 * request time.
 */
package com.quanevan.ui.viewModels.payment

import app.textview.AnalyticsLogger
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import belnovo.api.BelnoVoApi as ApiService
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.billing.newpurchaseflow.BillingClientWrapper
import com.quanevan.billing.newpurchaseflow.SubscriptionRepository
import com.quanevan.networking.OneTimePaymentRequest
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PaymentCheckoutDialogViewModel(
    application: Application,
    private val apiService: ApiService,
    analyticsManager: AnalyticsLogger,
    announcementManager: AnnouncementManager,
    profileManager: ProfileManager,
) : BaseViewModel(
    application
) {
    /**
     * Created in init and shared with purchaseFlow, so both read the same productDetailsState.
     */
    @JvmField var billingClientWrapper: BillingClientWrapper
    /**
     * Starts false; startConnection receives this flow, and the collector in init reacts to each
     * value it takes.
     */
    private val connectionState = MutableStateFlow(false)
    private var purchaseFlow: SubscriptionRepository
    /**
     * Assigned only by the product-details collector; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var availableProductMap: Map<String, ProductDetails>
    /**
     * Kept so that a repeated ready signal can cancel the previous product-details collector
     * before starting another.
     */
    private var productDetailsJob: Job? = null
    /**
     * Stays null until a non-empty product map arrives, and stays null if that map has no
     * "custom_models" entry.
     */
    @JvmField var customModelProduct: ProductDetails? = null

    val purchaseVerified = MutableLiveData<Boolean>()
    val loadError = MutableLiveData<String>()
    val formattedPrice = MutableLiveData<String>()
    private var pendingPurchases: List<Purchase> = emptyList()
    private var newPurchases: List<Purchase> = emptyList()
    /**
     * Sent with every verification request; it is empty unless a caller sets it.
     */
    var accountId: String = ""

    companion object {

        /**
         * Each qualifying purchase gets its own IO coroutine in the model's scope, so several
         * verifications can run at once and post to purchaseVerified in whatever order they
         * finish.
         */
        fun verifyPurchases(model: PaymentCheckoutDialogViewModel, purchases: List<Purchase>) {
            purchases.forEach { purchase ->
                // Only purchased, not yet acknowledged and not auto-renewing purchases are verified with the backend
                val isPurchased: Boolean =
                    (if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) 1 else 2) == 1
                if (isPurchased && !purchase.isAcknowledged && !purchase.isAutoRenewing) {


                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.loadingState.postValue(true)
                        // An empty product list ends this purchase's coroutine without sending a
                        // verification request.
                        if (purchase.products.isEmpty()) {
                            return@launch
                        }

                        // Only the purchase token changes between requests; the 0, "android" and
                        // "custom_models" arguments are fixed.
                        val body = OneTimePaymentRequest(0, "android", purchase.purchaseToken, "custom_models")
                        Log.d("Purchases-verf-request", body.toString())
                        val response =
                            model.purchaseFlow.verifyPurchaseTokenForOneTimePayment(
                                model.accountId, model.dispatcher, body
                            )
                        // Cleared before the response is inspected, so loading ends for every kind
                        // of result.
                        model.loadingState.postValue(false)
                        // GenericError only logs and Loading does nothing, so purchaseVerified
                        // changes only on NetworkError (false) or Success (true).
                        when (response) {
                            is ResultWrapper.GenericError -> Log.d(
                                "Purchases-verf-err",
                                response.error?.message ?: ""
                            )

                            is ResultWrapper.Loading -> Unit
                            is ResultWrapper.NetworkError -> {
                                Log.d(
                                    "Purchases-verf-err",
                                    response.error?.message ?: ""
                                )
                                model.purchaseVerified.postValue(false)
                            }

                            is ResultWrapper.Success -> {
                                model.purchaseVerified.postValue(true)
                            }
                        }
                    }

                } else {
                    // Pending, already acknowledged or auto-renewing purchases are only logged.
                    Log.d("Purchases-not-ack", purchase.toString())

                }
            }

        }
    }

    init {
        // Built first because the repository constructor below takes it.
        billingClientWrapper = BillingClientWrapper(
            application, analyticsManager, announcementManager
        )
        purchaseFlow = SubscriptionRepository(apiService, billingClientWrapper)
        loadingState.postValue(true)
        // "inapp" selects one-time products, which matches the oneTimePurchaseOfferDetails read by
        // the price lookup.
        billingClientWrapper.startConnection(connectionState, "inapp")
        // setValue must run on the main thread, so this view model has to be constructed there.
        loadingState.setValue(true)

        viewModelScope.launch {

            // StateFlow emits only when the value changes, so each switch from false back to true
            // replaces the product-details collector and launches a further pair of the two
            // purchase collectors below.
            connectionState.collect { isReady ->
                if (isReady) {
                    Log.d("billingClient", "ready")

                    productDetailsJob?.cancel()
                    productDetailsJob = viewModelScope.launch {
                        // Every emission replaces availableProductMap, including empty ones, but
                        // only a non-empty map updates the price.
                        purchaseFlow.billingClientWrapper.productDetailsState.collect { productMap ->
                            availableProductMap = productMap
                            if (productMap.isNotEmpty()) {
                                if (::availableProductMap.isInitialized) {
                                    // This scope is separate from viewModelScope, so the lookup is
                                    // not cancelled when the view model is cleared.
                                    CoroutineScope(
                                        Dispatchers.IO
                                    ).launch {
                                        customModelProduct = availableProductMap["custom_models"]
                                        customModelProduct?.oneTimePurchaseOfferDetails
                                            ?.let {
                                                // Set only when the product has one-time offer
                                                // details; without them, formattedPrice keeps its
                                                // old value while loading still ends.
                                                formattedPrice.postValue(it.formattedPrice)
                                            }


                                        loadingState.postValue(false)

                                    }
                                } else {
                                    Log.d(
                                        "announcement", "no  announcement"
                                    )
                                }
                            }
                        }
                    }

                    viewModelScope.launch {

                        // A non-empty list from this stream goes to verification without first
                        // raising loadingState, unlike the stream below.
                        purchaseFlow.purchaseState.collect { pair ->
                            Log.d("Purchases-pre", pair.toString())
                            if (pair.isNotEmpty()) {
                                pendingPurchases = pair
                                verifyPurchases(this@PaymentCheckoutDialogViewModel, pair)
                            }
                        }
                    }

                    viewModelScope.launch {
                        // This stream carries Purchase lists, as its assignment to newPurchases
                        // shows, and they go to verification.
                        purchaseFlow.productDetails.collect { pair ->
                            Log.d("Purchases-new", pair.toString())
                            if (pair.isNotEmpty()) {
                                // Raised before verification; verifyPurchases raises it again for
                                // each qualifying purchase.
                                loadingState.postValue(true)
                                newPurchases = pair
                                verifyPurchases(this@PaymentCheckoutDialogViewModel, pair)
                            }
                        }
                    }


                } else {
                    // Nothing is collected until a later true value arrives.
                    Log.d("billingClient", "not ready")
                }
            }

        }
    }
}
