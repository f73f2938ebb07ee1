/*
 * Holds state for the onboarding screens: which flow is shown, the drawable sets it can page
 * through, and preference writes that clear first-run flags. The screen picks an action and fills
 * currentIds, while the drawable arrays themselves are fixed. hasFreeTrainingLeft answers from the
 * announcement manager's last loaded redemption data without fetching anything.
 */
package com.quanevan.ui.viewModels

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.utils.OnBoardingAction
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager

import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

class OnboardingViewModel(
    application: Application,
    val prefSettingsManager: PrefSettingsManager,
    val announcementManager: AnnouncementManager,
    @JvmField val profileManager: ProfileManager
) : BaseViewModel(application) {

    /**
     * Stays FRESH_INSTALL until the screen assigns another action.
     */
    @JvmField var action: OnBoardingAction = OnBoardingAction.FRESH_INSTALL
    val freshInstallDrawables =
        arrayOf(R.drawable.ic_lottie_onboarding_1, R.drawable.ic_lottie_onboarding_2, R.drawable.ic_lottie_onboarding_3, R.drawable.ic_lottie_onboarding_4)
    val onboardingImages = arrayOf(
        R.drawable.onboarding_img_1,
        R.drawable.onboarding_img_2,
        R.drawable.onboarding_img_3,
        R.drawable.onboarding_img_4,
        R.drawable.onboarding_img_5
    )
    val alternateImages = arrayOf(
        R.drawable.onboarding_alternate_img_1,
        R.drawable.onboarding_alternate_img_2,
        R.drawable.onboarding_alternate_img_3,
        R.drawable.onboarding_alternate_img_4,
        R.drawable.onboarding_alternate_img_5
    )
    /**
     * Four entries that reuse the first two alternate images and add two others, so its length
     * differs from the five in alternateImages.
     */
    val alternateTitles = arrayOf(
        R.drawable.onboarding_alternate_img_1,
        R.drawable.onboarding_alternate_img_2,
        R.drawable.onboarding_alternate_img_2_alt,
        R.drawable.onboarding_alternate_img_6
    )
    /**
     * Empty until a caller assigns it; nothing in this class fills it.
     */
    @JvmField var currentIds: Array<Int> = arrayOf()

    // The screen reads the signed-in user through this name.
    val userRepository: ProfileManager get() = profileManager

    init {
        // Loading shows from construction; nothing in this class clears it.
        loadingState.postValue(true)
    }

    /**
     * These setters return at once. Each write runs on Dispatchers.IO in viewModelScope and is cancelled
     * along with that scope.
     */
    fun setIsFirstAddFromMyUploads() {
        viewModelScope.launch(Dispatchers.IO) {
            prefSettingsManager.setIsJoyRideShownForAddFromMyUploads(false)
        }
    }

    fun setIsFirstMagicEdit() {
        viewModelScope.launch(Dispatchers.IO) {
            prefSettingsManager.setIsFirstMagicEdit(false)
        }
    }

    fun setIsFreshInstall() {
        viewModelScope.launch(Dispatchers.IO) {
            prefSettingsManager.setIsFreshInstall(false)
        }
    }

    fun storeModelPopupEligibility() {
        viewModelScope.launch(Dispatchers.IO) {
            prefSettingsManager.storeModelPopupEligibility()
        }
    }

    fun hasFreeTrainingLeft(): Boolean {
        val response = announcementManager.customModelRedemptionLiveData.value
        // Returns false when no redemption data has loaded yet or it has no freeTraining entry.
        // Otherwise both checks must pass: with redeemed 2 and maxPerDay 3 the answer is true, at
        // 3 of 3 it is false.
        return response?.freeTraining?.let {
            announcementManager.isFreeCustomTraining() && it.redeemed < it.maxPerDay
        } ?: false
    }

}
