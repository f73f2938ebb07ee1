/*
 * Backs a user profile screen: it loads a user's posts in marker-based pages and a separate strip
 * of their most liked posts, and it sends follow, unfollow, block and report actions through
 * ProfileManager. Both loaders call UserProfileRepo.getUserProfile, stamp the user onto each post,
 * update tiers, wait for model details, fill in package data on each prompt, and then publish to
 * LiveData on the main thread. Follow and unfollow change the loaded UserEntity in place before
 * the request is sent. marker, isFirstLoad, hasMore and the sort option hold the paging state
 * between calls.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AnalyticsLogger
import app.textview.JustifiedLayout
import app.textview.SingleEventLiveData
import com.quanevan.R
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.models.userprofile.UserProfileResponse
import com.quanevan.repositories.UserProfileRepo
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList
import kotlin.math.min

class UserProfileViewModel(
    application: Application,
    private val userProfileRepository: UserProfileRepo,
    val analyticsManager: AnalyticsLogger,
    val announcementManager: AnnouncementManager,
    val exploreManager: ExploreManager,
    private val packageManager: GeneratePackageManager,
    modelsManager: ModelsManager,
    val profileManager: ProfileManager,
) : BaseViewModel(application) {

    // The screen reads the generate package manager under this name.
    val generatePackageManager: GeneratePackageManager get() = packageManager

    /**
     * Set by the screen or by callers; the follow methods change this object in place and then
     * reassign it so observers see the change.
     */
    @JvmField
    val userLiveData = MutableLiveData<UserEntity>()
    @JvmField
    val followersCount = MutableLiveData<Int>(0)
    @JvmField
    val followingCount = MutableLiveData<Int>(0)
    @JvmField
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Holds the paged profile posts; later pages are appended to the same list instance.
     */
    val postsLiveData = MutableLiveData<ArrayList<SharePostDetails>>()
    val likedPostsLiveData = MutableLiveData<ArrayList<SharePostDetails>>()

    /**
     * blockUser posts true with a code 400 response on success and false with the error on
     * failure; getMostLikedCreations also posts true with code 400 when the server answers 400, so
     * observers get the same pair from both.
     */
    val followEvent = SingleEventLiveData<Pair<Boolean, Any?>>()

    val messageEvent = SingleEventLiveData<String>()

    @JvmField
    var isFollowing = false
    @JvmField
    var isBlocked = false

    /**
     * If neither user is loaded, both ids are null and this returns true.
     */
    fun isOwnProfile() = profileManager.userLiveData.value?.userId == userLiveData.value?.userId
    /**
     * Compares against the username field, not the loaded user's name.
     */
    fun isOwnUsername() = profileManager.userLiveData.value?.username == username
    @JvmField
    var username: String? = null
    var isPrivate = false
    var targetUserId: String? = null
    var isLoadingFollowers = false

    /**
     * Does nothing unless a user with a non-null userId is loaded; on success it only clears
     * followedByUser and does not touch totalFollowers.
     */
    fun blockUser(
        reason: String
    ) {
        userLiveData.value?.let { user ->
            user.userId?.let { userId ->
                profileManager.changeUserBlockStatus(reason, userId,
                    successListener = {
                        userLiveData.value?.run { followedByUser = false }
                        followEvent.postValue(Pair(true, ErrorOrFailResponse(code = 400), )) // the listeners run on an IO thread
                    },
                    failureListener = { errorResponse ->
                        followEvent.postValue(Pair(false, errorResponse as ErrorOrFailResponse, ))
                    }
                )
            }
        }
    }

    var searchQuery: String? = null

    var hasMore = true
    var isFirstLoad = true
    var isLoadingLiked = false

    /**
     * The loaded page uses this user's username for the request and stamps this user onto every
     * returned post.
     */
    var userEntity: UserEntity? = null
    /**
     * Paging cursor from the last profile response; null means no further page is known.
     */
    @JvmField
    var marker: String? = null

    /**
     * Starts with "Recent" selected; selectSortOption changes the selected flags on these same
     * items.
     */
    private lateinit var sortOptions: java.util.ArrayList<OptionSheetItem>

    init {
        sortOptions = arrayListOf(
            OptionSheetItem("Recent", true, R.color.colorPrimary),
            OptionSheetItem("Most Liked", false, R.color.colorPrimary)
        )
    }

    var selectedSortOption :OptionSheetItem? = null
    @JvmField
    var isRefreshing = false

    var sourceScreen: SourceScreen = SourceScreen.GENERATE



    fun getSortOptions(): java.util.ArrayList<OptionSheetItem> {
        return sortOptions
    }


    /**
     * Loads one page of the profile's posts; pass true to replace the list and false to fetch the
     * next page and append it.
     */
    fun getUserProfile(isFirstTimeLoad: Boolean) {
        setLoading(true)
        viewModelScope.launch {
            val hashMap = hashMapOf<String, Any>()
            // The marker is sent only on later pages, so a first load always starts from the top
            // even if a marker is stored.
            marker?.let {
                if (!isFirstTimeLoad)
                    hashMap["marker"] = it
            }
            // Only the option name is checked, so any other or null selection sends no sort and
            // uses the server default order.
            if (selectedSortOption?.optionName == "Most Liked")
                hashMap["sort_by"] = "likes"

            when (val response =
                userProfileRepository.getUserProfile(userEntity?.username ?: "", hashMap, Dispatchers.IO)) {

                is ResultWrapper.GenericError -> {
                    errorResponse.value = ErrorOrFailResponse(
                        msg = response.error?.message,
                        code = response.error?.code

                    )
                    // Loading is cleared here and in the Success and NetworkError branches.
                    setLoading(false)
                }

                is ResultWrapper.Success -> {
                    // A failed cast here throws; a null data leaves the lists untouched but still
                    // clears loading below.
                    val data = (response.value as BaseApiResponse<*>).data as UserProfileResponse?
                    if (data != null) {
                        marker = data.marker
                        data.assets?.onEach { sharePostDetails ->
                            sharePostDetails.user = userEntity
                        }
                        // The order matters: tiers are updated, then the model details are awaited
                        // before the package breakdown and layout use the prompts.
                        data.assets?.run {
                            announcementManager.updateUserTiers(this)
                            val promptList = ArrayList(mapNotNull { askEntity -> askEntity.prompt })
                            // Waits for the model details of the posts; the result is not used
                            exploreManager.checkModelIdsAndGetModelDetails(this).join()
                            promptList.forEach {
                                packageManager.updatePackageBreakdown(it)
                                // Falls back to 0 when the prompt has no breakdown or no original
                                // jpg value.
                                it.jpegIndex = it.packageBreakdown?.original?.jpg ?: 0
                            }
                            // The sizes are assigned by index to promptList, which holds only the
                            // posts that have a prompt, so a post without a prompt shifts nothing
                            // but gets no size.
                            val sizes = JustifiedLayout.RowJustifier.layoutRows(promptList)
                            for (i in sizes.indices) {
                                promptList[i].size = sizes[i]
                            }
                            // An empty page clears the marker, so the next call with
                            // isFirstTimeLoad false sends no marker.
                            if (this.isEmpty())
                                marker = null
                            if (isFirstTimeLoad)
                                postsLiveData.value = this
                            else {
                                // If no list was published yet, addAll is skipped and null is
                                // published again.
                                val currentPosts = postsLiveData.value
                                currentPosts?.addAll(this)
                                postsLiveData.value = currentPosts
                            }
                        }
                    }
                    setLoading(false)
                }

                is ResultWrapper.NetworkError -> {
                    errorResponse.value = ErrorOrFailResponse(
                        msg = response.error?.message,
                        code = response.error?.code
                    )
                    setLoading(false)
                }
                else -> {}
            }

        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; viewModelScope runs its coroutines
     * there.
     */
    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    var pageIndex = -1
    var posts: ArrayList<SharePostDetails> = arrayListOf()

    /**
     * Updates the UI first: a count of 41 becomes 42, and a null count stays null; the request is
     * sent afterwards and its listeners do nothing.
     */
    fun onClickFollow() {
        userLiveData.value?.followedByUser = true
        userLiveData.value?.totalFollowers =
            userLiveData.value?.totalFollowers?.let { it + 1 }
        userLiveData.value = userLiveData.value
        // targetUserId, when set, wins over the id of the loaded user.
        val userId = targetUserId ?: userLiveData.value?.userId
        userId?.let { id ->
            profileManager.followUser(userId = id, {}, {})
        }
    }

    /**
     * Mirror of onClickFollow: 42 becomes 41, and the change is shown before the unfollow request.
     */
    fun onClickUnfollow() {
        userLiveData.value?.followedByUser = false
        userLiveData.value?.totalFollowers =
            userLiveData.value?.totalFollowers?.let { it - 1 }
        userLiveData.value = userLiveData.value
        val userId = targetUserId ?: userLiveData.value?.userId
        userId?.let { id ->
            profileManager.unfollowUser(userId = id, {}, {})
        }
    }

    /**
     * Does nothing unless a loaded user has a userId; postValue is used because the listeners may
     * run off the main thread.
     */
    fun reportUser() {
        userLiveData.value?.let { user ->
            user.userId?.let { userId ->
                profileManager.reportUser(userId = userId, successListener = {
                    messageEvent.postValue("User Reported")
                }, failureListener = { message ->
                    messageEvent.postValue(message?.msg ?: "Something Went Wrong.")
                })
            }
        }
    }

    /**
     * Marks only the items whose name matches; a null item unselects every option.
     */
    fun selectSortOption(item: OptionSheetItem?) {
        getSortOptions().forEach {
            it.selected = it.optionName == item?.optionName
        }
    }

    // Loads the liked-creations strip of the profile being shown.
    fun loadMostLikedCreations() = getMostLikedCreations(this)

    companion object {
        const val PAGE_START = 0

        // Lives in the companion but, being inside the class, reaches the private repository and
        // package manager through the passed view model.
        fun getMostLikedCreations(userProfileViewModel: UserProfileViewModel) {
            // Only the Success branch sets this back to false; the error branches clear loading
            // instead.
            userProfileViewModel.isLoadingLiked = true
            userProfileViewModel.viewModelScope.launch {
                // Sends no marker, so it always reads the first page sorted by likes and uses the
                // username field rather than userEntity.
                val hashMap = hashMapOf<String, String>()
                hashMap["sort_by"] = "likes"
                when (val response =
                    (userProfileViewModel.userProfileRepository.getUserProfile(
                        userProfileViewModel.username ?: "", hashMap, Dispatchers.IO)
                            )) {
                    is ResultWrapper.GenericError -> {
                        if (response.error?.code == 400) {
                            userProfileViewModel.followEvent.value =
                                Pair(true, ErrorOrFailResponse(code = 400))

                        } else {
                            userProfileViewModel.errorResponse.value = ErrorOrFailResponse(
                                null, null, response.error?.message, response.error?.code
                            )
                        }
                        userProfileViewModel.setLoading(false)
                    }

                    is ResultWrapper.Success -> {
                        userProfileViewModel.isLoadingLiked = false
                        val data =
                            (response.value as BaseApiResponse<*>).data as UserProfileResponse?
                        if (data != null) {
                            // Keep at most the first 10 posts
                            val likeList = if (!data.assets.isNullOrEmpty()) {
                                // With 25 posts, subList(0, min(10, 25)) keeps indexes 0 to 9;
                                // with 4 posts it keeps all 4.
                                ArrayList(
                                    data.assets!!.subList(
                                        0, min(10, data.assets!!.size)
                                    )
                                )
                            } else {
                                ArrayList<SharePostDetails>()
                            }
                            data.assets = likeList

                            // Liked posts get the user from the response, unlike the paged posts,
                            // which get userEntity.
                            data.assets?.onEach { sharePostDetails ->
                                sharePostDetails.user = data.user
                            }
                            data.assets?.run {
                                userProfileViewModel.announcementManager.updateUserTiers(this)
                                val promptList = ArrayList(mapNotNull { askEntity -> askEntity.prompt })
                                // Waits for the model details of the posts; the result is not used
                                userProfileViewModel.exploreManager.checkModelIdsAndGetModelDetails(this)
                                    .join()
                                promptList.forEach {
                                    userProfileViewModel.packageManager.updatePackageBreakdown(it)
                                    it.jpegIndex = it.packageBreakdown?.original?.jpg ?: 0
                                }
                                // Replaces the whole liked list each time; no layout sizes are
                                // computed for these posts.
                                userProfileViewModel.likedPostsLiveData.value = this
                            }
                        }
                    }

                    is ResultWrapper.NetworkError -> {
                        userProfileViewModel.errorResponse.value = ErrorOrFailResponse(
                            null, null, response.error?.message, response.error?.code
                        )
                        userProfileViewModel.setLoading(false)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Each time the observed owner starts, the package manager's filter is hidden.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        packageManager.setFilterVisible(false)
    }
}
