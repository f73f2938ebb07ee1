/*
 * Records the user's choices from the rate-and-review dialog through PrefSettingsManager,
 * launching each write in viewModelScope so it runs as a coroutine that is cancelled when the
 * ViewModel is cleared.
 */
package com.quanevan.ui.viewModels

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.utils.manager.ProfileManager

import kotlinx.coroutines.launch

class RateAndReviewDialogViewModel (
    application: Application,
    private val prefSettingsManager: PrefSettingsManager,
    profileManager: ProfileManager
) : BaseViewModel(application){

    fun hideRatingsForever(){
        viewModelScope.launch {
            prefSettingsManager.storeHideRatingsForever()
        }
    }

    fun rateAndReviewRequested(){
        viewModelScope.launch {
            // Wall-clock epoch milliseconds, so the stored value moves if the device clock is
            // changed.
            val currentTime = System.currentTimeMillis()
            prefSettingsManager.storeRatingsShownTime(currentTime)
        }
    }

}
