package com.quanevan.ui.viewModels

import android.app.Application
import com.quanevan.base.BaseViewModel
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager

class ExploreViewModel(
    application: Application,
    val exploreManager: ExploreManager,
    @JvmField
    val profileManager: ProfileManager,
    val generatePackageManager: GeneratePackageManager
) : BaseViewModel(application) {

    val leaderboard =  exploreManager.errorMessageLiveData

    var isLoading = false
    var initialLoad = true
    var page = 0
    var username = ""
    var hasMore = false

    // Set from the children's FILTER_OPTION result: the filter icon is hidden while search results show.
    @JvmField
    var isFilterHidden = false

    // The last follow change reported with "follow_user", applied to the users page.
    @JvmField
    var followUserId: String? = null
    @JvmField
    var followUser = false
    @JvmField
    var followersCount = 0

    val currentUser = profileManager.userLiveData

    /** The leaderboard belongs to the XP feature, which the announcements switch on. */
    val isLeaderboardEnabled: Boolean
        get() = profileManager.announcementManager.announcements?.featureFlags?.userXpEnabled == true


    /**
     * Fires once per view model; success and error callbacks are ignored here.
     */
    init {
        profileManager.fetchLeaderBoardRanking(
            refresh = true,
            successListener = {},
            failureListener = {}
        )
        // Only runs if the user is already loaded at construction; a null user or username skips
        // the profile fetch.
        currentUser.value?.let { user ->
            user.username?.let { profileManager.getPublicProfile(it) }
        }
    }
}
