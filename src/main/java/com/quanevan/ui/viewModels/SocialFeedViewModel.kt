/*
 * Backs the explore feed screen: it hands feed refreshes, searches and follow toggles to
 * ExploreManager and ProfileManager, and exposes LiveData for loading, searching and remix
 * details. Remix lookups go through GeneratePackageManager. updateScreenName reads feedType, so
 * feedType must be set before calling it.
 */
package com.quanevan.ui.viewModels

import app.textview.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.ExploreFeedRepository
import com.quanevan.utils.FeedType
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager

class SocialFeedViewModel(
    application: Application,
    val announcementManager: AnnouncementManager,
    val generatePackageManager: GeneratePackageManager,
    val analyticsManager: AnalyticsLogger,
    exploreFeedRepository: ExploreFeedRepository,
    val profileManager: ProfileManager,
    val exploreManager: ExploreManager,
    modelsManager: ModelsManager
) : BaseViewModel(application) {

    var hasPendingRefresh = false
    var screenName: String? = null
    val isLoading = MutableLiveData(false)
    @JvmField
    var feedType = FeedType.TRENDING
    val isSearching = MutableLiveData(false)
    val remixDetails = MutableLiveData<SharePostDetails>()

	companion object {
		const val DEFAULT_VALUE = 0
	}

	/**
	 * Refetches only the secondary feed type marked selected; if there is no list or no selection,
	 * nothing happens.
	 */
	fun refreshExploreFeed(recursive: Boolean) {
        exploreManager
            .secondaryFeedTypesLiveData.value?.find { it.selected == true }?.let { selectedFeed ->
				exploreManager.fetchFeedForType(selectedFeed, false, recursive)
			}
    }

    /** Runs the search again with the current sort (pull to refresh on the results). */
    fun retrySearch() = setSearchQuery(exploreManager.secondarySortKey)

    /**
     * Setting isSearching.value needs the main thread; the query is stored as secondarySortKey
     * before the search, which takes no arguments, is started.
     */
    fun setSearchQuery(query: String) {
        isSearching.value = true
        exploreManager.secondarySortKey = query
        exploreManager.searchFeedsWithSearchQuery()
    }

    /**
     * loadingState is set at once, while both callbacks use postValue, so they may run off the
     * main thread; success fills remixDetails and failure fills errorResponse.
     */
    fun getParentDetailsForRemix(parentPostId: String) {
        loadingState.value = true
        generatePackageManager.getParentDetailsForRemix(
            parentPostId,
            onSuccess = {
                loadingState.postValue(false)
                remixDetails.postValue(it)
            },
            onFailure = {
                loadingState.postValue(false)
                errorResponse.postValue(it)
            }
        )
    }

    /**
     * A user without an id is skipped. The follow request's result is ignored, and ExploreManager
     * is updated at once without waiting for it.
     */
    fun onClickFollow(userEntity: UserEntity) {
        userEntity.userId?.let { userId ->
            profileManager.followUser(userId, successListener = {}, failureListener = {})
            exploreManager.onClickFollow(userId, true)
        }
    }

    /**
     * Same as onClickFollow but with false: null ids are skipped and the unfollow result is
     * ignored.
     */
    fun onClickUnfollow(userEntity: UserEntity) {
        userEntity.userId?.let { userId ->
            profileManager.unfollowUser(userId, successListener = {}, failureListener = {})
            exploreManager.onClickFollow(userId, false)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Logs the explore view each time the lifecycle owner starts.
        logAnalyticsEvent(analyticsManager, "view", "explore", "view", null)
    }

    /**
     * Unmapped feed types return early and leave screenName unchanged, for example still null if
     * it was never set.
     */
    fun updateScreenName() {
        screenName = when (feedType) {
            FeedType.TRENDING -> "explore_feed_creations_details_trending"
            FeedType.FOLLOWING -> "explore_feed_creations_details_following"
            FeedType.WEEKLY -> "explore_feed_creations_details_hof_week"
            FeedType.MONTHLY -> "explore_feed_creations_details_hof_month"
            FeedType.LATEST -> "explore_feed_creations_details_recent"
            FeedType.ALL_TIME -> "explore_feed_creations_details_hof_all_time"
            else -> return
        }
    }

}
