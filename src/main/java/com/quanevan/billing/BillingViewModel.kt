package com.quanevan.billing

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.user.Subscriptions
import com.quanevan.networking.PaymentRequest
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bridges Play Billing purchase streams from inAppPurchaseManager to backend verification, and
 * publishes the outcome through subscriptionResult and the inherited loadingState.
 */
class BillingViewModel(
    application: Application,
    val inAppPurchaseManager: InAppPurchaseManager,
    val profileManager: ProfileManager,
    val prefSettingsManager: PrefSettingsManager
) : BaseViewModel(application) {

    /**
     * Exposes the manager's loadingState; the init block collects it only to log when it turns
     * true.
     */
    val readyState = inAppPurchaseManager.loadingState

    /**
     * Holds the latest non-empty list from productFlow; empty emissions leave the previous value
     * in place.
     */
    var previousPurchases: List<Purchase>? = null
    /**
     * Holds the latest non-empty list from purchaseFlow, which is kept apart from
     * previousPurchases.
     */
    var currentPurchases: List<Purchase>? = null

    init {
        viewModelScope.launch {
            readyState.collect { ready ->
                if (ready) {
                    Log.d("billingClient", "ready")
                }
            }
        }
    }

    /**
     * The first value reports whether backend verification succeeded; the second is always null in
     * the branches below.
     */
    val subscriptionResult = MutableLiveData<Pair<Boolean,Subscriptions?>?>()

    /**
     * Verifies unacknowledged purchases with the backend and acknowledges them when the backend accepts them
     */
    private fun verifyUnacknowledgedPurchases(purchases: List<Purchase>) {
        // Each qualifying purchase gets its own coroutine, so responses can finish in any order
        // and subscriptionResult ends up holding whichever result came last.
        purchases.forEach { purchase ->
            val verified =  purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            // Only purchases in PURCHASED state, not yet acknowledged and auto-renewing
            // purchases are verified; every other purchase is only logged.
            if (verified && (purchase.isAcknowledged == false) && purchase.isAutoRenewing){
                viewModelScope.launch(Dispatchers.IO) {
                    // Only the first product id is sent; a purchase with no products ends its
                    // coroutine with no request and no change to subscriptionResult or
                    // loadingState.
                    val productId = if(purchase.products.isNotEmpty()){
                        purchase.products[0]
                    }else{
                        return@launch
                    }
                    val paymentRequest = PaymentRequest(
                        purchase.purchaseToken,
                        productId,true)
                    Log.d("Purchases-verf-request",paymentRequest.toString())
                    // The call returns one of four ResultWrapper cases, and each one sets
                    // loadingState back to false.
                    when(val response = inAppPurchaseManager.planRepository.safeApiCall(109,dispatcher = dispatcher){
                    confirmPurchaseToken(inAppPurchaseManager.planRepository,paymentRequest) }){
                        is ResultWrapper.GenericError ->{
                            loadingState.value = false
                            Log.d("Purchases-verf-err",response.error?.message?:"")
                            subscriptionResult.value = Pair(false, null)
                        }
                        is ResultWrapper.Loading ->{
                            loadingState.value = false
                        }
                        is ResultWrapper.NetworkError ->{
                            loadingState.value = false
                            Log.d("Purchases-verf-err",response.error?.message?:"")
                            subscriptionResult.value = Pair(false, null)
                        }
                        is ResultWrapper.Success -> {
                            loadingState.value = false
                            Log.d("Purchases-verf-success",response.value.data?.completed.toString())
                            Log.d("Purchases-ack-progres",purchase.toString())
                            // The purchase is acknowledged only after the backend reports success;
                            // on an error it stays unacknowledged and still qualifies if a flow
                            // emits it again.
                            inAppPurchaseManager.billingClient.acknowledgePurchase(purchase.purchaseToken)
                            // Runs in a standalone scope rather than viewModelScope, so clearing
                            // the view model does not cancel the profile and announcement sync.
                            CoroutineScope(Dispatchers.IO).launch {
                                inAppPurchaseManager.syncProfileAndAnnouncementsAfterPayment()
                            }
                            subscriptionResult.value = Pair(true, null)
                        }
                    }
                }
            }else{
                Log.d("Purchases-not-ack",purchase.toString())
            }

        }
    }


    companion object {
        const val ZERO = 0
    }

    override fun onCreate(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onCreate")
        profileManager.userLiveData.value?.subscriptiontTypeId?.let {
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Already-owned purchases from productFlow are passed through the same verification as new
        // ones.
        viewModelScope.launch {
            inAppPurchaseManager.planRepository.productFlow.collect {
                Log.d("Purchases-previous",it.toString())
                if (it.isNotEmpty()){
                    previousPurchases = it
                    verifyUnacknowledgedPurchases(it)
                }
            }
        }
        // New purchases come from a second collector that runs alongside the one above.
        viewModelScope.launch {
            inAppPurchaseManager.planRepository.purchaseFlow.collect {
                Log.d("Purchases-new",it.toString())
                if (it.isNotEmpty()){
                    // Shows loading before verification starts; only the response branches in
                    // verifyUnacknowledgedPurchases set it back to false.
                    loadingState.value = true
                    // Saves the list's string form before any verification, so it is stored
                    // whether or not the backend accepts it.
                    prefSettingsManager.savePurchases(it.toString())
                    currentPurchases = it
                    verifyUnacknowledgedPurchases(it)
                }

            }
        }
    }
    override fun onCleared() {
        super.onCleared()
    }

}
