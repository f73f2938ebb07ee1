/*
 * Home screen view model that starts a billing connection for in-app products when created and,
 * whenever that connection reports ready, collects product details into availableProductMap and
 * copies the "custom_models" one-time price into AppConstants.PRICE_LABEL. connectionState is the
 * flow the wrapper writes and the init block reads. The screen calls the other methods directly:
 * fetching announcements then profile, routing deep-link extras to the package or profile manager,
 * and turning a notification click into an analytics event. onCleared empties the app's cache
 * directory.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.content.Intent
import android.util.Log
import app.textview.AnalyticsLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.quanevan.base.AppConstants
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.billing.newpurchaseflow.BillingClientWrapper
import com.quanevan.billing.newpurchaseflow.SubscriptionRepository
import com.quanevan.utils.FCMNotificationType
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import belnovo.api.BelnoVoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class HomeViewModel(
    private val belnovoApi: BelnoVoApi,
    application: Application,
    val profileManager: ProfileManager,
    val announcementManager: AnnouncementManager,
    private val analyticsManager: AnalyticsLogger,
    val packageManager: GeneratePackageManager,
    prefSettingsManager: PrefSettingsManager
) : BaseViewModel(application) {

    private var billingClientWrapper = BillingClientWrapper(application, analyticsManager, announcementManager)
    /**
     * Starts false and is handed to the wrapper in init. As a StateFlow it drops consecutive equal
     * values, so repeated true writes do not restart the product collector.
     */
    private val connectionState = MutableStateFlow(false)
    private var purchaseFlow = SubscriptionRepository(belnovoApi, billingClientWrapper)
    /**
     * Reading this before the first product emission throws UninitializedPropertyAccessException,
     * because it is only assigned inside the collector.
     */
    lateinit var availableProductMap: Map<String, ProductDetails>
    /**
     * Kept so that a later true connection value can cancel the previous product collector.
     */
    private var productDetailsJob: Job? = null

    init {
        // Start the billing connection for in-app products
        billingClientWrapper.startConnection(connectionState, BillingClient.SkuType.INAPP)

        // Once connected, listen for the available products
        viewModelScope.launch {
            connectionState.collect { isConnected ->
                if (isConnected) {
                    Log.d("billingClient","ready")

                    // Every true value replaces the previous collector with a new one, which
                    // runs until the next true value or until viewModelScope is cancelled. The
                    // outer collect keeps receiving connection changes meanwhile.
                    productDetailsJob?.cancel()
                    productDetailsJob = viewModelScope.launch {
                        // Each emission replaces the whole map instead of merging into it.
                        purchaseFlow.billingClientWrapper.productDetailsState.collect {
                            availableProductMap=it
                            if (availableProductMap.isNotEmpty()){
                                if (::availableProductMap.isInitialized) {
                                    // Store the price of the custom models product
                                    CoroutineScope(Dispatchers.IO).launch {
                                        // If there is no "custom_models" entry or it has no
                                        // one-time offer, PRICE_LABEL keeps whatever value it had
                                        // before.
                                        availableProductMap["custom_models"]?.oneTimePurchaseOfferDetails?.let {
                                            AppConstants.PRICE_LABEL = it.formattedPrice
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A false value only logs. The product collector started by an earlier true
                    // value keeps running.
                    Log.d("billingClient", "not ready")
                }
            }
        }
    }

    override fun onCleared() {
        // Deleting the cache
        getAppContext().cacheDir.walkBottomUp().forEach { it.delete() }
        super.onCleared()
    }

    fun fetchProfileAndAnnouncement() {
        viewModelScope.launch {
            // Both calls run in order inside one coroutine, so the profile fetch starts only after
            // fetchAnnouncements returns.
            announcementManager.fetchAnnouncements(true)
            profileManager.fetchProfile(true)
        }
    }


    /**
     * Parses the incoming [intent] for any deep link data or share parameters
     * and sets up the appropriate data in the [packageManager] or [profileManager].
     */
    fun handleDeepLink(intent: Intent) {
        // "promptId" wins: if it is present but null or empty, nothing happens and "userId" is
        // never checked.
        if (intent.hasExtra("promptId")) {
            intent.getStringExtra("promptId")?.let {
                if (it.isNotEmpty()) {
                    packageManager.getShareDetails(it)
                }
            }
        } else if (intent.hasExtra("userId")) {
            intent.getStringExtra("userId")?.let { uId ->
                if (uId.isNotEmpty()) {
                    Log.d("deepLink-s", uId)
                    // Only a non-empty id is published. An empty "userId" leaves the previous
                    // value in place.
                    profileManager.deepLinkLiveData.value = uId
                }
            }
        }
    }

    /**
     * Tracks user behavior when they open the app via a Firebase push notification.
     */
    fun trackNotificationClick(intent: Intent?) {
        // A null intent or one without a "type" extra logs nothing.
        if (intent?.hasExtra("type") == true) {
            val typeValue = intent.getStringExtra("type")

            // Map the notification type to its analytics screen name
            val mappedScreen = when (typeValue) {
                // A null or unknown type maps to "general". For example, a type equal to
                // FCMNotificationType.FOLLOW.value logs a cta_click with screen "follow".
                FCMNotificationType.LIKES.value -> "like"
                FCMNotificationType.COMMENTS.value -> "comment"
                FCMNotificationType.COMMENTS_LIKES.value -> "comment_like"
                FCMNotificationType.FOLLOW.value -> "follow"
                FCMNotificationType.REPLIES.value -> "comment_reply"
                FCMNotificationType.MENTIONS.value -> "mentions"
                FCMNotificationType.TRAINING.value -> "training"
                FCMNotificationType.GENERATION.value -> "prompts_reminder"
                FCMNotificationType.PUBLISHED_MODEL.value -> "published_custom_model"
                else -> "general"
            }

            // Log the click event
            logAnalyticsEvent(
                analyticsManager,
                "cta_click",
                "push_notification",
                mappedScreen,
                null
            )
        }
    }
}
