/*
 * Loads a user's published posts page by page from the profile repository, prepares them for a
 * justified grid and exposes posts, user data and counters as LiveData. Callers set userId,
 * sortOrder and related fields before calling getUserProfile. Each call sends the stored
 * nextMarker when appending, waits for model details, assigns a package breakdown, JPEG index and
 * row size to every prompt, then replaces or extends posts. unPublishPost removes one post both on
 * the server and in the local list, and tells the explore and package managers about the change.
 * Failures from either call are passed to the base class's errorResponse.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AnalyticsLogger
import app.textview.JustifiedLayout
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.UserProfileRepo
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfilePostsVM(
    application: Application,
    private val repository: UserProfileRepo,
    val analyticsManager: AnalyticsLogger,
    val announcementManager: AnnouncementManager,
    private val exploreManager: ExploreManager,
    val packageManager: GeneratePackageManager,
    modelsManager: ModelsManager,
    @JvmField
    val profileManager: ProfileManager
) : BaseViewModel(application) {
    companion object {
        /**
         * Starting value for the total-likes and total-shared counters.
         */
        const val DEFAULT_ID = 0
    }

    val userData = MutableLiveData<UserEntity>()
    val totalLikes = MutableLiveData(DEFAULT_ID)
    val totalShared = MutableLiveData(DEFAULT_ID)
    @JvmField
    val isLoading = MutableLiveData(false)
    /**
     * Stays null until a successful page that carries assets arrives. Appending while it is still
     * null leaves it null.
     */
    val posts = MutableLiveData<ArrayList<SharePostDetails>?>()
    val profileLoaded = MutableLiveData(true)
    /**
     * This is the same LiveData object as profileLoaded, not a copy. It starts true and becomes
     * false after the first successful response.
     */
    val profileLoadedState = profileLoaded
    var isFirstLoad = true
    @JvmField
    var userId: String? = null
    var sortOrder: String? = null
    var queryType: String? = null
    var isEndReached = false
    /**
     * This is the paging cursor from the last response. It is sent only on non-reload loads and is
     * cleared when a page comes back empty.
     */
    @JvmField
    var nextMarker: String? = null
    var currentPage = 0
    var sourceScreen: SourceScreen = SourceScreen.GENERATE
    /**
     * The labels are read from string resources once, when the view model is built.
     */
    var publishLabels = listOf(
        getAppContext().getString(R.string.label_publish_a_funny_creation),
        getAppContext().getString(R.string.label_publish_your_own_remix),
        getAppContext().getString(R.string.label_publish_a_cool_creation),
        getAppContext().getString(R.string.label_publish_your_imagination)
    )

    // The names the posts page uses: a reload starts from the first page, otherwise the next
    // page is appended.
    fun loadPosts(isReload: Boolean = true) = getUserProfile(isReload)
    /**
     * Does the same as loadPosts, but the caller must pass isReload.
     */
    fun refresh(isReload: Boolean) = getUserProfile(isReload)
    // the pull-to-refresh spinner follows the loading flag
    val isRefreshing: MutableLiveData<Boolean> get() = isLoading
    val initialLoaded: MutableLiveData<Boolean> get() = profileLoadedState

    /**
     * Runs on viewModelScope and toggles isLoading around the repository call. Only Success
     * changes posts or user data, and Loading does nothing.
     */
    fun getUserProfile(isReload: Boolean = true) {
        viewModelScope.launch {
            isLoading.value = true
            val queryParams = HashMap<String, String>()
            if (nextMarker != null && !isReload) queryParams["marker"] = nextMarker!!
            // Only the exact text "Most Liked" adds sort_by=likes. Any other value, or null, sends
            // no sort parameter.
            if (sortOrder == "Most Liked") queryParams["sort_by"] = "likes"
            // A null userId is sent as an empty string.
            val result = repository.getUserProfile(userId ?: "", queryParams, Dispatchers.IO)
            isLoading.value = false
            when (result) {
                is ResultWrapper.Success -> {
                    profileLoaded.value = false
                    // If data is null the coroutine stops here, and posts and the user are left
                    // unchanged.
                    val result = result.value.data ?: return@launch
                    nextMarker = result.marker
                    // Copies the response-level user onto every asset.
                    result.assets?.forEach { it.user = result.user }
                    result.assets?.let { assets ->
                        announcementManager.updateUserTiers(assets)
                        // assets without a prompt are skipped here
                        val prompts = assets.mapNotNull { it.prompt }
                        // The join makes the code wait until the model details lookup has finished
                        // before it computes breakdowns and sizes.
                        exploreManager.checkModelIdsAndGetModelDetails(assets).join()

                        prompts.forEach {
                            packageManager.updatePackageBreakdown(it)
                            // Uses the original JPG index from the breakdown, or 0 when the
                            // breakdown or that entry is missing.
                            it.jpegIndex = it.packageBreakdown?.original?.jpg ?: 0
                        }
                        // Sizes are applied by index to the prompts list. For example, 3 assets
                        // where one has no prompt give 2 prompts, and sizes[0] and sizes[1] go to
                        // those 2.
                        val sizes = JustifiedLayout.RowJustifier.layoutRows(ArrayList(prompts))
                        for (i in sizes.indices) {
                            prompts[i].size = sizes[i]
                        }
                        if (assets.isEmpty()) nextMarker = null
                        // A reload replaces the list. An append adds to the existing list in place
                        // and sets it again so that observers are notified.
                        if (isReload) posts.value = assets else {
                            val currentList = posts.value
                            currentList?.addAll(assets)
                            posts.value = currentList
                        }
                    }
                    result.user?.let {
                        // Finds the subscription option whose id matches the user's type id. With
                        // no match, or a null id, tierLevel and planName are left unchanged.
                        val subscriptiontType = announcementManager.subscriptionOptions.firstOrNull { subscription ->
                            it.subscriptiontTypeId != null && subscription.id == it.subscriptiontTypeId
                        }
                        subscriptiontType?.let { type ->
                            it.tierLevel = type.tierLevel
                            it.planName = type.displayName
                        }
                        // The counts are converted to Int, and a null count becomes 0.
                        totalLikes.value = it.totalLikesCount?.toInt() ?: 0
                        totalShared.value = it.totalSharedAssetsCount?.toInt() ?: 0
                        userData.value = it
                    }
                }

                is ResultWrapper.NetworkError -> {
                    // Passes the error message and code on for the screen to show, with no change
                    // to posts.
                    errorResponse.value = ErrorOrFailResponse(
                        msg = result.error?.message, code = result.error?.code
                    )
                    isLoading.value = false
                }

                is ResultWrapper.GenericError -> {
                    errorResponse.value = ErrorOrFailResponse(
                        msg = result.error?.message, code = result.error?.code
                    )
                    isLoading.value = false
                }

                is ResultWrapper.Loading -> {}
            }
        }
    }

    /**
     * Uses the base loadingState, not isLoading. The local list changes only after the server
     * reports success.
     */
    fun unPublishPost(
        promptEntity: PromptEntity
    ) {
        viewModelScope.launch {
            loadingState.value = true
            // Takes the creation id from the first image for image prompts, and from the first
            // video for any other media type.
            val creationId =
                if (promptEntity.mediaType == MediaType.IMAGE) promptEntity.images?.get(0)?.creationId
                else promptEntity.videos?.get(0)?.creationId
            val result = repository.unPublishLink(promptEntity.promptId ?: "", creationId, Dispatchers.IO)
            loadingState.value = false
            when (result) {
                is ResultWrapper.Success -> {
                    // Drops every post whose prompt id equals the unpublished one and builds a new
                    // ArrayList. If posts was null, it stays null.
                    val cv = posts.value?.filterNot {
                        it.prompt?.promptId == promptEntity.promptId
                    }?.let { ArrayList(it) }
                    posts.value = cv
                    exploreManager.updatePublishedPost(promptEntity.promptId ?: "", creationId)
                    packageManager.fetchMyCreations(true)
                    // Shows the success toast on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            getAppContext(),
                            getAppContext().getString(R.string.unpublished_success), Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is ResultWrapper.NetworkError -> {
                    // On failure, the local list and the managers are left unchanged.
                    errorResponse.value = ErrorOrFailResponse(msg = result.error?.message, code = result.error?.code)
                }

                is ResultWrapper.GenericError -> {
                    errorResponse.value = ErrorOrFailResponse(msg = result.error?.message, code = result.error?.code)
                }

                is ResultWrapper.Loading -> {}
            }
        }
    }
}
