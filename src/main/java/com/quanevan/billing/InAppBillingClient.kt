package com.quanevan.billing

import android.content.Context
import android.text.TextUtils
import android.util.Log
import c3.h_2
import c3.l_2
import c3.v_2
import c3.w_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.f_2
import com.google.android.gms.internal.play_billing.zzb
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
) : l_2, h_2 {

    /**
     * Keyed by each entry's c value and replaced as a whole on every successful response.
     */
    private val productDetailsState = MutableStateFlow<Map<String, d_2>>(emptyMap())
    val productDetails: StateFlow<Map<String, d_2>> = productDetailsState.asStateFlow()

    private val productListState = MutableStateFlow<List<d_2>>(emptyList())
    val productList: StateFlow<List<d_2>> = productListState.asStateFlow()

    private val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases: StateFlow<List<Purchase>> = purchasesState.asStateFlow()

    private val connectedState = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = connectedState.asStateFlow()


    companion object {
        val subscriptionProductIds = listOf(
            "25_for_499", "unlimited_for_999"
        )
    }

    /**
     * This instance is passed in as the listener.
     */
    private val billingClient = com.android.billingclient.api.a_2(context, this)



    /**
     * Only response code 0 changes productDetailsState; any other code only logs and leaves the
     * previous map as it was.
     */
    override fun a(
        billingResult: c_2,
        productDetailList: ArrayList<d_2>
    ) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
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
                    emptyMap<String, d_2>()
                } else {
                    // If two entries share the same c, the later one in the list wins.
                    productDetailList.associateBy { it.c }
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
    override fun b(billingResult: c_2, purchases: List<Purchase>?) {
        if (billingResult.a == 0 && (!purchases.isNullOrEmpty())) {
            purchasesState.value =  purchases
        } else if (billingResult.a == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.e("BillingClient", "User has cancelled")
        }
    }

    /**
     * A null token throws before any client call. Each failing check below hands a result to the
     * listener, so responseResult holds that result when returned.
     */
    fun acknowledgePurchaseAsync(purchaseToken: String?): c_2 {
        if (purchaseToken == null) throw IllegalArgumentException("Purchase token must be set")
        val  params = c3.a_2(
        ).apply { a = purchaseToken }
        // The listener stores the billing result it receives in responseResult.
        val responseResult = Ref.ObjectRef<c_2>()
        responseResult.element = c_2()
        val listener = com.google.android.material.search.b_2(responseResult)
        val client = billingClient
        // Each failing check both reports through client.n and passes the same result to the
        // listener.
        if (!client.j()) {
            client.n.b(ga.l_2.R0(2, 3, f_2.j))
            listener.a(f_2.j)
        } else if (TextUtils.isEmpty(params.a)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.")
            client.n.b(ga.l_2.R0(26, 3, f_2.g))
            listener.a(f_2.g)
        } else if (client.t) {
            // If s returns null, the result from q is reported and passed to the listener instead.
            if (client.s(v_2(client, params, listener, 1), 30000L, w_2(client, listener, 1), client.o()) == null) {
                val result = client.q()
                client.n.b(ga.l_2.R0(25, 3, result))
                listener.a(result)
            }
        } else {
            client.n.b(ga.l_2.R0(27, 3, f_2.b))
            listener.a(f_2.b)
        }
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
