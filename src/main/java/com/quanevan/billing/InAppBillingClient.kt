package com.quanevan.billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Listens for product-detail and purchase results and exposes each as a read-only StateFlow.
 */
class InAppBillingClient(
    context: Context
) : PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * Keyed by each entry's productId and replaced as a whole on every successful response.
     */
    @JvmField val productDetailsState = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    val productDetails: StateFlow<Map<String, ProductDetails>> = productDetailsState.asStateFlow()

    @JvmField val productListState = MutableStateFlow<List<Purchase>>(emptyList())
    val productList: StateFlow<List<Purchase>> = productListState.asStateFlow()

    @JvmField val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases: StateFlow<List<Purchase>> = purchasesState.asStateFlow()

    @JvmField val connectedState = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = connectedState.asStateFlow()


    companion object {
        @JvmField val subscriptionProductIds = listOf(
            "25_for_499", "unlimited_for_999"
        )
    }

    /**
     * This instance is passed in as the listener.
     */
    @JvmField val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()



    /**
     * Only response code 0 changes productDetailsState; any other code only logs and leaves the
     * previous map as it was.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailList: List<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val logMessage = StringBuilder()
        when (responseCode) {
            0 -> {
                // An empty list still counts as success and clears the map to empty.
                val productDetails = if (productDetailList.isEmpty()) {
                    Log.e(
                        "BillingClient",
                        "onProductDetailsResponse: " +
                                "Found null or empty ProductDetails. " +
                                "Check to see if the Products you requested are correctly published " +
                                "in the Google Play Console."
                    )
                    emptyMap<String, ProductDetails>()
                } else {
                    // If two entries share the same productId, the later one in the list wins.
                    productDetailList.associateBy { it.productId }
                }
                productDetailsState.value = productDetails
                logMessage.append("queryProductDetailsAsync")
                    .append("-").append(productDetails)
            }
            else -> {
                logMessage.append("onProductDetailsResponse: ")
                    .append(responseCode)
                    .append(" ")
                    .append(debugMessage)
            }

        }
        Log.i("BillingClient",logMessage.toString())
    }

    /**
     * Purchases are replaced only on code 0 with a non-empty list; null or empty keeps the
     * previous list.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0 && (!purchases.isNullOrEmpty())) {
            purchasesState.value =  purchases
        } else if (billingResult.responseCode == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.e("BillingClient", "User has cancelled")
        }
    }

    /**
     * A null token throws before any client call. Each failing check of the client hands a result to the
     * listener, so responseResult holds that result when returned.
     */
    fun acknowledgePurchaseAsync(purchaseToken: String?): BillingResult {
        if (purchaseToken == null) throw IllegalArgumentException("Purchase token must be set")
        val  params = AcknowledgePurchaseParams.newBuilder(
        ).apply { setPurchaseToken(purchaseToken) }.build()
        // The listener stores the billing result it receives in responseResult.
        val responseResult = Ref.ObjectRef<BillingResult>()
        responseResult.element = BillingResult()
        val listener = AcknowledgePurchaseResponseListener { responseResult.element = it }
        val client = billingClient
        // The client checks that it is ready and that the token is set; a failing check hands its
        // result to the listener at once.
        client.acknowledgePurchase(params, listener)
        return responseResult.element
    }
    /**
     * The returned result is discarded here; only the IO dispatcher switch is added.
     */
    suspend fun acknowledgePurchase(purchaseToken: String) {
        withContext(Dispatchers.IO) {
            acknowledgePurchaseAsync(purchaseToken)
        }
    }

}
