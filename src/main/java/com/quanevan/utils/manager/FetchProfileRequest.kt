/*
 * Refreshes the user profile from the network repository and, only on success, pushes it through
 * ProfileManager's state. It first compares experience points with the previously held user to
 * publish any gain. It then stores and applies the user and refreshes paywall flags for each
 * generation type. Next it loads either model store fronts or announcements, depending on the
 * flags passed in. promptStatus is set to true before that loading and back to null after it. It
 * ends by setting the manager's initialized flag from an experiment tag and, once per
 * modelsManager, starting its list fetches.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.user.UserEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Refreshes profile data.
 */
internal suspend fun fetchProfileRequest(
  profileManager: ProfileManager,
  isFromSubscription: Boolean,
  onAppBoot: Boolean
) {
  val result = profileManager.networkRepository.getProfileDetails(Dispatchers.IO)
  if (result is ResultWrapper.Success) {
    // A success whose data is null returns here and leaves all state unchanged.
    val userData = (result.value as BaseApiResponse<*>).data as UserEntity? ?: return
    if (profileManager.userLiveData.value != null) {
      val originalXp = profileManager.userLiveData.value?.experiencePoints
      // A gain is published only when both totals are positive and the new one is larger. For
      // example, 120 to 150 posts 30, while 0 to 50 posts nothing.
      if (originalXp != null && originalXp > 0) {
        val newXp = userData?.experiencePoints
        if (newXp != null && newXp > 0) {
          val xpDelta = newXp - originalXp
          if (xpDelta > 0) {
            profileManager.xpAwardedLiveData.value = xpDelta
          }
        }
      }
    }
    // The user is stored and given its subscription before being published to userLiveData.
    profileManager.prefSettings.storeUserInfo(user = userData)
    profileManager.applySubscription(userData)
    profileManager.userLiveData.value = userData!!
    profileManager.getRemainingTimes()
    // pageIndex takes promptsRemaining, or 0 when it is absent.
    profileManager.pageIndex.value = userData?.promptsRemaining ?: 0
    FirebaseCrashlytics.getInstance().setUserId(userData?.userId ?: "")
    delay(200L)
    run {
      val response = profileManager.announcementManager
        .getGenerationTypesConfig()
      // Each generation type present in the config gets isPayWalled from requiresUpgrade for this
      // user and isPaid from isPayWalled; absent types are skipped.
      response?.textToImage?.run {
        this.isPayWalled = profileManager.announcementManager.requiresUpgrade(this, userData)
        this.isPaid = profileManager.announcementManager.isPayWalled(this)
      }
      response?.textToVideo?.run {
        this.isPayWalled = profileManager.announcementManager.requiresUpgrade(this, userData)
        this.isPaid = profileManager.announcementManager.isPayWalled(this)
      }
      response?.imageInpainting?.run {
        this.isPayWalled = profileManager.announcementManager.requiresUpgrade(this, userData)
        this.isPaid = profileManager.announcementManager.isPayWalled(this)
      }
      response?.controlNet?.run {
        this.isPayWalled = profileManager.announcementManager.requiresUpgrade(this, userData)
        this.isPaid = profileManager.announcementManager.isPayWalled(this)
      }
      response?.ipAdaptor?.run {
        this.isPayWalled = profileManager.announcementManager.requiresUpgrade(this, userData)
        this.isPaid = profileManager.announcementManager.isPayWalled(this)
      }
      response?.faceswap?.run {
        this.isPayWalled = profileManager.announcementManager.requiresUpgrade(this, userData)
        this.isPaid = profileManager.announcementManager.isPayWalled(this)
      }
    }
    profileManager.promptStatus.value = true
    // A subscription change or app boot reloads the model store front, and a subscription change
    // also resets the model cache first. Any other call refreshes announcements instead.
    if (isFromSubscription || onAppBoot) {
      if (isFromSubscription) {
        profileManager.modelsManager.resetCache()
      }
      run {
        val selected = profileManager.announcementManager.getCategories()
        // The default category is "v2". When several categories are selected, the last selected
        // one wins.
        var catId = "v2"
        selected.forEach {
          if (it.isSelected) {
            // A selected category without an id falls back to the default
            catId = it.catId ?: "v2"
          }
        }
        profileManager.modelsManager.getModelStoreFrontList(catId)
      }
    } else {
      profileManager.announcementManager.fetchAnnouncements(false)
    }
    val generatePackageManager = profileManager.generatePackageManagerProvider.get()
    generatePackageManager.getDeletionBannerInfo()
    profileManager.promptStatus.value = null
    profileManager.run {
      // initialized is true only when the current user's experiment tags contain this tag; a null
      // user or tag list gives false.
      initialized = profileManager.userLiveData.value?.let {
        it.profileExperimentTags?.contains("fe:and:socialmfc:v4-1")
      } ?: false
    }
    if (!profileManager.modelsManager.initialized) {
      profileManager.modelsManager.run {
        // Setting initialized before the fetches means later refreshes skip this block.
        initialized = true
        fetchCommunityMostFavorite(true)
        fetchCommunityNewest(true)
        fetchLocalRecentlyUsedList()
        fetchV2Oldest(true)
        fetchCommunityLoved(true)
        // the user's saved blends (the blend row, its manage and save screens read them)
        getModelPresets()
      }
    }
  }
}
