/*
 * Exposes the profile manager's user, intent and token data to the splash screen. It logs a splash
 * view once when created and reads the fresh-install flag from stored preferences.
 */
package com.quanevan.ui.viewModels

import app.textview.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SplashViewModel(
    application: Application,
    private val profileManager: ProfileManager,
    analyticsManager: AnalyticsLogger,
    private val prefSettingsManager: PrefSettingsManager
) : BaseViewModel(application) {

    val themeLiveData = profileManager.userLiveData
    val intentChooser = profileManager.intentChooser
    val tokenLiveData = profileManager.intentListHolder

    /**
     * The profile manager, whose loginStatus tells the splash whether a user is signed in.
     */
    val repository: ProfileManager
        get() = profileManager

    init {
        logAnalyticsEvent(analyticsManager, "view", "splash", "view", null)
    }

    fun isFreshInstall(): Boolean {
        // by default it is fresh install
        var isFreshInstall = true
        // Blocks the caller until the preference flow's first value is read on the IO dispatcher;
        // that value then replaces the default.
        runBlocking(Dispatchers.IO) {
            isFreshInstall = prefSettingsManager.isFreshInstall.first()
        }
        return isFreshInstall
    }
}
