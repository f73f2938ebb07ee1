/*
 * Resets a preferences edit by reading ten kept keys, clearing every entry, then writing back only
 * those kept keys that held a value. The class has the shape of the transform that DataStore's
 * edit accepts, so the whole reset happens in one edit; the reads must come before clear() and the
 * restores after it.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

/**
 * This will clear all the preferences and then add back
 * the ones that needs to be kept no matter what
 */
internal class ClearPrefEdit : suspend (MutablePreferences) -> Unit {

    /**
     * Each read gives null when the key is absent; the values are held in locals because clear()
     * below discards them.
     */
    override suspend operator fun invoke(prefSettingsManager: MutablePreferences) {
        val theemTime = prefSettingsManager[PrefSettingsManager.conversionTimeKey]
        val hideRatingsForever = prefSettingsManager[PrefSettingsManager.hideRatingsForeverKey]
        val ratingShownTime = prefSettingsManager[PrefSettingsManager.ratingShownTimeKey]
        val isFreshInstall = prefSettingsManager[PrefSettingsManager.isFreshInstallKey]
        val isFirstPhotobooth = prefSettingsManager[PrefSettingsManager.isFirstPhotoboothKey]
        val isFirstUpvoteDownvote =
            prefSettingsManager[PrefSettingsManager.isFirstUpvoteDownvoteKey]
        val recentlyUsedModelList =
            prefSettingsManager[PrefSettingsManager.recentlyUsedModelListKey]
        val isEligibleForModelPopup =
            prefSettingsManager[PrefSettingsManager.isEligibleForModelPopupKey]
        val isRewardsPopupShown = prefSettingsManager[PrefSettingsManager.isRewardsPopupShownKey]
        val isNewAnnouncementPopupShown =
            prefSettingsManager[PrefSettingsManager.isNewAnnouncementPopupShownKey]
        // Drops every key, the kept ones included, so any key not restored below is gone after the
        // edit.
        prefSettingsManager.clear() //clear the preference
        // Each restore runs only for a non-null value, so an absent key stays absent. For example,
        // with hideRatingsForever true and a generation count of 5, afterwards hideRatingsForever
        // is still true and the generation count key no longer exists.
        theemTime?.let {
            prefSettingsManager[PrefSettingsManager.conversionTimeKey] = it
        }
        hideRatingsForever?.let {
            prefSettingsManager[PrefSettingsManager.hideRatingsForeverKey] = it
        }
        ratingShownTime?.let {
            prefSettingsManager[PrefSettingsManager.ratingShownTimeKey] = it
        }
        isFreshInstall?.let {
            prefSettingsManager[PrefSettingsManager.isFreshInstallKey] = it
        }
        isFirstPhotobooth?.let {
            prefSettingsManager[PrefSettingsManager.isFirstPhotoboothKey] = it
        }
        isFirstUpvoteDownvote?.let {
            prefSettingsManager[PrefSettingsManager.isFirstUpvoteDownvoteKey] = it
        }
        recentlyUsedModelList?.let {
            prefSettingsManager[PrefSettingsManager.recentlyUsedModelListKey] = it
        }
        isEligibleForModelPopup?.let {
            prefSettingsManager[PrefSettingsManager.isEligibleForModelPopupKey] = it
        }
        isRewardsPopupShown?.let {
            prefSettingsManager[PrefSettingsManager.isRewardsPopupShownKey] = it
        }
        isNewAnnouncementPopupShown?.let {
            prefSettingsManager[PrefSettingsManager.isNewAnnouncementPopupShownKey] = it
        }
    }
}
