/*
 * Resets app state on logout: clears models, cancels polling and restores prompts and flags in the
 * generation manager, clears the announcement state, sets both login flags to false, wipes stored
 * preferences and logs out of Facebook.
 */
package com.quanevan.utils.manager

import com.facebook.login.LoginManager
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress

internal suspend fun logoutProfile(profileManager: ProfileManager) {
    // get() is called once, so every reset in this block acts on the same provided instance.
    profileManager.generatePackageManagerProvider.get().apply {
        modelsManager.clearModels()
        pollingJob?.cancel()
        promptTextLiveData.value = ""
        promptWithModelLiveData.value = null
        negativePromptTextLiveData.value = ""
        promptListLiveData.value = null
        isPhotoBoothGenerated = false
        pollingProgressLiveData.value = PollingProgress.NO_POLLING
        mediaType = MediaType.IMAGE
        selectedCollectionId = null
        isBlendModeOn = false
    }
    profileManager.announcementManager.apply {
        setAnnouncement(null)
        currentAnnouncementIndex = -1
        lastAnnouncementIndex = -1
        announcementLiveData.value = null
    }
    // If these are LiveData, setting value off the main thread throws, so callers must run this on
    // the main thread.
    profileManager.loginStatus.value = false
    profileManager.accountDeleted.value = false
    profileManager.prefSettings.clearPref()
    LoginManager.getInstance().logOut()
}
