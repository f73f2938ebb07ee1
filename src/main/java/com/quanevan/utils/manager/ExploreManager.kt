/*
 * Holds the explore screen's feed state as LiveData for two tabs, a main one and a secondary one.
 * Each tab has its own chip list, map of loading flags and map of results keyed by FeedType.
 * Selecting a chip marks it and then either reposts the cached posts or calls fetchFeedForType,
 * which raises that type's loading flag and starts the type's loader on the main dispatcher.
 * Publish, edit and profile changes are applied in place to posts already held in both results
 * maps, and each map is then reposted so observers redraw. A follow change only mutates those
 * posts, and a new filter refetches each type that already holds posts. The maps are mutated in
 * place, so every post hands observers the same HashMap instance.
 */
package com.quanevan.utils.manager

import androidx.lifecycle.MutableLiveData
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.models.feed.ExploreFeedResult
import com.quanevan.models.feed.ExploreFeedType
import com.quanevan.models.feed.FilterOptions
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.repositories.ExploreFeedRepository
import com.quanevan.utils.FeedType
import com.quanevan.utils.HallOfFame
import com.quanevan.utils.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * profileManager supplies the signed-in user's name and picture to updateUsername. The keys of
 * modelsManager.modelsById decide which model ids checkModelIdsAndGetModelDetails still needs to
 * request.
 */
class ExploreManager(
    val exploreRepository: ExploreFeedRepository,
    val profileManager: ProfileManager,
    val announcementManager: AnnouncementManager,
    val modelsManager: ModelsManager,
    val packageManager: GeneratePackageManager
) {
    /**
     * Exposes the injected packageManager under a second name; both return the same instance.
     */
    val generatePackageManager: GeneratePackageManager get() = packageManager

    /**
     * Set only by selectFeedType for the main tab; selectedSecondaryFeedType below is its
     * counterpart for the secondary tab.
     */
    var selectedFeedType: ExploreFeedType? = null
    var selectedSecondaryFeedType: ExploreFeedType? = null
    @JvmField
    var searchKeyword: String? = null
    var lastSearchQuery: String? = null
    @JvmField
    var filterOptions: FilterOptions? = null


    var isFirstLoad = true
    var isFirstSecondaryLoad = true
    val errorMessageLiveData= MutableLiveData<String>()
    val searchResultsLiveData = MutableLiveData<Pair<Boolean, List<SharePostDetails?>>?>()
    val waitingScreenResultsLiveData = MutableLiveData<Pair<Boolean, List<SharePostDetails?>>>()
    val isLoadingLiveData = MutableLiveData(false)
    /**
     * Each tab gets its own list from createDefaultFeedTypes, so changing the selected flags in
     * one tab never touches the other tab's chips.
     */
    val feedTypesLiveData = MutableLiveData(createDefaultFeedTypes())
    val secondaryFeedTypesLiveData = MutableLiveData(createDefaultFeedTypes())
    /**
     * The main tab starts with TRENDING flagged as loading, which matches the fetch the init block
     * starts. The secondary tab starts with every flag false.
     */
    val feedLoadingStates = MutableLiveData(createLoadingStates(false))
    val secondaryFeedLoadingStates = MutableLiveData(createLoadingStates(true))

    /**
     * A missing key, a null result or an empty result list all count as "no data", and that is
     * what makes selectFeedType fetch instead of reposting.
     */
    @JvmField
    val feedResults = MutableLiveData(HashMap<FeedType, ExploreFeedResult?>())
    val secondaryFeedResults = MutableLiveData(HashMap<FeedType, ExploreFeedResult?>())

    /**
     * Runs during construction, before the properties declared below it are initialized, so
     * everything selectFeedType touches synchronously must be declared above this block. Only
     * TRENDING is selected in the default list, so construction always starts a main-tab TRENDING
     * fetch.
     */
    init {
        feedTypesLiveData.value?.firstOrNull { it.selected }?.let {
            selectFeedType(it, true)
        }
    }

    var sortKey = "likes"
    var secondarySortKey = "likes"

    val filterLoadingLiveData = MutableLiveData<Boolean>()
    val filterAppliedLiveData = MutableLiveData<Boolean>()

    // the names the screens use for the state above
    val feedResultsLiveData: MutableLiveData<HashMap<FeedType, ExploreFeedResult?>> get() = feedResults
    val feedTypes: MutableLiveData<ArrayList<ExploreFeedType>> get() = feedTypesLiveData
    val loading: MutableLiveData<Boolean> get() = isLoadingLiveData
    val searchResults: MutableLiveData<Pair<Boolean, List<SharePostDetails?>>?> get() = searchResultsLiveData
    /**
     * True only while sortKey is exactly "likes"; secondarySortKey is not consulted.
     */
    val sortByLikes: Boolean get() = sortKey == "likes"
    // the explore tab asked for a new load (set by a published or deleted creation)
    var shouldRefresh: Boolean = false

    /**
     * Replaces the images or videos of matching posts in both tabs; see updateFeed.
     */
    fun updatePrompt(prompt: PromptEntity) = updateFeed(prompt)

    // the names the screens use
    val refreshing: MutableLiveData<Boolean> get() = isLoadingLiveData
    // the text searched in the explore feed: the keyword the pages search (errorMessageLiveData)
    @JvmField val searchQuery = errorMessageLiveData
    /**
     * Returns the same instance as searchQuery and errorMessageLiveData, so a value set through
     * any of the three names reaches observers of all three.
     */
    val searchTextLiveData: MutableLiveData<String> get() = searchQuery
    // whether the first of the two feed tabs is shown
    var isExploreTab: Boolean = true

    /**
     * isExploreTab is the inverse of the argument: passing false selects the main tab, passing
     * true selects the secondary one.
     */
    fun updateFeedTypeSelection(isSecondary: Boolean) {
        isExploreTab = !isSecondary
    }

    // A feed chip's tap: its type becomes the selected one, whose posts the page shows (loaded when none are held).
    fun loadFeed(feedType: ExploreFeedType, isMainTab: Boolean) = selectFeedType(feedType, isMainTab)

    /**
     * Copies the current profile's username and picture onto every cached post by this user; see
     * updateUsername.
     */
    fun setUserId(userId: String) = updateUsername(userId)

    companion object {
        // Entry order fixes chip order. Only TRENDING starts selected, and the third argument is 1
        // for all six entries.
        private fun createDefaultFeedTypes(): ArrayList<ExploreFeedType> {
            return ArrayList<ExploreFeedType>().apply {
                add(ExploreFeedType(FeedType.TRENDING,FeedType.TRENDING.title, 1, true))
                add(ExploreFeedType(FeedType.WEEKLY,FeedType.WEEKLY.title, 1, false))
                add(ExploreFeedType(FeedType.MONTHLY,FeedType.MONTHLY.title, 1, false))
                add(ExploreFeedType(FeedType.ALL_TIME,FeedType.ALL_TIME.title, 1, false))
                add(ExploreFeedType(FeedType.LATEST,FeedType.LATEST.title, 1, false))
                add(ExploreFeedType(FeedType.FOLLOWING,FeedType.FOLLOWING.title, 1, false))
            }
        }
        // Only TRENDING can start true, and only for the main tab (isSecondary false); all five
        // other types start false in both tabs.
        private fun createLoadingStates(isSecondary: Boolean) = HashMap<FeedType, Boolean>().apply {
            put(FeedType.TRENDING, !isSecondary)
            put(FeedType.WEEKLY, false)
            put(FeedType.MONTHLY, false)
            put(FeedType.ALL_TIME, false)
            put(FeedType.LATEST, false)
            put(FeedType.FOLLOWING, false)
        }

        // A post matches when its promptId equals promptId and the creationId of its first image
        // equals creationId; for a post whose mediaType is not IMAGE, the first video's creationId
        // is compared instead. For example, with promptId "p1" and creationId "c2", a p1 image
        // post whose first image has "c2" is removed, while one with "c3" is kept. Removal goes
        // through the iterator so the list can shrink while it is walked.
        private fun removeMatchingPost(
            manager: ExploreManager,
            iterator: MutableListIterator<SharePostDetails>,
            promptId: String,
            creationId: String?
        ) {
            while (iterator.hasNext()) {
                val item = iterator.next()
                val itemCreationId =
                    if (item.prompt?.mediaType == MediaType.IMAGE) {
                        item.prompt?.images?.get(0)?.creationId
                    } else {
                        item.prompt?.videos?.get(0)?.creationId
                    }
                if (item.prompt?.promptId == promptId && creationId == itemCreationId) {
                    iterator.remove()
                }
            }
        }
    }

    // Collects ids that are not cached yet and loads their details concurrently; returns the comments result.
    fun checkModelIdsAndGetModelDetails(feedData: List<SharePostDetails>): Job {
        // runBlocking blocks the calling thread until all four loads below finish; the async
        // children inherit Dispatchers.IO.
        return runBlocking(Dispatchers.IO) {
            // Ids already keyed in modelsById are skipped. modelIds is a set, so an id shared by
            // several posts is requested once, while the other three lists keep duplicates.
            val oldData = modelsManager.modelsById
            val modelIds = HashSet<String>()
            val creationIds = ArrayList<String>()
            val imageIds = ArrayList<String>()
            val shareIds = ArrayList<String>()
            if (feedData.isNotEmpty()) {
                feedData.forEach { sharePostDetail ->
                    sharePostDetail.prompt?.metaData?.multiLoraData?.forEach { multiLoRADataDetail ->
                        if (multiLoRADataDetail.modelId != null && !oldData.containsKey(
                                multiLoRADataDetail.modelId
                            )
                        ) {
                            modelIds.add(multiLoRADataDetail.modelId!!.toString())
                        }
                    }
                    // customModelId takes priority over modelId. The id is still skipped for
                    // magic-edited or animated posts: a post with customModelId 7 and modelId 3
                    // adds "7" only if 7 is not cached and the post is neither magic-edited nor
                    // animated.
                    val modelId =
                        sharePostDetail.prompt?.metaData?.customModelId
                            ?: sharePostDetail.prompt?.modelId
                    val isCustomizeMagicEdit = sharePostDetail.prompt?.isImageMagicEdited() == true
                    val isAnimate = sharePostDetail.prompt?.isAnimate() == true
                    if (modelId != null && !oldData.containsKey(modelId) && !isCustomizeMagicEdit && !isAnimate) {
                        modelIds.add(modelId.toString())
                    }
                    // Creation and image ids are collected only from posts whose metaData has a
                    // non-empty subFeature.
                    if (!sharePostDetail.prompt?.metaData?.subFeature.isNullOrEmpty()) {
                        sharePostDetail.prompt?.metaData?.creationId?.let {
                            creationIds.add(
                                it
                            )
                        }
                        sharePostDetail.prompt?.metaData?.imageId?.let {
                            imageIds.add(
                                it
                            )
                        }
                    }
                    // The share id comes from the first image when the post has any images,
                    // otherwise from the first video.
                    val shareId = if (sharePostDetail.prompt?.images?.isNotEmpty() == true) {
                        sharePostDetail.prompt?.images?.get(0)?.share?.shareIdStr
                    } else {
                        sharePostDetail.prompt?.videos?.get(0)?.share?.shareIdStr
                    }
                    shareId?.let { shareIds.add(it) }

                }
            }
            // The four loads start together. Each is awaited in turn, but only the comments result
            // is returned; the other three are awaited (the creation and image requests joined) just
            // so they complete first.
            val modelIdSet = async { checkResult(HashSet<Any>(modelIds), this@ExploreManager) }
            val creationIdSet = async { checkCreationResult(this@ExploreManager, creationIds, feedData) }
            val imageIdSet = async { checkImageResult(this@ExploreManager, imageIds, feedData) }
            val shareIdSet = async { checkCommentsResult(this@ExploreManager, shareIds, feedData) }
            // If any of the four async calls throws, the error cancels its siblings and is
            // rethrown from runBlocking to the caller.
            modelIdSet.await()
            creationIdSet.await().join()
            imageIdSet.await().join()
            return@runBlocking shareIdSet.await()
        }
    }

    /**
     * Each branch sets the tab's loading flag for that type before launching the fetch, so the
     * flag is already true while the fetch runs. Types not listed here are ignored. The fetches
     * start on the main thread, as they set LiveData values; their network calls run on IO.
     */
    fun fetchFeedForType(sortType: ExploreFeedType, isMainTab: Boolean = true, forceCache: Boolean = true) {
        when (sortType.type) {
            FeedType.WEEKLY -> {
                // The flag is written into the existing map, and postValue republishes that same
                // map so observers learn that the type is loading before its loader runs.
                if (isMainTab) feedLoadingStates.value?.put(FeedType.WEEKLY, true) else secondaryFeedLoadingStates.value?.put(FeedType.WEEKLY, true)
                (if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).postValue((if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).value)
                CoroutineScope(Dispatchers.Main).launch {
                    getWeeklyCreations(isMainTab, forceCache)
                }
            }
            FeedType.MONTHLY -> {
                if (isMainTab) feedLoadingStates.value?.put(FeedType.MONTHLY, true) else secondaryFeedLoadingStates.value?.put(FeedType.MONTHLY, true)
                (if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).postValue((if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).value)
                CoroutineScope(Dispatchers.Main).launch {
                    loadMonthlyCreations(isMainTab, forceCache)
                }
            }
            FeedType.TRENDING -> {
                if (isMainTab) feedLoadingStates.value?.put(FeedType.TRENDING, true) else secondaryFeedLoadingStates.value?.put(FeedType.TRENDING, true)
                (if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).postValue((if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).value)
                CoroutineScope(Dispatchers.Main).launch {
                    getTrendingCreations(isMainTab, forceCache)
                }
            }
            FeedType.ALL_TIME -> {
                if (isMainTab) feedLoadingStates.value?.put(FeedType.ALL_TIME, true) else secondaryFeedLoadingStates.value?.put(FeedType.ALL_TIME, true)
                (if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).postValue((if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).value)
                CoroutineScope(Dispatchers.Main).launch {
                    loadAllTimeCreations(isMainTab, forceCache)
                }
            }
            FeedType.LATEST -> {
                if (isMainTab) feedLoadingStates.value?.put(FeedType.LATEST, true) else secondaryFeedLoadingStates.value?.put(FeedType.LATEST, true)
                (if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).postValue((if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).value)
                CoroutineScope(Dispatchers.Main).launch {
                    getRecentCreations(isMainTab, forceCache)
                }
            }
            // FOLLOWING is routed through fetchFollowingCreations, which sets its own loading
            // flag; note that that method takes forceCache before isMainTab.
            FeedType.FOLLOWING -> fetchFollowingCreations(forceCache, isMainTab)
            else -> {}
        }
    }


    /**
     * Uses the same flag-then-launch sequence as the branches in fetchFeedForType, so it can also
     * be called directly.
     */
    fun fetchFollowingCreations(forceCache: Boolean, isMainTab: Boolean) {
        if (isMainTab) feedLoadingStates.value?.put(FeedType.FOLLOWING, true) else secondaryFeedLoadingStates.value?.put(FeedType.FOLLOWING, true)
        (if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).postValue((if (isMainTab) feedLoadingStates else secondaryFeedLoadingStates).value)
        CoroutineScope(Dispatchers.Main).launch {
            loadFollowingCreations(isMainTab, forceCache)
        }
    }

    /**
     * The inner call passes only the callback, so it resolves to the one-argument overload, not to
     * this method, and runs it on Dispatchers.IO.
     */
    fun getTopCreationsForWaitingScreen(
        type: HallOfFame,
        callback: (List<SharePostDetails?>?) -> Unit,
        failureListener: (ErrorOrFailResponse?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            getTopCreationsForWaitingScreen(callback)
        }
    }

    /**
     * Equal options, judged by FilterOptions.equals, return at once without posting anything.
     * Otherwise both flags are posted true, and only types that currently hold posts are
     * refetched. An empty type is fetched when it is next selected, because selectFeedType fetches
     * whenever a type has no posts.
     */
    fun onAppliedFeedFilter(filterOptions: FilterOptions) {
        if (this.filterOptions == filterOptions) return
        this.filterOptions = filterOptions
        filterAppliedLiveData.postValue(true)
        this.filterLoadingLiveData.postValue(true)
        CoroutineScope(Dispatchers.Main).launch {
            feedResults.value?.keys?.forEach { feedType ->
                val tab = feedTypesLiveData.value?.firstOrNull { it.type == feedType }
                if (tab != null && feedResults.value?.get(tab.type)?.result?.isNotEmpty() == true) {
                    fetchFeedForType(tab, true, true)
                }
            }
            secondaryFeedResults.value?.keys?.forEach { feedType ->
                val tab = secondaryFeedTypesLiveData.value?.firstOrNull { it.type == feedType }
                if (tab != null && secondaryFeedResults.value?.get(tab.type)?.result?.isNotEmpty() == true) {
                    fetchFeedForType(tab, false, true)
                }
            }
        }
    }

    /**
     * The user objects are changed in place on IO and nothing is posted, so the new follow state
     * shows only when the lists are next drawn.
     */
    fun onClickFollow(userId: String, isFollowed: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            feedResults.value?.forEach { (_, data) ->
                data?.result?.takeIf { it.isNotEmpty() }?.forEach { item ->
                    if (item.user?.userId == userId) {
                        item.user?.followedByUser = isFollowed
                    }
                }
            }
            secondaryFeedResults.value?.forEach { (_, data) ->
                data?.result?.takeIf { it.isNotEmpty() }?.forEach { item ->
                    if (item.user?.userId == userId) {
                        item.user?.followedByUser = isFollowed
                    }
                }
            }
        }
    }

    /**
     * Chips are matched by name. Selecting WEEKLY on the main tab leaves WEEKLY as the only
     * selected chip; if WEEKLY has no posts it is fetched, otherwise the unchanged results map is
     * reposted so the page shows the cached posts.
     */
    fun selectFeedType(sortType: ExploreFeedType, isMainTab: Boolean) {
        if (isMainTab) {
            selectedFeedType = sortType
            feedTypesLiveData.value?.forEach { it.selected = it.name == sortType.name }
            feedTypesLiveData.postValue(feedTypesLiveData.value)
            val hasData = feedResults.value?.get(sortType.type)?.result?.isNotEmpty() == true
            if (!hasData) fetchFeedForType(sortType, true, true) else feedResults.postValue(feedResults.value)
        } else {
            selectedSecondaryFeedType = sortType
            secondaryFeedTypesLiveData.value?.forEach { it.selected = it.name == sortType.name }
            secondaryFeedTypesLiveData.postValue(secondaryFeedTypesLiveData.value)
            val hasData = secondaryFeedResults.value?.get(sortType.type)?.result?.isNotEmpty() == true
            if (!hasData) fetchFeedForType(sortType, false, true) else secondaryFeedResults.postValue(secondaryFeedResults.value)
        }
    }

    /**
     * The search itself runs in runSearchFeedsWithSearchQuery on Dispatchers.IO; this call returns
     * at once.
     */
    fun searchFeedsWithSearchQuery(isMainTab: Boolean = true, forceCache: Boolean = true) {
        CoroutineScope(Dispatchers.IO).launch {
            runSearchFeedsWithSearchQuery(isMainTab, forceCache)
        }
    }

    fun searchFeedsWithSearchQueryForWaitingScreen(
        keyword: String,
        success: (List<SharePostDetails?>) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        // Only the keyword and the success callback are passed on; the search runs on
        // Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch {
            runSearchFeedsWithSearchQueryForWaitingScreen(keyword, success)
        }
    }

    // Removes the matching post from every cached feed.
    fun updatePublishedPost(promptId: String, creationId: String?) {
        // An empty promptId returns at once, so no post is removed.
        if (promptId.isEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            feedResults.value?.let { results ->
                results.forEach { (_, data) ->
                    if (!data?.result.isNullOrEmpty()) {
                        // The cast requires each non-empty result list to be an ArrayList, because
                        // removal goes through its list iterator.
                        val iterator = (data?.result as ArrayList<SharePostDetails>).listIterator()
                        removeMatchingPost(this@ExploreManager, iterator, promptId, creationId)
                    }
                }
                // Posted once, after removals in every type of the map, so observers redraw a
                // single time per tab.
                feedResults.postValue(feedResults.value)
            }
            secondaryFeedResults.value?.let { results ->
                results.forEach { (_, data) ->
                    if (!data?.result.isNullOrEmpty()) {
                        val iterator = (data?.result as ArrayList<SharePostDetails>).listIterator()
                        removeMatchingPost(this@ExploreManager, iterator, promptId, creationId)
                    }
                }
                secondaryFeedResults.postValue(secondaryFeedResults.value)
            }
        }
    }

    /**
     * A post is updated only when its promptId matches and its first creationId equals that of the
     * entity. Images are replaced when both sides have images with equal first creationId, and
     * videos by the same rule. Both maps are reposted even when nothing matched.
     */
    fun updateFeed(promptEntity: PromptEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            fun update(resultsMap: Map<FeedType, ExploreFeedResult?>?) {
                resultsMap?.forEach { (_, data) ->
                    data?.result?.forEach { item ->
                        if (item.prompt?.promptId == promptEntity.promptId) {
                            if (item.prompt?.images?.isNotEmpty() == true && promptEntity.images?.isNotEmpty() == true &&
                                item.prompt?.images?.get(0)?.creationId == promptEntity.images?.get(0)?.creationId) {
                                item.prompt?.images = promptEntity.images
                            }
                            if (item.prompt?.videos?.isNotEmpty() == true && promptEntity.videos?.isNotEmpty() == true &&
                                item.prompt?.videos?.get(0)?.creationId == promptEntity.videos?.get(0)?.creationId) {
                                item.prompt?.videos = promptEntity.videos
                            }
                        }
                    }
                }
            }
            update(feedResults.value)
            update(secondaryFeedResults.value)
            feedResults.postValue(feedResults.value)
            secondaryFeedResults.postValue(secondaryFeedResults.value)
        }
    }

    fun updateUsername(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The profile is read once, before the loops. If userLiveData holds no user, both
            // values are null and matching posts get a null picture and username.
            val profilePicture = profileManager.userLiveData.value?.profilePictureUrls
            val username = profileManager.userLiveData.value?.username
            feedResults.value?.let { results ->
                results.forEach { (_, data) ->
                    data?.result?.forEach { item ->
                        if (item.user?.userId == userId) {
                            item.user?.profilePictureUrls = profilePicture
                            item.user?.username = username
                        }
                    }
                }
                // Each map is posted only when its value is non-null, after every matching post in
                // it has been updated.
                feedResults.postValue(feedResults.value)
            }
            secondaryFeedResults.value?.let { results ->
                results.forEach { (_, data) ->
                    data?.result?.forEach { item ->
                        if (item.user?.userId == userId) {
                            item.user?.profilePictureUrls = profilePicture
                            item.user?.username = username
                        }
                    }
                }
                secondaryFeedResults.postValue(secondaryFeedResults.value)
            }
        }
    }
}
