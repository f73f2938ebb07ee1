/*
 * Loads and updates the user's push and email notification preferences through UserProfileRepo and
 * exposes each as LiveData for the screen. Both fetches start in init on separate IO coroutines,
 * so either LiveData may be filled first. The two update methods send a request and, only on
 * success, post the values the caller passed in rather than a server reply. After a successful
 * update, the LiveData shows the last change the server accepted.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.models.EmailNotificationPreferences
import com.quanevan.models.NotificationResponse
import com.quanevan.networking.EmailNotificationSettingsRequest
import com.quanevan.networking.NotificationSettingsRequest
import com.quanevan.repositories.UserProfileRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    application: Application,
    private val repository: UserProfileRepo
) : BaseViewModel(application) {

    /**
     * Stays unset until the initial fetch or an update succeeds, so observers get nothing if every
     * request fails.
     */
    val notificationSettings = MutableLiveData<NotificationResponse>()

    /**
     * Holds only the first entry of the fetched preferences list, or null when that list is null
     * or empty.
     */
    val emailPreferences = MutableLiveData<EmailNotificationPreferences>()

    init {
        // Requests run on the IO dispatcher, so results are posted to the LiveData
        CoroutineScope(Dispatchers.IO).launch {
            val result =
                repository.fetchNotificationPrefs(Dispatchers.IO)
            // Non-success results are dropped without a post, so the LiveData keeps whatever value
            // it already had.
            if (result is ResultWrapper.Success) {
                val response = result.value.data
                notificationSettings.postValue(response)
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            val result =
                repository.fetchEmailNotificationPrefs(Dispatchers.IO)
            if (result is ResultWrapper.Success) {
                // A null data payload posts nothing, while an empty or null preferences list posts
                // null.
                result.value.data?.let {
                    emailPreferences.postValue(it.preferences?.firstOrNull())
                }
            }
        }
    }

    fun updateEmailNotificationSettings(
        emailNotificationsEnabled: Boolean
    ) {
        val request =
            EmailNotificationSettingsRequest(
                activitySummary = emailNotificationsEnabled
            )

        CoroutineScope(Dispatchers.IO).launch {
            val result =
                repository.updateEmailNotificationPrefs(
                    request,
                    Dispatchers.IO
                )
            // The posted value is built from emailNotificationsEnabled alone, the same flag that
            // was sent as activitySummary.
            if (result is ResultWrapper.Success) {
                emailPreferences.postValue(
                    EmailNotificationPreferences(emailNotificationsEnabled)
                )
            }
        }
    }

    fun updateNotificationSettings(
        transactionAlertEnabled: Boolean,
        newMarketingEnabled: Boolean,
        promotionalOffersEnabled: Boolean,
        securityEmailsEnabled: Boolean,
        infoEmailsEnabled: Boolean,
        verificationEmailEnabled: Boolean,
        feedbackEnabled: Boolean
    ) {
        // Each argument goes out under a differently named request field, e.g.
        // transactionAlertEnabled is sent as likes and feedbackEnabled as replies.
        val request =
            NotificationSettingsRequest(
                likes = transactionAlertEnabled,
                comments = newMarketingEnabled,
                generation = promotionalOffersEnabled,
                follow = securityEmailsEnabled,
                mentions = infoEmailsEnabled,
                likesOnComments = verificationEmailEnabled,
                replies = feedbackEnabled
            )

        CoroutineScope(Dispatchers.IO).launch {
            val result =
                repository.updateNotificationPrefs(
                    request,
                    Dispatchers.IO
                )
            if (result is ResultWrapper.Success) {
                // NotificationResponse is built positionally, with promotionalOffersEnabled in the
                // second slot and newMarketingEnabled in the third, the reverse of their parameter
                // order.
                notificationSettings.postValue(
                    NotificationResponse(
                        transactionAlertEnabled,
                        promotionalOffersEnabled,
                        newMarketingEnabled,
                        securityEmailsEnabled,
                        infoEmailsEnabled,
                        verificationEmailEnabled,
                        feedbackEnabled
                    )
                )
            }
        }
    }
}
