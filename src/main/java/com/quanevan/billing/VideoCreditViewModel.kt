/*
 * Runs the video credit purchase screen. Creation restores a saved map of purchase tokens from
 * preferences, opens the billing connection through PurchaseFlowTracker, and watches loadingFlow.
 * Once that flow reports true, it collects price results and purchases from PurchaseRepository.
 * getPlansDetails merges loaded ProductDetails into the caller's options and publishes them. Each
 * purchase is verified with the backend, and a successful one has its token dropped from the saved
 * map, the profile refetched and verificationResultLiveData set to true.
 */
package com.quanevan.billing

import app.textview.AnalyticsLogger as AnalyticsManager
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import belnovo.api.BelnoVoApi as BillingApiService
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.billing.newpurchaseflow.PurchaseFlowTracker
import com.quanevan.billing.newpurchaseflow.PurchaseRepository
import com.quanevan.models.VideoCreditOption
import com.quanevan.networking.VideoCreditPurchaseRequest
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager
import java.lang.reflect.Type
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class VideoCreditViewModel(
    private val apiService: BillingApiService,
    application: Application,
    private val announcementManager: AnnouncementManager,
    private val profileManager: ProfileManager,
    analyticsManager: AnalyticsManager,
    private val prefSettingsManager: PrefSettingsManager
) :
    BaseViewModel(application) {

    private val tag = VideoCreditViewModel::class.simpleName
    /**
     * This one tracker instance is also handed to the repository, so the connection and the
     * purchase flow share it.
     */
    private val purchaseFlowTracker = PurchaseFlowTracker(application, analyticsManager,announcementManager)

    /**
     * Passed to startConnection and read as the connection state; a true value starts the product
     * and purchase listeners.
     */
    private val loadingFlow = MutableStateFlow(false)

    /**
     * Its purchaseStateFlow, purchaseErrorFlow and billingClientManager price flow are collected
     * only after the connection reports true.
     */
    private val purchaseRepository =
        PurchaseRepository(apiService, purchaseFlowTracker)


    private val verificationResultLiveData = MutableLiveData<Boolean>()

    lateinit var productIds: List<String>

    private val plansLiveData = MutableLiveData<List<VideoCreditOption>>()
    /**
     * Keyed by platformId. It is lateinit, so getPlansDetails throws if it runs before this map is
     * assigned.
     */
    lateinit var availableProductMap: Map<String, ProductDetails?>
    lateinit var creditOptions: List<VideoCreditOption>
    /**
     * The last featured option that got a one-time offer in getPlansDetails; its productTypeId is
     * the fallback in verification.
     */
    var featuredOption: VideoCreditOption? = null

    private val userProfileFlow = profileManager.userProfileFlow
    /**
     * Keyed by purchase token, since a verified purchase removes its purchaseToken here before the
     * map is saved back to preferences.
     */
    var purchasedTokenMap = hashMapOf<String, String>()

    companion object {
        const val DEFAULT_VALUE = 0
    }
    init {
        val source = SourceScreen.GENERATE
        val plans = emptyList<VideoCreditOption>()

        viewModelScope.launch {

            // first() reads the stored JSON once; later preference changes are not observed. A
            // null parse result keeps the current empty map.
            val json = prefSettingsManager.getOldPurchaseMap.first()
            val gson = Gson()
            val type: Type = object : TypeToken<HashMap<String, String>?>() {}.type
            val hashMap: HashMap<String, String>? = gson.fromJson(json, type)
            if (hashMap != null) {
                purchasedTokenMap = hashMap
            }
            Log.d(
                tag,
                "getOldPurchasedMap-$purchasedTokenMap"
            )
        }

        // Assigning value needs the main thread; the postValue after startConnection queues true
        // again.
        showProgress.value = true
        purchaseFlowTracker.startConnection(loadingFlow, "videoCredit")
        showProgress.postValue(true)
        // Collecting a StateFlow starts from its current value, so a connection reported during
        // startConnection is still seen.
        listenConnectionState()
    }

    private fun listenConnectionState() {
        viewModelScope.launch {
            // A StateFlow emits only distinct values, so the listeners start again only if the
            // state goes false and then true once more.
            loadingFlow.collect { isConnected ->
                if (isConnected) {
                    startListeningForAvailableProduct()
                    listenToPurchases()
                }
            }
        }
    }

    /**
     * Example: option A (platformId "a", featured) and option B ("b"). If the map holds a one-time
     * offer for "a", A gets price, currency, isSelected true and becomes featuredOption. B, absent
     * from the map, is left as it was. An entry whose value or offer is null gets no price and
     * keeps isSelected.
     */
    fun getPlansDetails(creditOptionList: List<VideoCreditOption>) {
        creditOptionList.forEach {
            if (availableProductMap.containsKey(it.platformId)) {
                it.productDetails = availableProductMap[it.platformId]
                Log.d("productDetails",it.productDetails.toString())
                it.productDetails?.oneTimePurchaseOfferDetails?.let { price ->
                    it.formattedPrice = price.formattedPrice
                    it.currencyCode = price.priceCurrencyCode
                    if (it.isFeatured == true){
                        featuredOption = it
                        it.isSelected = true
                    }
                    else
                        it.isSelected = false
                }
            }
        }
        // Plain value assignment, so this must be called on the main thread; it also ends the
        // progress shown in init.
        plansLiveData.value = creditOptionList
        showProgress.value = false
    }

    private fun listenToPurchases() {
        viewModelScope.launch {
            purchaseRepository.purchaseStateFlow.collect { purchase ->
                verifyPurchaseTokenFromBackend(purchase, null)
            }
        }
        viewModelScope.launch {
            purchaseRepository.purchaseErrorFlow.collect { errorBody ->
                errorBody?.let { errorMsg.postValue(it.message) }
            }
        }
    }

    private fun startListeningForAvailableProduct() {
        viewModelScope.launch {
            // Only errors are handled here, and each falls back to the generic error text when its
            // message is null or empty. Success ends no progress, because getPlansDetails does
            // that.
            purchaseRepository.billingClientManager.planPriceStateFlow.collect { result ->
                when (result) {
                    is ResultWrapper.GenericError -> {
                        showProgress.postValue(false)
                        if (result.b?.message?.isNotEmpty() == true)
                            errorMsg.postValue(result.b.message)
                        else errorMsg.postValue(application.getString(R.string.text_generic_error))
                    }

                    is ResultWrapper.NetworkError -> {
                        showProgress.postValue(false)
                        if (result.b?.message?.isNotEmpty() == true)
                            errorMsg.postValue(result.b.message)
                        else errorMsg.postValue(application.getString(R.string.text_generic_error))
                    }

                    is ResultWrapper.Success -> {

                    }
                }
            }
        }
    }


    private fun verifyPurchaseTokenFromBackend(purchase: Purchase, productTypeId: Int?) {
        viewModelScope.launch {
            // A purchase without products is skipped before any progress is shown or a request
            // sent.
            if(purchase.products.isEmpty()) return@launch
            showProgress.value = true
            val request =
                VideoCreditPurchaseRequest(
                    "android",
                    purchase.purchaseToken,
                    productTypeId ?: featuredOption?.productTypeId
                )

            Log.d("Purchases-verf-request", request.toString())
            val responseWrapper =
                purchaseRepository.sendCreditPurchaseData(
                    application,
                    request
                )
            // Progress is hidden before the result is examined, so every branch ends it.
            showProgress.value = false
            when (responseWrapper) {

                is ResultWrapper.GenericError -> {

                    if(responseWrapper.b?.message?.isNotEmpty() == true)
                        Log.d("Purchases-verf-err",responseWrapper.b.message)
                    else
                        Log.d("Purchases-verf-err","")

                    Log.d("productDetails","false")
                }

                is ResultWrapper.NetworkError -> {

                    if(responseWrapper.b?.message?.isNotEmpty() == true)
                        Log.d("Purchases-verf-err",responseWrapper.b.message)
                    else
                        Log.d("Purchases-verf-err","")

                    Log.d("productDetails","false")
                    verificationResultLiveData.value = false
                }

                is ResultWrapper.Success -> {
                    Log.d("productDetails","success")

                    //remove token for purchase map
                    purchasedTokenMap.remove(purchase.purchaseToken)
                    // The save runs in its own coroutine, so the profile refresh and result update
                    // do not wait for it.
                    viewModelScope.launch {
                        prefSettingsManager.saveOldPurchasedMap(purchasedTokenMap)
                    }
                    profileManager.fetchUserDetail()
                    verificationResultLiveData.value = true
                }
            }
        }
    }

}
