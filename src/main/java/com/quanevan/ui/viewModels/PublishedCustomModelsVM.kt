/*
 * Loads pages of published prompt models from one of three endpoints, chosen by apiSource, and
 * publishes the results through LiveData. The first page comes from calling loadPublishedModels
 * with isInitialLoad true, which replaces the list. getPublishedCustomModels then asks for later
 * pages using the marker the last response returned, and appends them. Each request runs in a
 * coroutine on the IO dispatcher parented to loadJob, so onCleared cancels any that are still
 * running. Creator records from successful responses go to creatorsLiveData and into
 * modelsManager's creatorsById map, and getCreatorsList joins them with the creator ids added
 * through handleEvent.
 */
package com.quanevan.ui.viewModels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.textview.AnalyticsLogger

import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.AppEventRepository
import com.quanevan.repositories.ExploreFeedRepository
import com.quanevan.repositories.UserProfileRepo
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * View model behind a paged list of published custom models. apiSource is read as soon as
 * loadPublishedModels is called, while the USER_PROFILE branch reads searchQuery only once its
 * coroutine runs.
 */
class PublishedCustomModelsVM(
    application: Application,
    val searchRepository: UserProfileRepo,
    val profileManager: ProfileManager,
    val exploreRepository: ExploreFeedRepository,
    val userProfileRepository: AppEventRepository,
    analyticsManager: AnalyticsLogger,
    val modelsManager: ModelsManager,
    val exploreManager: ExploreManager,
    val announcementManager: AnnouncementManager
) : BaseViewModel(application) {

    /**
     * Set inside the coroutine, so on an initial load it turns true only once the coroutine
     * starts; getPublishedCustomModels sets it before asking for a follow-up page.
     */
    @JvmField
    var isLoading = false
    /**
     * In USER_PROFILE mode this is passed to getPublishedModel, and when it is null no request is
     * made. getPublishedCustomModels also passes it as the query for follow-up pages, so later
     * SEARCHED pages search by this value rather than by the query given for the first page.
     */
    var searchQuery: String? = null
    /**
     * Paging cursor from the latest successful response. It is sent only on follow-up pages, and
     * null makes getPublishedCustomModels return without loading.
     */
    var marker: String? = null
    /**
     * Backs isInitialLoad; the load code takes its own isInitialLoad argument and reads neither.
     */
    var isFirstLoad = true
    @JvmField
    var sourceScreen: SourceScreen = SourceScreen.GENERATE
    /**
     * Picks the endpoint in loadPublishedModels; when it is null, that method does nothing.
     */
    @JvmField
    var apiSource: PublishedCustomModelAPISource? = PublishedCustomModelAPISource.EXPLORE

    /**
     * Posted true when a request coroutine starts and false when it ends, whatever the outcome.
     */
    val loadingLiveData = MutableLiveData(false)
    /**
     * Replaced by the first page on an initial load and extended by each follow-up page.
     */
    val modelsLiveData = MutableLiveData<ArrayList<PromptModelEntity>>()
    val userLiveData = MutableLiveData<UserEntity>()
    /**
     * Holds creators from the latest response only, while modelsManager.creatorsById keeps those
     * of every page.
     */
    val creatorsLiveData = MutableLiveData<HashMap<String, UserEntity>>()
    val selectedUserLiveData = MutableLiveData<UserEntity>()
    /**
     * Set from the response's user, or 0 when its count is missing; left unchanged when the
     * response has no user.
     */
    val totalLikesLiveData = MutableLiveData(0)
    val totalSharedAssetsLiveData = MutableLiveData(0)

    // Page 1 is the initial load; every further page asked for by the list adds one.
    var currentPage = 1
    /**
     * Alias for isFirstLoad.
     */
    var isInitialLoad: Boolean
        get() = isFirstLoad
        set(value) { isFirstLoad = value }
    /**
     * Alias for apiSource.
     */
    var source: PublishedCustomModelAPISource?
        get() = apiSource
        set(value) { apiSource = value }

    // Asks for the next page unless one is loading or the last page has been reached.
    fun getPublishedCustomModels() {
        // marker starts as null, so this returns at once until a loaded page has supplied a
        // cursor.
        if (isLoading || marker == null) return
        // Set here, before the coroutine starts, so a second call in between stops at the guard.
        // When apiSource is null no coroutine would clear the flag, so it is left false.
        isLoading = apiSource != null
        // Counted before the request and not undone if the request fails; after the initial page
        // 1, the first call makes it 2.
        currentPage++
        loadPublishedModels(searchQuery, false)
    }

    // Ids of the creators of the listed models, in the order they were first seen
    private val creatorIds = LinkedHashSet<String>()

    /**
     * Events the screen sends to this view model; AddUserId is the only kind.
     */
    sealed class Event {
        class AddUserId(val userId: String) : Event()
    }

    /**
     * LinkedHashSet keeps first-seen order and ignores ids already added, so sending the same id
     * twice lists its creator once.
     */
    fun handleEvent(event: Event) {
        when (event) {
            is Event.AddUserId -> creatorIds.add(event.userId)
        }
    }

    // The loaded creators of the listed models
    fun getCreatorsList(): List<UserEntity> = creatorIds.mapNotNull { creatorsLiveData.value?.get(it) ?: modelsManager.creatorsById[it] }

    // Parent of every load coroutine, cancelled when the view model is cleared
    private val loadJob = SupervisorJob()

    override fun onCleared() {
        super.onCleared()
        // Cancels each load coroutine, since every one is launched with this job as its parent.
        loadJob.cancel()
    }

    /**
     * applySubscriptionTier takes the view model as a parameter because the companion has no
     * instance of its own.
     */
    companion object {
        /**
         * Finds the subscription whose id matches the user's `subscriptiontTypeId`
         * and copies its tier level and display name onto the user.
         */
        private fun applySubscriptionTier(vm: PublishedCustomModelsVM, user: UserEntity) {
            // Takes the first option with a matching id; with no match the user keeps its current
            // tierLevel and planName.
            val tier = vm.announcementManager.subscriptionOptions.firstOrNull { it.id == user.subscriptiontTypeId }
            if (tier != null) {
                user.tierLevel = tier.tierLevel
                user.planName = tier.displayName
            }
        }
    }

    /**
     * The three sources differ only in endpoint and query parameters, and each branch handles the
     * response the same way. isInitialLoad true drops the marker and replaces the list; false
     * sends the marker and appends.
     */
    fun loadPublishedModels(query: String?, isInitialLoad: Boolean) {
        when (apiSource) {
            PublishedCustomModelAPISource.EXPLORE -> {
                // A new scope per call, but its job is a child of loadJob, so onCleared cancels
                // it; because the parent is a SupervisorJob, one failed load does not cancel the
                // others.
                CoroutineScope(Dispatchers.IO + loadJob).launch {
                    // Set again here for initial loads, which do not go through
                    // getPublishedCustomModels.
                    isLoading = true
                    loadingLiveData.postValue(true)

                    val queryMap: HashMap<String, String> = hashMapOf()
                    // On an initial load no marker is sent, so the server returns its first page
                    // even if an old cursor is still held.
                    if (marker != null && !isInitialLoad) {
                        // The elvis is needed only because marker is a mutable property, which
                        // Kotlin does not smart-cast after the null check.
                        queryMap["marker"] = marker ?: ""
                    }
                    // The explore feed always asks for community models sorted by most favorited.
                    queryMap["f"] = "community"
                    queryMap["s"] = "most_favorited"

                    val response = exploreRepository.getFeedForPublishedModels(
                        queryMap,
                        Dispatchers.IO
                    )
                    // Results other than Success and GenericError change nothing except the
                    // loading flags reset below.
                    when (response) {
                        is ResultWrapper.GenericError -> {
                            errorResponse.postValue(
                                ErrorOrFailResponse(
                                    msg = response.error?.message,
                                    code = response.error?.code
                                )
                            )
                        }

                        is ResultWrapper.Success -> {
                            val user = response.value.data?.user
                            val creators = response.value.data?.creators
                            // Posted even when null, which clears the creators observers saw from
                            // the previous page.
                            creatorsLiveData.postValue(creators)
                            // Merged into the shared map so getCreatorsList can still find
                            // creators from earlier pages.
                            creators?.let { modelsManager.creatorsById.putAll(it) }
                            modelsManager.updateModelCache(response.value.data?.models, true)
                            // Replaced on every success, so a response without a marker ends
                            // paging.
                            marker = response.value.data?.marker
                            userLiveData.postValue(user)
                            if (user != null) {
                                applySubscriptionTier(this@PublishedCustomModelsVM, user)
                                totalLikesLiveData.postValue(user.totalLikesCount?.toInt() ?: 0)
                                totalSharedAssetsLiveData.postValue(
                                    user.totalSharedAssetsCount?.toInt() ?: 0
                                )
                                selectedUserLiveData.postValue(user)
                            }
                            if (!isInitialLoad) {
                                response.value.data?.models?.let { newModels ->
                                    if (newModels.isEmpty()) {
                                        // An empty follow-up page clears the marker so
                                        // getPublishedCustomModels stops asking, even if the
                                        // response carried one.
                                        marker = null
                                    }
                                    // Copies the current list so the posted value is a new
                                    // ArrayList rather than the one observers already hold.
                                    val currentList = modelsLiveData.value?.let { ArrayList(it) }
                                    currentList?.addAll(newModels)
                                    modelsLiveData.postValue(currentList)
                                }
                            } else {
                                // On an initial load this page replaces whatever list was shown,
                                // for example after a new search.
                                modelsLiveData.postValue(response.value.data?.models)
                            }
                        }

                        else -> {}
                    }

                    // Runs after either result, so the loading indicator clears and
                    // getPublishedCustomModels can load again.
                    loadingLiveData.postValue(false)
                    isLoading = false
                }
            }

            // Lists one user's published models, identified by searchQuery rather than the query
            // argument; the handling matches the EXPLORE branch.
            PublishedCustomModelAPISource.USER_PROFILE -> {
                CoroutineScope(Dispatchers.IO + loadJob).launch {
                    isLoading = true
                    loadingLiveData.postValue(true)

                    val queryMap: HashMap<String, String> = hashMapOf()
                    if (marker != null && !isInitialLoad) {
                        queryMap["marker"] = marker ?: ""
                    }

                    // With searchQuery null no request is made and response is null, which falls
                    // to the else branch, so only the loading flags toggle.
                    val response = searchQuery?.let {
                        searchRepository.getPublishedModel(
                            it,
                            queryMap,
                            Dispatchers.IO
                        )
                    }

                    when (response) {
                        is ResultWrapper.GenericError -> {
                            errorResponse.postValue(
                                ErrorOrFailResponse(
                                    msg = response.error?.message,
                                    code = response.error?.code
                                )
                            )
                        }

                        is ResultWrapper.Success -> {
                            val user = response.value.data?.user
                            val creators = response.value.data?.creators
                            creatorsLiveData.postValue(creators)
                            creators?.let { modelsManager.creatorsById.putAll(it) }
                            modelsManager.updateModelCache(response.value.data?.models, true)
                            marker = response.value.data?.marker
                            userLiveData.postValue(user)
                            if (user != null) {
                                applySubscriptionTier(this@PublishedCustomModelsVM, user)
                                totalLikesLiveData.postValue(user.totalLikesCount?.toInt() ?: 0)
                                totalSharedAssetsLiveData.postValue(
                                    user.totalSharedAssetsCount?.toInt() ?: 0
                                )
                                selectedUserLiveData.postValue(user)
                            }
                            if (!isInitialLoad) {
                                response.value.data?.models?.let { newModels ->
                                    if (newModels.isEmpty()) {
                                        marker = null
                                    }
                                    val currentList = modelsLiveData.value?.let { ArrayList(it) }
                                    currentList?.addAll(newModels)
                                    modelsLiveData.postValue(currentList)
                                }
                            } else {
                                modelsLiveData.postValue(response.value.data?.models)
                            }
                        }

                        else -> {}
                    }

                    loadingLiveData.postValue(false)
                    isLoading = false
                }
            }

            // Searches published models by name; the handling matches the EXPLORE branch.
            PublishedCustomModelAPISource.SEARCHED -> {
                CoroutineScope(Dispatchers.IO + loadJob).launch {
                    isLoading = true
                    loadingLiveData.postValue(true)

                    val queryMap: HashMap<String, String> = hashMapOf()
                    if (marker != null && !isInitialLoad) {
                        queryMap["marker"] = marker ?: ""
                    }
                    // With a null or empty query no name filter is sent, so the results are not
                    // narrowed by name.
                    if (!query.isNullOrEmpty()) {
                        queryMap["name"] = query
                    }
                    val response = userProfileRepository.searchPublishedModels(
                        queryMap,
                        Dispatchers.IO
                    )
                    when (response) {
                        is ResultWrapper.GenericError -> {
                            errorResponse.postValue(
                                ErrorOrFailResponse(
                                    msg = response.error?.message,
                                    code = response.error?.code
                                )
                            )
                        }

                        is ResultWrapper.Success -> {
                            val user = response.value.data?.user
                            val creators = response.value.data?.creators
                            creatorsLiveData.postValue(creators)
                            creators?.let { modelsManager.creatorsById.putAll(it) }
                            modelsManager.updateModelCache(response.value.data?.models, true)
                            marker = response.value.data?.marker
                            userLiveData.postValue(user)
                            if (user != null) {
                                applySubscriptionTier(this@PublishedCustomModelsVM, user)
                                totalLikesLiveData.postValue(user.totalLikesCount?.toInt() ?: 0)
                                totalSharedAssetsLiveData.postValue(
                                    user.totalSharedAssetsCount?.toInt() ?: 0
                                )
                                selectedUserLiveData.postValue(user)
                            }
                            if (!isInitialLoad) {
                                response.value.data?.models?.let { newModels ->
                                    if (newModels.isEmpty()) {
                                        marker = null
                                    }
                                    val currentList = modelsLiveData.value?.let { ArrayList(it) }
                                    currentList?.addAll(newModels)
                                    modelsLiveData.postValue(currentList)
                                }
                            } else {
                                modelsLiveData.postValue(response.value.data?.models)
                            }
                        }

                        else -> {}
                    }

                    loadingLiveData.postValue(false)
                    isLoading = false
                }
            }

            // With no source selected, nothing is launched and no LiveData changes.
            null -> return
        }
    }
}
