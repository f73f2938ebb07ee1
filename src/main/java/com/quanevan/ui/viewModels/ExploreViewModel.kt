package com.quanevan.ui.viewModels

import android.app.Application
import com.quanevan.base.BaseViewModel
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager

class ExploreViewModel(
    application: Application,
    private val exploreManager: ExploreManager,
    private val profileManager: ProfileManager,
    private val packageManager: GeneratePackageManager
) : BaseViewModel(application) {

    val leaderboard =  exploreManager.errorMessageLiveData

    var isLoading = false
    var initialLoad = true
    var page = 0
    var username = ""
    var hasMore = false

    val currentUser = profileManager.userLiveData


    /**
     * Fires once per view model; success and error callbacks are ignored here.
     */
    init {
        profileManager.fetchLeaderBoardRanking(
            isInitialLoad = true,
            onSuccess = {},
            onError = {}
        )
        // Only runs if the user is already loaded at construction; a null user or username skips
        // the profile fetch.
        currentUser.value?.let { user ->
            user.username?.let { profileManager.getPublicProfile(it) }
        }
    }
}
