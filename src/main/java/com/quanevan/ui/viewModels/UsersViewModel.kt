/*
 * Loads a paged list of feed users for an explore screen and publishes it through LiveData with
 * loading, empty-result and error state. A non-null value in exploreManager.errorMessageLiveData
 * switches the request from the top-creations feed to a username search. getTopCreations keeps the
 * server marker between calls so that later pages append to feedUsers, and the init block requests
 * the first page. The follow handlers call ProfileManager and then change the follow flag and
 * follower count directly on cached items, without posting a new LiveData value.
 */
package com.quanevan.ui.viewModels

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.textview.AnalyticsLogger

import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.FeedUsers
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.ExploreFeedRepository
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UsersViewModel(
    application: Application,
    announcementManager: AnnouncementManager,
    private val packageManager: GeneratePackageManager,
    private val analyticsManager: AnalyticsLogger,
    val repository: ExploreFeedRepository,
    val profileManager: ProfileManager,
    val exploreManager: ExploreManager
) : BaseViewModel(application) {
    companion object {
        const val ZERO = 0
    }

    /**
     * Holds the marker from the latest successful response and is sent only for pages after the
     * first; it is cleared when an appended page comes back empty, so the next non-first request
     * is sent without a marker.
     */
    private var paginationMarker: String? = null
    val nextCursor: String? get() = paginationMarker
    var username: String? = null
    val isLoading = MutableLiveData(false)
    val isLeaderBoardLoading = MutableLiveData(false)
    val feedUsers = MutableLiveData<List<FeedUsers>>()
    val hasNoResults = MutableLiveData<Boolean>()

    init {
        getTopCreations(isFirstPage = true)
        // Both callbacks are empty, so this model ignores the quest result.
        profileManager.getXpQuests({}, {})
    }

    fun getTopCreations(isFirstPage: Boolean) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val query = HashMap<String, Any>()
            // The first page omits the marker so the list starts over from the beginning.
            if (!isFirstPage)
                paginationMarker?.let { query["marker"] = it }
            // A non-null value is used as search text: it is stored in username and sent as
            // "username" to searchFeedUsers. A null value selects top creations. The value is read
            // again after the request returns, so a change made meanwhile affects the hasNoResults
            // check.
            val result = if (exploreManager.errorMessageLiveData.value == null)
                repository.fetchUsersTopCreations(
                    query,
                    Dispatchers.IO
                )
            else {
                username = exploreManager.errorMessageLiveData.value ?: ""
                query["username"] = username.orEmpty()
                repository.searchFeedUsers(
                    query,
                    Dispatchers.IO
                )
            }
            // Cleared before the result is inspected, so it resets for every result type.
            isLoading.postValue(false)
            when (result) {
                is ResultWrapper.Loading -> {
                }
                is ResultWrapper.Success -> {
                    // let also runs on null, so a response without a marker clears
                    // paginationMarker.
                    result.value.data?.marker.let { paginationMarker = it }
                    // True only when the first page of a search is empty; every other success
                    // posts false.
                    if (isFirstPage && exploreManager.errorMessageLiveData.value != null) {
                        if ((result.value.data?.feedUsers ?: result.value.data?.users).isNullOrEmpty())
                            hasNoResults.postValue(true)
                        else
                            hasNoResults.postValue(false)
                        } else
                        hasNoResults.postValue(false)
                    // The feedUsers field is preferred and users is the fallback; the same rule
                    // decides emptiness above.
                    val usersFeed =
                        result.value.data?.feedUsers ?: result.value.data?.users
                    result.value.data?.let {
                        val list =
                            usersFeed?.onEach { feedUser ->
                                feedUser.user?.apply {
                                    // Each user is passed through applySubscription before the
                                    // list is published.
                                    profileManager.applySubscription(this)
                                    tierLevel = tierLevel
                                }
                            }
                        if (list != null) {
                            if (!isFirstPage) {
                                // A later page is added to a copy of the current list. For
                                // example, 20 shown users plus a page of 20 posts a 40-item list,
                                // and an empty page posts the same users with no marker.
                                paginationMarker = if (list.isNullOrEmpty()) null else paginationMarker
                                val listUser = feedUsers.value?.let { ArrayList<FeedUsers>(it) }
                                listUser?.addAll(list)
                                feedUsers.postValue(listUser!!)
                            } else
                                feedUsers.postValue(list)
                        }
                    }
                }
                is ResultWrapper.GenericError -> {
                    // Both error kinds post the error's message and code to errorResponse.
                    errorResponse.postValue(
                        ErrorOrFailResponse(
                            msg = result.error?.message,
                            code = result.error?.code
                        )
                    )
                }
                is ResultWrapper.NetworkError -> errorResponse.postValue(
                    ErrorOrFailResponse(
                        msg = result.error?.message,
                        code = result.error?.code
                    )
                )
            }
        }
    }

    /**
     * A flag of false follows the user, while true or null unfollows. The matching feed item is
     * then updated locally: a count of 10 with the flag false becomes 11 with the flag true, and
     * any other flag value lowers the count by one and sets the flag to false.
     */
    fun onClickFollow(userEntity: UserEntity) {
        if (userEntity.followedByUser == false) {
            userEntity.userId?.let { profileManager.followUser(it, {}, {}) }
        } else
            userEntity.userId?.let { profileManager.unfollowUser(it, {}, {}) }

        feedUsers.value?.firstOrNull { it.user?.userId == userEntity.userId }?.let { creatorData ->
            if (creatorData.user?.followedByUser != false) {
                creatorData.user?.totalFollowers =
                    creatorData.user?.totalFollowers?.minus(1)
            } else
                creatorData.user?.totalFollowers =
                    creatorData.user?.totalFollowers?.plus(1)
            creatorData.user?.followedByUser = creatorData.user?.followedByUser == false
        }
    }

    /**
     * Applies the same toggle separately to the matching leaderboard entry and the matching feed
     * item, each looked up by userId.
     */
    fun onClickFollowLeaderBoard(userEntity: UserEntity) {
        if (userEntity.followedByUser == false) {
            userEntity.userId?.let { profileManager.followUser(it, {}, {}) }
        } else
            userEntity.userId?.let { profileManager.unfollowUser(it, {}, {}) }

        profileManager.leaderBoardLiveData.value?.users?.firstOrNull { it.userId == userEntity.userId }
            ?.let { creatorData ->
                if (creatorData.followedByUser != false) {
                    creatorData.totalFollowers =
                        creatorData.totalFollowers?.minus(1)
                } else
                    creatorData.totalFollowers =
                        creatorData.totalFollowers?.plus(1)
                creatorData.followedByUser = creatorData.followedByUser == false
            }
        feedUsers.value?.firstOrNull { it.user?.userId == userEntity.userId }
            ?.let { creatorData ->
                if (creatorData.user?.followedByUser != false) {
                    creatorData.user?.totalFollowers =
                        creatorData.user?.totalFollowers?.minus(1)
                } else
                    creatorData.user?.totalFollowers =
                        creatorData.user?.totalFollowers?.plus(1)
                creatorData.user?.followedByUser = creatorData.user?.followedByUser == false
            }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Logs an explore view event each time the lifecycle owner starts.
        logAnalyticsEvent(analyticsManager, "view", "explore", "view", null)
    }

    /**
     * Both the success and failure callbacks clear the flag, so the spinner stops either way.
     */
    fun loadLeaderBoardProfile(isOldRank: Boolean) {
        isLeaderBoardLoading.postValue(true)
        profileManager.fetchLeaderBoardRanking(
            isOldRank, {
            isLeaderBoardLoading.postValue(false)

        }, {
            isLeaderBoardLoading.postValue(false)
        }
        )
    }

    fun redirectToResultScreen(shareId: String) {
        // Waits one second before requesting share details; the request is dropped if the view
        // model's scope is cancelled during the wait.
        viewModelScope.launch {
            delay(1000)
            packageManager.getShareDetails(shareId)
        }
    }
}
