/*
 * Records terms acceptance through PrefSettingsManager on viewModelScope, so the write is
 * cancelled if the ViewModel is cleared before it finishes.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch

class NotificationDialogViewModel(
    application: Application,
    private val prefSettingsManager: PrefSettingsManager,
    profileManager: ProfileManager
) : BaseViewModel(application) {

    /**
     * Returns at once without waiting for the store, and reports no result to the caller.
     */
    fun setTermsAcceptIdTimeMap() {
        viewModelScope.launch {
            prefSettingsManager.storeTermsAcceptIdTimeMap()
        }
    }
}
