/*
 * Wraps the Play Billing client: it builds one client with pending purchases enabled and itself as
 * purchase listener, connects it, and after a successful setup queries owned purchases and product
 * details. Results are published through flows: product details in productDetailsState, owned
 * purchases from setup in purchaseListState, purchases from the purchase flow in purchasesState,
 * and subscription lookups from queryPurchaseHistory in purchaseEventsState. Subscription product
 * IDs come from the announcement manager when the object is built, and in-app IDs come from the
 * companion list. startConnection must succeed before the queries can return useful data.
 */
package com.quanevan.billing.newpurchaseflow

import app.textview.AnalyticsLogger
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.quanevan.utils.manager.AnnouncementManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

class BillingClientWrapper(
    private val context: Context,
    private val analyticsManager: AnalyticsLogger,
    announcementManager: AnnouncementManager
) : ProductDetailsResponseListener, PurchasesUpdatedListener {
    val billingClient: BillingClient
    var retryCount = 1

    /**
     * The IDs are copied once, when the object is built, so later changes to filteredSubscriptions
     * do not affect which subscription details are queried.
     */
    private val productIds = arrayListOf<String>()
        .apply {
            announcementManager.filteredSubscriptions.forEach { detail ->
                this.add(
                    detail.platformId
                )
            }
        }

    /**
     * Keyed by productId. The whole map is replaced on each OK product details response, and it
     * becomes empty when that response has no products.
     */
    private val _productDetailsFlow: MutableStateFlow<Map<String, ProductDetails>> =
        MutableStateFlow(emptyMap())
    val productDetailsState: StateFlow<Map<String, ProductDetails>> = _productDetailsFlow.asStateFlow()

    private val _purchaseListFlow: MutableStateFlow<List<Purchase>> = MutableStateFlow(emptyList())
    val purchaseListState: StateFlow<List<Purchase>> = _purchaseListFlow.asStateFlow()

    private val _purchasesFlow: MutableStateFlow<List<Purchase>> = MutableStateFlow(emptyList())
    val purchasesState: StateFlow<List<Purchase>> = _purchasesFlow.asStateFlow()

    /**
     * Created with no replay or buffer, so an emission made while nothing is collecting is
     * dropped, and late collectors never see it.
     */
    private val _purchaseEvents: MutableSharedFlow<List<Purchase>> = MutableSharedFlow()
    val purchaseEventsState = _purchaseEvents.asSharedFlow()

    private val _connectionState = MutableStateFlow(false)
    val connectionState = _connectionState.asStateFlow()

    /**
     * setListener(this) routes every purchase flow result to onPurchasesUpdated below.
     */
    init {
        val params = BillingClient.newBuilder(context)
        params.enablePendingPurchases()
        billingClient = params.setListener(this).build()
    }

    fun startConnection(
        billingConnectionState: MutableStateFlow<Boolean>,
        productType: String,
    ) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Both queries only start here and finish in their own callbacks, so the caller's
                // flow turns true before any purchases or details have arrived.
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    Log.d("BillingClient", "Billing response OK")
                    queryPurchases(productType)
                    queryMySubscriptionPlansDetails(productType)
                    billingConnectionState.value = true
                } else {
                    Log.e("BillingClient", billingResult.debugMessage)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.i("BillingClient", "Billing connection disconnected")
                // retryCount is never reset in this class, so starting from 1 this allows at most
                // 998 reconnects over the object's lifetime, counted across every call.
                if (retryCount < 999) {
                    startConnection(billingConnectionState, productType)
                    retryCount++
                }
            }
        })
    }

    private fun queryPurchases(productType: String) {
        if (!billingClient.isReady) {
            Log.e("BillingClient", "queryPurchases: BillingClient is not ready")
        }

        // Only the exact string "subscription" selects SUBS. For example, "subs" or "inapp" both
        // query INAPP purchases here, while queryMySubscriptionPlansDetails treats "subs" as SUBS.
        val paramType = if (productType == "subscription") {
            BillingClient.ProductType.SUBS
        } else {
            BillingClient.ProductType.INAPP
        }
        // The returned list replaces purchaseListState's value without checking the response code.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(paramType).build(),
            PurchasesResponseListener { _, purchaseList ->
                _purchaseListFlow.value = purchaseList
            }
        )
    }

    /**
     * Always looks up SUBS purchases, whatever type startConnection was given. On an OK result it
     * emits the list, which may be empty. On any other code it emits nothing, so collectors get no
     * event.
     */
    suspend fun queryPurchaseHistory() {
        if (!billingClient.isReady) {
            Log.e("BillingClient", "queryPurchases: BillingClient is not ready")
        }
        val purchasesResult =
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(
                BillingClient.ProductType.SUBS).build())
        val billingResult = purchasesResult.billingResult
        if (billingResult.responseCode == BillingResponseCode.OK) {
            Log.d("BillingClient", "Billing response OK")
            val purchases: List<Purchase> = purchasesResult.purchasesList
            if (!purchases.isNullOrEmpty()) {
                _purchaseEvents.emit(purchases)
            } else {
                _purchaseEvents.emit(listOf())
            }
            Log.i(
                "BillingClient",
                "queryPurchasesAsync-${purchases}"
            )
        } else {
            Log.e("BillingClient", billingResult.debugMessage)
        }
    }

    private fun queryMySubscriptionPlansDetails(productType: String) {
        // Only "inapp" selects the companion's in-app IDs. Any other value queries the
        // subscription IDs gathered from the announcement manager.
        val productIdType = if (productType == "inapp") inAppProductIds else productIds
        val type =
            if (productType == "inapp") BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS
        val productList: ArrayList<QueryProductDetailsParams.Product> = ArrayList()
        for (product in productIdType) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType(type)
                    .build()
            )
        }
        val productsReq = QueryProductDetailsParams.newBuilder().setProductList(
            productList
        ).build()
        // Passing this makes onProductDetailsResponse receive the result.
        billingClient.queryProductDetailsAsync(productsReq, this)
    }

    /**
     * On a non-OK code the details flow keeps its previous map and the code only logs. If two
     * details share a productId, associateBy keeps the last one.
     */
    override fun onProductDetailsResponse(
        response: BillingResult,
        productDetailsResponse: MutableList<ProductDetails>
    ) {
        val responseCode = response.responseCode
        val debugMessage = response.debugMessage
        var String: StringBuilder;
        var productDetailsMap = emptyMap<String, ProductDetails>()
        when (responseCode) {
            BillingResponseCode.OK -> {
                if (productDetailsResponse.isNullOrEmpty()) {
                    Log.e(
                        "BillingClient",
                        "onProductDetailsResponse: " +
                                "Found null or empty ProductDetails. " +
                                "Check to see if the Products you requested are correctly published " +
                                "in the Google Play Console."
                    )
                } else {
                    productDetailsMap = productDetailsResponse.associateBy { it.productId }
                }
                _productDetailsFlow.value = productDetailsMap
                String = StringBuilder()
                    .append("queryProductDetailsAsync")
                    .append("-").append(productDetailsMap)
            }
            else -> {
                String = StringBuilder()
                    .append("onProductDetailsResponse: ")
                    .append(responseCode)
                    .append(' ')
                    .append(debugMessage)
            }
        }
        Log.i("BillingClient", String.toString())
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // An OK result with a null or empty list fails this test and falls to the final branch,
        // where it is logged as "error" without an analytics event.
        if (billingResult.responseCode == BillingResponseCode.OK && purchases?.isNotEmpty() == true) {
            purchases.let {
                _purchasesFlow.value = it
            }
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            Log.e("BillingClient", "User has cancelled")
        } else {
            Log.e("BillingClient", "error")

            // Only these three codes record a payment failure event. Other failures are just
            // logged.
            if (
                billingResult.responseCode == BillingResponseCode.SERVICE_UNAVAILABLE ||
                billingResult.responseCode == BillingResponseCode.BILLING_UNAVAILABLE ||
                billingResult.responseCode == BillingResponseCode.ERROR
            ) {
                analyticsManager.logEvent(
                    "api_call",
                    "plan",
                    "payment_failure",
                )
            }
        }
        val requestUUID: String = UUID.randomUUID().toString()
    }

    companion object {
        val inAppProductIds = listOf("custom_models")
    }
}
