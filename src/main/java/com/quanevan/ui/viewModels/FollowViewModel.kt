/*
 * Loads the followers or following list of the user in userId page by page, with showFollowers
 * choosing which list onResume and refreshFeed reload. Both loaders run on the IO dispatcher, set
 * isLoading and post loading around the repository call, keep the response cursor in marker, and
 * post either the fresh page or the merged list to users. Returned users are first handed to
 * announcementManager.updateUserEntities. getUserProfile shares the same marker and isLoading
 * fields and posts the follower and following totals. Follow and unfollow clicks go through
 * profileManager with empty listeners, so they do not change users here.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.FollowResponse
import com.quanevan.models.user.UserEntity
import com.quanevan.models.userprofile.UserProfileResponse
import com.quanevan.repositories.UserProfileRepo
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FollowViewModel (
    application: Application,
    private val repository: UserProfileRepo,
    @JvmField
    val profileManager: ProfileManager,
    private val announcementManager: AnnouncementManager,
    private val profileRepository: UserProfileRepo,
) : BaseViewModel(application) {

    // Pagination cursor of the next page
    var marker: String? = null
    /**
     * Whose lists are fetched; when it is null, an empty string is sent as the id.
     */
    var userId: String? = null
    /**
     * Plain flag that mirrors loading: it is set before the request and cleared once the request
     * returns, whatever the result.
     */
    @JvmField
    var isLoading: Boolean = false
    /**
     * Updated with postValue because the loaders run off the main thread.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val users: MutableLiveData<ArrayList<UserEntity>> = MutableLiveData()

    /**
     * Chooses which loader onResume and refreshFeed call. marker is one cursor shared by both
     * lists, so switching this without a refresh would page with the other list's cursor.
     */
    var showFollowers: Boolean = false

    fun getAllFollowers(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading = true
            loading.postValue(true)

            val param = HashMap<String, Any>()
            // Example: after a first page returned marker "m1", a non-refresh call sends
            // marker=m1, while a refresh call leaves it out and so starts from the first page.
            if (marker != null && !isRefresh) {
                param["marker"] = marker.toString()
            }

            val result = repository.getAllFollowers(userId?:"", param, Dispatchers.IO)

            isLoading = false
            loading.postValue(false)
            // Loading, network and generic error results are ignored here, so users stays
            // unchanged and no error is posted.
            when (result) {
                is ResultWrapper.Loading -> {}
                is ResultWrapper.NetworkError -> {}
                is ResultWrapper.GenericError -> {}

                is ResultWrapper.Success -> {
                    (result.value.data as FollowResponse?)?.let {
                        // Stored before the branch, so a refresh also resets the cursor to
                        // whatever the first page returned.
                        this@FollowViewModel.marker = it.marker
                        it.users?.let { userList -> announcementManager.updateUserEntities(userList) }

                        if (isRefresh) {
                            users.postValue(it.users)
                        } else {
                            // An empty page ends paging by clearing marker, so the next
                            // non-refresh call sends no marker.
                            if (it.users.isNullOrEmpty()) {
                                this@FollowViewModel.marker = null
                            }
                            // Appends to a copy of the current list and posts that new instance;
                            // if no list has been posted yet, null is posted.
                            users.value.let { questList ->
                                val merged = questList?.let { current -> ArrayList(current) }
                                it.users?.let { newItems ->
                                    merged?.addAll(newItems)
                                }
                                users.postValue(merged)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as getAllFollowers against the following endpoint, sharing marker, isLoading,
     * loading and users.
     */
    fun getAllFollowing(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading = true
            loading.postValue(true)
            val param = HashMap<String, Any>()
            if (marker != null && !isRefresh) {
                param["marker"] = marker.toString()
            }

            val result = repository.getAllFollowing(userId?:"", param, Dispatchers.IO)

            isLoading = false
            loading.postValue(false)
            when (result) {
                is ResultWrapper.Loading -> {}
                is ResultWrapper.NetworkError -> {}
                is ResultWrapper.GenericError -> {}

                is ResultWrapper.Success -> {
                    (result.value.data as FollowResponse?)?.let {
                        this@FollowViewModel.marker = it.marker
                        it.users?.let { userList -> announcementManager.updateUserEntities(userList) }

                        if (isRefresh) {
                            users.postValue(it.users)
                        } else {
                            if (it.users.isNullOrEmpty()) {
                                this@FollowViewModel.marker = null
                            }
                            users.value.let { questList ->
                                val merged = questList?.let { current -> ArrayList(current) }
                                it.users?.let { newItems ->
                                    merged?.addAll(newItems)
                                }
                                users.postValue(merged)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Each resume reloads the list that showFollowers selects from the first page.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (showFollowers) {
            getAllFollowers(isRefresh = true)
        }else{
            getAllFollowing(isRefresh = true)
        }
    }

    /**
     * Pull to refresh: reloads the shown list from its first page.
     */
    fun refreshFeed() {
        if (showFollowers) getAllFollowers(true) else getAllFollowing(true)
    }

    @JvmField
    var userEntity: UserEntity? = null

    private val isLoadingUserProfile = MutableLiveData(false)
    var initialLoad = true
    /**
     * Posted by getUserProfile; it stays null until a profile loads, or if the response user has
     * no count.
     */
    val totalFollowing = MutableLiveData<Int?>(null)
    val totalFollowers = MutableLiveData<Int?>(null)

    /**
     * Works on the passed view model rather than on this one, looking the profile up by
     * userEntity's username (an empty string when that is null) and sharing marker with the list
     * loaders. On success the cursor becomes the response marker, cleared when assets is an empty
     * list, and the follow totals are posted. Error results post an ErrorOrFailResponse to
     * errorResponse.
     */
    fun getUserProfile(viewModel: FollowViewModel, isRefresh: Boolean = true) {
        viewModel.viewModelScope.launch {
            viewModel.isLoading = true
            viewModel.loading.postValue(true)
            val result = viewModel.profileRepository.getUserProfile(
                viewModel.userEntity?.username ?: "",
                HashMap<String, Any>().apply {
                    // Because isRefresh defaults to true, the marker is sent only when the caller
                    // passes false.
                    if (viewModel.marker != null && !isRefresh) {
                        put("marker", viewModel.marker.toString())
                    }
                },
                Dispatchers.IO
            )
            viewModel.loadingState.postValue(false)
            viewModel.isLoading = false
            when (result) {
                is ResultWrapper.Loading -> {}

                is ResultWrapper.NetworkError -> {
                    viewModel.errorResponse.postValue(
                        ErrorOrFailResponse(
                            msg = result.error?.message,
                            code = result.error?.code
                        )
                    )
                    viewModel.loading.postValue(false)

                }

                is ResultWrapper.GenericError -> {
                    viewModel.errorResponse.postValue(
                        ErrorOrFailResponse(
                            msg = result.error?.message,
                            code = result.error?.code
                        )
                    )
                    viewModel.loading.postValue(false)
                }

                is ResultWrapper.Success -> {
                    viewModel.loading.postValue(false)

                    (result.value.data as UserProfileResponse?)?.let {
                        viewModel.marker = it.marker
                        // A null assets list leaves the marker as returned; only an empty list
                        // clears it.
                        if (it.assets?.isEmpty() == true) {
                            viewModel.marker = null
                        }
                        viewModel.totalFollowing.postValue(it.user?.totalFollowing)
                        viewModel.totalFollowers.postValue(it.user?.totalFollowers)
                    }

                }
            }
        }
    }

    /**
     * Nothing happens when the item has no userId; the listeners are empty, so neither users nor
     * the totals change here.
     */
    fun onClickFollow(userItem: UserEntity) {
        userItem.userId?.let {
            profileManager.followUser(
                userId = it,
                successListener = {},
                failureListener = {}
            )
        }
    }

    /**
     * Mirrors onClickFollow for unfollowing, with the same skip when userId is null.
     */
    fun onClickUnfollow(userItem: UserEntity) {
        userItem.userId?.let {
            profileManager.unfollowUser(
                userId = it,
                successListener = {},
                failureListener = {}
            )
        }
    }
    companion object{
        const val INITIAL_PAGE = 0
    }
}
