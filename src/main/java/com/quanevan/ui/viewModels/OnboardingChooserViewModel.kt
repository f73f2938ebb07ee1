/*
 * Drives the onboarding chooser step: it reports whether the stored fresh-install flag is still
 * set and sends the chosen action and label to the repository. Loading is raised at construction
 * and in updateChooserIntent, and cleared by isFreshInstall. The rewards-popup preference is set
 * from the chosen action before the request goes out.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.UserIntentBody
import com.quanevan.models.UserIntentResult
import com.quanevan.repositories.CollectionsAndAccountRepository
import com.quanevan.utils.OnBoardingChooser
import com.quanevan.utils.manager.ProfileManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

class OnboardingChooserViewModel(
    application: Application,
    val intentRepository: CollectionsAndAccountRepository,
    val prefSettingsManager: PrefSettingsManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {
    /**
     * Starts as an empty list; intents is this same object, so a value posted through either name
     * shows in both.
     */
    @JvmField val mutableIntents = MutableLiveData<List<UserIntentResult>>(arrayListOf())
    @JvmField val intents = mutableIntents
    @JvmField var selectedAction: String? = null
    @JvmField var selectedLabel: String? = null
    @JvmField var selectedResult: UserIntentResult? = null

    init {
        loadingState.postValue(true)
    }

    // Waits for the stored flag, so a second start after onboarding goes on to home.
    fun isFreshInstall(): Boolean {
        var isFreshInstall: Boolean = true
        // Blocks the caller until freshInstallFlow emits once; first() then stops collecting, so
        // later changes to the flag are not seen here.
        runBlocking(Dispatchers.IO) {
            isFreshInstall = prefSettingsManager.freshInstallFlow
                .first()
        }
        loadingState.postValue(false)
        return isFreshInstall
    }

    suspend fun updateChooserIntent(action: String?, label: String?): ResultWrapper<BaseApiResponse<Any>> =
        withContext(Dispatchers.IO) {
            loadingState.postValue(true)
            Log.d("freshInstall", "ONBOARDING_ACTION")
            // Only the FUN action marks the rewards popup as not shown; any other action marks it
            // shown. Each write is launched in viewModelScope and not joined, so the request below
            // can start before the preference is saved.
            if (action.equals(OnBoardingChooser.FUN.value)) {
                viewModelScope.launch {
                    prefSettingsManager.setIsRewardsPopupShown(false)
                }
            } else {
                viewModelScope.launch {
                    prefSettingsManager.setIsRewardsPopupShown(true)
                }
            }
            val body = UserIntentBody(action, label)
            intentRepository.updateIntentResultResponse(body, Dispatchers.IO)
        }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
