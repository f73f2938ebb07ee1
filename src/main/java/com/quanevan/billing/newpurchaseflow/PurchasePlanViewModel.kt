/*
 * Drives a subscription purchase screen on Google Play Billing: it opens a billing connection,
 * matches Play product details to the active plans from AnnouncementManager, launches new-purchase
 * or plan-change flows, and sends resulting purchase tokens to the backend for verification. Init
 * starts the connection, and each `true` from connectionState starts the product and purchase
 * collectors. Product maps feed getPlansDetails, which prices the plans and posts them. Qualifying
 * purchases go to verifyPurchaseTokenFromBackend, which posts purchaseResult and refreshes the
 * profile. startPlanChange relies on selectPlan having run and on plan prices already being
 * loaded.
 */
package com.quanevan.billing.newpurchaseflow

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.models.user.Subscriptions
import com.quanevan.models.user.UserEntity
import com.quanevan.networking.PaymentRequest
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager
import app.textview.AnalyticsLogger
import app.textview.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import belnovo.api.BelnoVoApi as ApiService

class PurchasePlanViewModel(
    private val application: Application,
    apiService: ApiService,
    private val analyticsManager: AnalyticsLogger,
    private val announcementManager: AnnouncementManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {
    /**
     * Both lateinit properties are assigned in init, and the repository is built on the same
     * wrapper instance.
     */
    private lateinit var billingClientWrapper: BillingClientWrapper
    private lateinit var subscriptionRepository: SubscriptionRepository
    /**
     * Starts false and is handed to startConnection. Init collects it to decide when the product
     * and purchase listeners start.
     */
    val connectionState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds the last non-empty list from purchaseState. startPlanChange uses its size to choose a
     * replacement, a new purchase or nothing.
     */
    var purchases: List<Purchase> = emptyList()

    /**
     * Holds the last non-empty list from the repository's productDetails flow.
     */
    var newPurchases: List<Purchase> = emptyList()
    /**
     * Set only while a restore is in progress, from the repository's errorFlow emission.
     */
    var purchaseHistory: List<Purchase> = emptyList()

    /**
     * Assigned by the product details collector; getPlansDetails reads it, so it must have
     * received a map first or access throws.
     */
    private lateinit var availableProductMap: Map<String, ProductDetails?>
    /**
     * selectPlan keeps exactly one of selectedPlan and pendingPlanId non-null.
     */
    var selectedPlan: Subscriptions? = null
    private var pendingPlanId: String? = null
    var isInFreeTrial: Boolean = false
    @JvmField var isExternal: Boolean = false

    /**
     * The Boolean is the verification outcome. The plan is selectedPlan for new purchases, and
     * null for initial-load purchases or failures.
     */
    val purchaseResult = MutableLiveData<Pair<Boolean, Subscriptions?>>()
    @JvmField
    var weeklyPlans: List<Subscriptions> = emptyList()
    @JvmField
    var monthlyPlans: List<Subscriptions> = emptyList()

    val plansLiveData = MutableLiveData<List<Subscriptions?>>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Set to true when startPlanChange runs with a tier-0 plan pending instead of a billable one.
     */
    val popupTrigger = MutableLiveData<Boolean>()
    /**
     * Stays null until a restore's history emission arrives, then becomes true or false.
     */
    val hasPurchaseHistory = MutableLiveData<Boolean?>()

    /**
     * Every getPlansDetails run appends to it; the monthly and weekly lists are filtered from it.
     */
    private val allPlans: ArrayList<Subscriptions> = ArrayList()
    /**
     * Counts retries per purchase token. The first verification stores 0, each later one adds 1
     * (third call gives 2), and success removes the entry.
     */
    private val verificationAttempts: MutableMap<String?, Int> = mutableMapOf()

    val isExternalPlatform = MutableLiveData<Boolean?>()
    @JvmField
    val currentPlanLiveData = MutableLiveData<Subscriptions?>()
    val subscriptionCanceledLiveData = MutableLiveData<Boolean?>()

    private var userProfile: UserEntity? = null

    companion object {

        /**
         * Tier 0 stands for no paid plan; selectPlan and the is_change flag both test against it.
         */
        const val DEFAULT_TIER = 0
    }

    @JvmField
    var currentTierLevel: Int = DEFAULT_TIER
    var currentSubscription: Subscriptions? = null

    /**
     * Builds the wrapper, then the repository on top of it, before starting the connection,
     * because the collectors launched on connection read both.
     */
    init {
        billingClientWrapper = BillingClientWrapper(
            context = application,
            analyticsManager = analyticsManager,
            announcementManager = announcementManager
        )

        subscriptionRepository = SubscriptionRepository(
            apiService,
            billingClientWrapper
        )

        billingClientWrapper.startConnection(connectionState, "subscription")

        // Stays true until getPlansDetails or a verification or history emission posts false.
        loadingState.value = true

        // Every true emission launches both listeners again; false only logs.
        viewModelScope.launch { connectionState.collect { connected ->
            if (connected) {
                Log.d("billingClient", "ready")
                startListeningForAvailableProduct()
                listenToPurchases()
            } else {
                Log.d("billingClient", "not ready")
            }
        } }

        // Runs only if the profile is already loaded; otherwise tier, trial and platform keep
        // their defaults.
        profileManager.userLiveData.value?.let { user ->
            userProfile = user
            isInFreeTrial = user.isInFreeTrial ?: false
            currentSubscription =
                announcementManager.subscriptions.find { it.id == user.subscriptiontTypeId }
            // A subscription id with no matching plan leaves currentTierLevel at DEFAULT_TIER.
            currentSubscription?.let { currentTierLevel = it.tierLevel }
            // A subscription platform other than "all" or "android" counts as external; a user with
            // none (a free user) subscribes here. For an external one the cancellation flag is not
            // published.
            isExternal = !user.subscriptionPlatform.isNullOrEmpty() && !(user.subscriptionPlatform == "all" ||
                    user.subscriptionPlatform == "android")
            isExternalPlatform.value = isExternal
            if (!isExternal) {
                subscriptionCanceledLiveData.value = user.isSubscriptionCanceled ?: false
            }
        }

        analyticsManager.logEvent("view", "plan"
            , "view", null
        )

    }

    /**
     * Ends the billing connection when the view model is destroyed so the client is not left
     * connected.
     */
    override fun onCleared() {
        super.onCleared()
        Log.i("BillingClient", "Terminating connection")
        billingClientWrapper.billingClient.endConnection()
    }

    fun getUserProfile(): UserEntity? = userProfile

    /**
     * A tier-0 plan is parked as pendingPlanId, so startPlanChange raises popupTrigger instead of
     * launching billing for it.
     */
    fun selectPlan(plan: Subscriptions) {
        if (plan.tierLevel != 0) {
            selectedPlan = plan
            pendingPlanId = null
        } else {
            pendingPlanId = plan.id.toString()
            selectedPlan = null
        }

    }

    /**
     * Marks that the next errorFlow emission answers a restore; the collector in listenToPurchases
     * clears it.
     */
    private var restoringPurchases = false
    /**
     * Shows loading and asks the wrapper for purchase history; the result arrives through
     * errorFlow.
     */
    fun restorePurchaseRecord() {
        viewModelScope.launch {
            loadingState.postValue(true)
            restoringPurchases = true
            billingClientWrapper.queryPurchaseHistory()
        }
    }

    /**
     * Runs only with a selectedPlan that has product details, then builds one billing flow from
     * the offer token and the held purchases.
     */
    fun startPlanChange(activity: PlanPurchaseActivity, isPopUp: Boolean) {
        if (selectedPlan != null){
            if (selectedPlan!!.productDetails == null ) {
                errorMessage.value = application.getString(R.string.please_select_a_plan)
            } else{
                val productDetails = selectedPlan?.productDetails!!
                val currentPurchases = purchases
                // With current tier 1, choosing tier 2 is an upgrade and charges a prorated price.
                // Choosing tier 1 or 0 uses WITHOUT_PRORATION, with a different log line for the
                // same tier.
                val isUpgrading = selectedPlan?.tierLevel!! > currentTierLevel
                val hasCurrentTier = currentTierLevel != 0
                val isSelectedSubscription = (selectedPlan?.tierLevel ?: 0) == currentTierLevel

                // Token of the offer with the lowest priced phase
                val offerDetails = productDetails.subscriptionOfferDetails
                // Scans every phase of every offer. Offers A [0, 4990000] and B [2990000] micros
                // pick A because 0 is lowest; ties keep the earlier offer. An empty offer list
                // leaves an empty string, which passes the null checks below.
                var offerToken: String? = null
                if (offerDetails != null) {
                    offerToken = String()
                    var lowestPrice = Long.MAX_VALUE
                    for (offer in offerDetails) {
                        for (price in offer.pricingPhases.pricingPhaseList) {
                            if (price.priceAmountMicros < lowestPrice) {
                                lowestPrice = price.priceAmountMicros
                                offerToken = offer.offerToken
                            }
                        }
                    }
                }

                // Exactly one held purchase becomes the old token to replace, no purchases starts
                // a fresh purchase, and more than one only logs.
                if (currentPurchases.isNotEmpty() && currentPurchases.size == 1) {
                    val oldPurchaseToken = currentPurchases.first().purchaseToken
                    if (offerToken != null) {
                        val prorationMode = if (isUpgrading) {
                            Log.d("ProrationMode-u-chng", "IMMEDIATE_AND_CHARGE_PRORATED_PRICE$hasCurrentTier")
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                        } else {
                            if (isSelectedSubscription) {
                                Log.d("ProrationMode-u-chng", "IMMEDIATE_AND_CHARGE_FULL_PRICE$hasCurrentTier")
                            } else {
                                Log.d("ProrationMode-d-chng", "IMMEDIATE_WITHOUT_PRORATION$hasCurrentTier")
                            }
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                        }
                        val params = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(offerToken)
                                        .build()
                                )
                            )
                            .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(oldPurchaseToken)
                                    .setSubscriptionReplacementMode(prorationMode)
                                    .build()
                            )
                            .build()
                        // The BillingResult returned by launchBillingFlow is not inspected here.
                        billingClientWrapper.billingClient.launchBillingFlow(activity, params)
                    }
                } else if (currentPurchases.isEmpty()) {
                    if (offerToken != null) {
                        val params = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(offerToken)
                                        .build()
                                )
                            )
                            .build()
                        billingClientWrapper.billingClient.launchBillingFlow(activity, params)
                    }
                } else if (currentPurchases.size > 1) {
                    Log.d("BillingClient", "User has more than 1 current purchase.")
                }

                // Logs -1 for a missing current or selected plan id.
                val source = if (isPopUp) "popup" else "plan"
                selectedPlan!!.isFreeTrialsAvailable
                analyticsManager.logEvent(
                    "cta_click", source, "change_plan", null,
                    currentSubscription?.id ?: -1, selectedPlan?.id ?: -1
                )
            }
        } else {
            // Without a billable selection, a pending tier-0 plan opens the popup; no selection at
            // all shows the error text.
            if (pendingPlanId != null) {
                popupTrigger.value = true
            } else {
                errorMessage.value = application.getString(R.string.please_select_a_plan)
            }

        }

    }



    /**
     * Refetches the profile on every resume so tier and platform data stay current.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // reload profile data
        viewModelScope.launch {
            profileManager.fetchProfile(refresh = true)
        }

    }

    /**
     * Only purchased, unacknowledged, auto-renewing purchases are verified, each in its own IO
     * coroutine; the rest are just logged.
     */
    private fun verifyUnacknowledgedPurchases(purchases: List<Purchase>, isInitialLoad: Boolean) {
        purchases.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged && it.isAutoRenewing)
                viewModelScope.launch(Dispatchers.IO) {
                verifyPurchaseTokenFromBackend(it, isInitialLoad)
            }
        else {
                Log.d("Purchases-not-ack", it.toString())
            }

        }
    }

    /**
     * Starts three collectors: held purchases, which are verified as initial load; new purchases,
     * verified against selectedPlan; and history for restores.
     */
    private fun listenToPurchases() {

        viewModelScope.launch {
            subscriptionRepository.purchaseState.collect { purchases ->
                Log.d("Purchases-pre", purchases.toString())
                // Empty emissions are ignored, so purchases keeps its previous list.
                if (purchases.isNotEmpty()) {
                    this@PurchasePlanViewModel.purchases = purchases
                    verifyUnacknowledgedPurchases(purchases, true)
                }
            }
        }


        viewModelScope.launch {
            subscriptionRepository.productDetails.collect { purchases ->
                Log.d("Purchases-new", purchases.toString())
                if (purchases.isNotEmpty()) {
                    // Loading stays on until verifyPurchaseTokenFromBackend posts false.
                    loadingState.postValue(true)
                    newPurchases = purchases
                    verifyUnacknowledgedPurchases(purchases, false)
                }
            }

        }

        viewModelScope.launch {
            // Collect purchase history
            subscriptionRepository.errorFlow.collect { purchases ->
                Log.d("Purchases-history", purchases.toString())
                // Every emission clears loading, but history is published only when a restore
                // requested it.
                loadingState.postValue(false)
                if (restoringPurchases) {
                    restoringPurchases = false
                    if (purchases.isNotEmpty()) {
                        purchaseHistory = purchases
                        hasPurchaseHistory.postValue(true)
                    } else {
                        hasPurchaseHistory.postValue(false)
                    }
                }

            }
        }
    }
    /**
     * Values must equal the planDuration strings used by the monthly and weekly filters in
     * getPlansDetails.
     */
    enum class SUBSCRIPTION_TYPE(@get:JvmName("valueText") val value: String) {
        MONTHLY("Monthly"), WEEKLY("Weekly");

        fun getValue(): String = value
    }

    /**
     * Records an attempt, sends the token and its first product id to the backend, then refreshes
     * data and reports the outcome through purchaseResult and analytics.
     */
    private suspend fun verifyPurchaseTokenFromBackend(purchaseToken: Purchase, isInitialLoad: Boolean) {
        val productId = purchaseToken.products
        // A purchase with no product ids returns before any attempt is counted.
        if (productId.isEmpty()) return

        // Increment attempt count
        if (verificationAttempts.containsKey(purchaseToken.purchaseToken)) {
            verificationAttempts[purchaseToken.purchaseToken]?.let { verificationAttempts[purchaseToken.purchaseToken] = it + 1 }
        } else {
            verificationAttempts[purchaseToken.purchaseToken] = 0
        }

        val requestBody = PaymentRequest(
            purchaseToken = purchaseToken.purchaseToken,
            platformId = productId[0],
            is_change = currentTierLevel != 0,
        )

        Log.d("Purchases-verf-request", requestBody.toString())

        val resultFlow = subscriptionRepository.verifyPurchaseToken(requestBody, dispatcher)

        // Loading is cleared before the result is examined, whatever its outcome.
        loadingState.postValue(false)



        when (resultFlow) {
            is ResultWrapper.Success -> {

                verificationAttempts.remove(purchaseToken.purchaseToken)

                val response = resultFlow.value
                val data = response.data
                val verificationResult = data?.completed
                Log.d("Purchases-verf-success", verificationResult.toString())

                // On success, plans and profile are reloaded so the new subscription is reflected.
                announcementManager.fetchAnnouncements(false)
                profileManager.fetchProfile(refresh = true, isFromSubscription = true)
                if (isInitialLoad) {
                    purchaseResult.postValue(Pair(true, null))
                } else {
                    purchaseResult.postValue(Pair(true, selectedPlan))
                }

                analyticsManager.logEvent("api_call",
                    "plan",
                    "payment_success", )

            }

            is ResultWrapper.GenericError -> {
                // Both error branches post the same failure pair and analytics event; only the
                // logged message differs.
                val error = resultFlow.error?.message ?: ""
                Log.d("Purchases-verf-err", error)
                purchaseResult.postValue(Pair(false, null))
                analyticsManager.logEvent(
                    "api_call",
                    "plan",
                    "payment_failure",)
            }

            is ResultWrapper.NetworkError -> {
                val error = resultFlow.error?.message ?: ""
                Log.d("Purchases-verf-err", error)
                purchaseResult.postValue(Pair(false, null))
                analyticsManager.logEvent(
                    "api_call",
                    "plan",
                    "payment_failure", )
            }
            is ResultWrapper.Loading ->{

            }
        }
    }

    /**
     * Each non-empty product map refreshes currentSubscription, stamps it with the user's platform
     * and reprices the active plans.
     */
    private fun startListeningForAvailableProduct() {
        viewModelScope.launch {
            subscriptionRepository.billingClientWrapper.productDetailsState.collect { productMap ->
                availableProductMap = productMap
                if (productMap.isNotEmpty()) {
                    val allAnnouncement = announcementManager.subscriptions
                    val allActiveAnnouncement = announcementManager.filteredSubscriptions.filter{it.active}
                    val user = profileManager.userLiveData.value
                    currentSubscription = allAnnouncement.find { user != null && it.id == user.subscriptiontTypeId }
                        .also { it?.apply { it.platform = user?.subscriptionPlatform ?: "" }}
                    if (allActiveAnnouncement.isNotEmpty() && availableProductMap != null) {
                        // Pricing runs on a separate IO scope rather than viewModelScope.
                        CoroutineScope(Dispatchers.IO).launch {
                            getPlansDetails(allActiveAnnouncement)
                        }
                    } else {
                        Log.d("announcement", "no  announcement")
                    }

                }
            }
        }
    }

    /**
     * Plans whose platformId is absent from the product map are skipped and are not added to
     * allPlans.
     */
    private suspend fun getPlansDetails(allActiveAnnouncement: List<Subscriptions>) {
        allActiveAnnouncement.forEach { plan ->
            if (availableProductMap.containsKey(plan.platformId) ) {
                plan.productDetails = availableProductMap[plan.platformId]
                plan.productDetails?.let { productDetails ->
                    productDetails.subscriptionOfferDetails?.let { offerPlans ->
                        if (offerPlans.size > 0) {
                            offerPlans[0]?.pricingPhases?.pricingPhaseList?.let { pricingPhases ->
                                if (pricingPhases.isNotEmpty()) {
                                    // Only the first offer is read. Phases [0, 4990000] give a
                                    // free trial, offerPrice 0 and actualPrice 4990000. Phases
                                    // [990000, 4990000] mark an introductory offer. A single phase
                                    // [4990000] sets both prices equal and neither flag.
                                    val basePlanPrice = pricingPhases[0].formattedPrice
                                    // A known currency code is shown as its symbol from
                                    // AppHelpers.CURRENCY_SYMBOLS. Otherwise the ISO code is kept.
                                    plan.currencyCode = if (AppHelpers.CURRENCY_SYMBOLS.containsKey(pricingPhases[0].priceCurrencyCode)) {
                                        AppHelpers.CURRENCY_SYMBOLS[pricingPhases[0].priceCurrencyCode]
                                    } else {
                                        pricingPhases[0].priceCurrencyCode
                                    }
                                    // Uses the billing cycle count of the first phase, the trial
                                    // or intro period.
                                    plan.offerValidity = pricingPhases[0].billingCycleCount
                                    plan.isFreeTrialsAvailable = pricingPhases[0].priceAmountMicros <= 0L
                                    plan.isIntroductoryOfferAvailable =
                                        pricingPhases.size > 1 && pricingPhases[0].priceAmountMicros > 0L
                                    plan.formattedOfferPrice = basePlanPrice
                                    plan.formattedPrice = basePlanPrice
                                    // Copies the price onto currentSubscription, which may be a
                                    // separate object from the plan in this list.
                                    if (currentSubscription != null && plan.id == currentSubscription!!.id) {
                                        currentSubscription!!.formattedPrice = basePlanPrice
                                    }
                                    plan.offerPrice = pricingPhases[0].priceAmountMicros
                                    plan.actualPrice = pricingPhases[0].priceAmountMicros
                                    if (pricingPhases.size > 1) {
                                        plan.formattedPrice = pricingPhases[1].formattedPrice
                                        plan.actualPrice = pricingPhases[1].priceAmountMicros
                                    }

                                }
                            }
                        }
                    }
                }


                // Only the plan matching currentSubscription is marked active and preselected; all
                // others are cleared.
                if (currentSubscription != null && currentSubscription!!.id == plan.id) {
                    plan.isCurrentPlanActive = true
                    plan.selected = true
                } else {
                    plan.isCurrentPlanActive = false
                    plan.selected = false
                }

                allPlans.add(plan)
            }
        }

        monthlyPlans = allPlans.filter {  it.planDuration?:"" == SUBSCRIPTION_TYPE.MONTHLY.getValue() }
        weeklyPlans = allPlans.filter {  it.planDuration?:"" == SUBSCRIPTION_TYPE.WEEKLY.getValue() }

        // Posts every active plan, including those skipped for lacking product details, not just
        // the priced ones.
        plansLiveData.postValue(allActiveAnnouncement)
        currentPlanLiveData.postValue(currentSubscription)
        loadingState.postValue(false)
    }

}
