/*
 * Loads one user's posts for a profile feed, one page at a time, and publishes them through the
 * posts LiveData. getUserProfile builds query parameters from the stored marker and sort option,
 * calls the repository off the main thread, then prepares each page before publishing it: it
 * attaches the owner, updates tiers, waits for model details, fills package data and computes
 * justified grid sizes. A refresh replaces the list; any other load appends to it. The paired
 * properties below the fields read and write the same state under the names the feed screen uses.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.textview.AnalyticsLogger
import app.textview.JustifiedLayout

class UserProfileFeedViewModel constructor(
    application: Application,
    private val userProfileRepository: UserProfileRepo,
    analyticsManager: AnalyticsLogger,
    val announcementManager: AnnouncementManager,
    private val exploreManager: ExploreManager,
    val generatePackageManager: GeneratePackageManager,
    modelsManager: ModelsManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {

    /**
     * Only the option named exactly "Most Liked" (case-sensitive) changes the request, adding
     * sort_by=likes; any other option or null sends no sort.
     */
    var selectedSortOption: OptionSheetItem? = null
    /**
     * Taken from each successful response and sent back only on non-refresh loads; set to null
     * when a page comes back empty.
     */
    var paginationMarker: String? = null

    var user: UserEntity? = null
    var selectedIndex = -1

    /**
     * Set true at the start of every load; set false on errors and early returns, and exposed as
     * isRefreshing.
     */
    val loadingState5 = MutableLiveData<Boolean>(false)

    /**
     * Holds no list until a load with refresh set; appending a page depends on a list already
     * being present here.
     */
    val posts = MutableLiveData<ArrayList<SharePostDetails>>()

    var sourceScreen: SourceScreen = SourceScreen.GENERATE

    // The names the feed screen uses: the profile owner, the post opened first, the feed list,
    // and the marker and sort of the next page.
    var userEntity: UserEntity?
        get() = user
        set(value) { user = value }
    var seedIndex: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }
    val socialFeedList: MutableLiveData<ArrayList<SharePostDetails>> get() = posts
    var loadMoreMarker: String?
        get() = paginationMarker
        set(value) { paginationMarker = value }
    var loadMoreSort: OptionSheetItem?
        get() = selectedSortOption
        set(value) { selectedSortOption = value }
    val isRefreshing: MutableLiveData<Boolean> get() = loadingState5

    // pull-to-refresh reloads from the first page
    fun getUserPrompts() = getUserProfile(true)

    /**
     * With refresh true the marker is left out, so the first page is requested and replaces the
     * list; with refresh false the stored marker asks for the next page, which is appended.
     */
    fun getUserProfile(refresh: Boolean) {
        setLoading(true)
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            paginationMarker?.let {
                if (!refresh) params["marker"] = it
            }
            selectedSortOption?.let {
                if (it.optionName.equals("Most Liked")) {
                    params["sort_by"] = "likes"
                }
            }
            when (val response = userProfileRepository.getUserProfile(
                user?.username ?: "", params, Dispatchers.IO
            )) {
                is ResultWrapper.Success -> {
                    // A response without data ends here, leaving posts as they were and clearing
                    // the loading flag. Otherwise the posts observer clears it.
                    val res = response.value.data as UserProfileResponse? ?: return@launch setLoading(false)
                    // The marker is stored before the assets are checked, so a response with a
                    // marker but no assets still moves paging forward.
                    paginationMarker = res.marker
                    res.assets?.let {
                        for (asset in it) {
                            asset.user = user
                        }
                    }
                    val assets = res.assets ?: return@launch setLoading(false)
                    announcementManager.updateUserTiers(assets)
                    // Adjust grid prompt image size values for Justified layout
                    val prompts = assets.mapNotNull { it.prompt }
                    // join suspends until model details for these assets are fetched, so the
                    // package and layout steps below run on complete data.
                    exploreManager.checkModelIdsAndGetModelDetails(assets).join()
                    for (prompt in prompts) {
                        generatePackageManager.updatePackageBreakdown(prompt)
                        // Falls back to 0 when the prompt has no package breakdown or no original
                        // jpg entry.
                        prompt.jpegIndex = prompt.packageBreakdown?.original?.jpg ?: 0
                    }
                    // Sizes come back in prompt order and are matched by index to prompts, not to
                    // assets, because assets without a prompt were dropped above.
                    val sizes = JustifiedLayout.RowJustifier.layoutRows(ArrayList(prompts))
                    for (i in sizes.indices) {
                        prompts[i].size = sizes[i]
                    }

                    // With no marker, the next load that is not a refresh sends no marker
                    // parameter.
                    if (assets.isEmpty()) {
                        paginationMarker = null
                    }

                    if (refresh) {
                        posts.value = assets
                    } else {
                        val postsList = posts.value
                        // Adds to the existing list in place, then sets the value again so
                        // observers are notified of the appended page.
                        postsList?.addAll(assets)
                        posts.value = postsList
                    }
                }

                is ResultWrapper.Loading -> { }
                is ResultWrapper.GenericError -> {
                    errorResponse.value =
                        ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code)
                    setLoading(false)
                }
                is ResultWrapper.NetworkError -> {
                    errorResponse.value =
                        ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code)
                    setLoading(false)
                }
            }
        }
    }

    fun setLoading(state: Boolean) {
        loadingState5.value = state
    }
}
