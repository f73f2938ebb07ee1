/*
 * Backs the account screen. It exposes the profile manager's query state and logs a CTA analytics
 * event for plan and logout clicks. Logout runs in a coroutine. Each time the screen starts, the
 * view model hides the package manager's filter.
 */
package com.quanevan.ui.viewModels

import app.textview.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch

class AccountViewModel(
    application: Application,
    @JvmField
    val profileManager: ProfileManager,
    val analyticsManager: AnalyticsLogger,
    announcementManager: AnnouncementManager,
    private val packageManager: GeneratePackageManager
) : BaseViewModel(application) {

    init {
        com.bumptech.glide.util.Preconditions.checkNotNull("")
    }

    /**
     * This holds the queryState object that was read when the view model was built.
     */
    val tokenLiveData = profileManager.queryState
    var flagSet = false

    fun trackOpenPlanClick() {
        val userDetails = profileManager.userLiveData.value
        userDetails?.let {
            // The event is logged only for tier-0 users. Nothing is logged while the user value is
            // still null.
            if(it.tierLevel == 0){
                analyticsManager.logEvent(
                    "cta_click", "account", "open_plan"
                )
            }
        }
    }

    fun onClickLogout() {
        // viewModelScope cancels the logout if the view model is cleared. The analytics event
        // below is logged right away, without waiting for the logout to finish.
        viewModelScope.launch {
            profileManager.logout()
        }
        logAnalyticsEvent(analyticsManager,
            "cta_click", "account",
            "logout", null)
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every start, so the filter is hidden again each time the screen comes back.
        packageManager.setFilterVisible(false)
    }
}
