/*
 * Shows a secondary explore feed that starts at a post the user tapped, either in a list of search
 * results or in a chosen feed type. onCreate copies the tail of the primary data held by the view
 * model's exploreManager into its secondary LiveData. onViewCreated then builds one of two
 * layouts, chosen by vm.hasPendingRefresh, and both layouts render that secondary data through
 * observers. Adapter callbacks come back to this fragment as SharePostListener methods, which
 * navigate or update view-model state. The seeding in onCreate has to run before the observers are
 * registered, and the chosen mode stays fixed for the whole view lifetime.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.ExploreFilterAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.models.feed.ExploreFeedResult
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.adapters.SocialFeedAdapter
import com.quanevan.ui.viewModels.SocialFeedViewModel
import com.quanevan.utils.FeedType
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import app.textview.AnalyticsLogger
import app.textview.AppHelpers
import app.listeners.SharePostListener
import app.navigation.ActionSocialFeedToCommentsFragment2Args
import app.navigation.FragmentObserver2
import app.navigation.HiltSocialFeedFragmentBase
import app.databinding.FeedBindingBase
import app.navigation.ScrollToPositionRunnable
import app.navigation.SharedPromptArgs
import app.navigation.SocialFeedClickListener
import app.navigation.SocialFeedClickListener2
import app.navigation.SocialFeedFilterListener
import app.navigation.SocialFeedFragmentArgs
import app.navigation.SocialFeedRefreshListener
import app.navigation.SocialFeedScrollListener
import app.navigation.SocialFeedSearchScrollListener
import app.navigation.SocialFeedToProfileArgs
import app.navigation.SocialFeedToRemixArgs

/**
 * Receives the item callbacks of both SocialFeedAdapter instances, because it passes itself as
 * their listener. It also handles reselection of the bottom-navigation tab.
 */
@AndroidEntryPoint
class SocialFeedFragment : HiltSocialFeedFragmentBase<FeedBindingBase, SocialFeedViewModel>(), SharePostListener, BaseActivity.BottomNavTabReselectedListener {

    /**
     * Created only in feed mode. In search mode the feedAdapter?. calls in setupObserver3 and
     * onFollowClicked do nothing.
     */
    private var feedAdapter: SocialFeedAdapter? = null
    /**
     * Set only in the non-search branch of onViewCreated. The observer that reads it is also
     * registered only in that mode, so it is never read before it is set.
     */
    private lateinit var feedTypeAdapter: ExploreFilterAdapter
    /**
     * Set only in the search branch of onViewCreated. It is the sole adapter that receives search
     * results.
     */
    private lateinit var searchedCreationAdapter: SocialFeedAdapter



    /**
     * Static accessors let code outside this class reach the fragment's viewModel, binding and
     * openPostDetails.
     */
    companion object {
        @JvmStatic
        fun viewModelOf(fragment: SocialFeedFragment): SocialFeedViewModel = fragment.viewModel

        @JvmStatic
        fun bindingOf(fragment: SocialFeedFragment): FeedBindingBase = fragment.binding

        /**
         * Used both as the scroll target for reselection and as the tier level that counts as the
         * base tier in the like analytics.
         */
        const val ZERO_INDEX = 0

        @JvmStatic
        fun openPostDetails(fragment: SocialFeedFragment, details: SharePostDetails) = fragment.openPostDetails(details)
    }

    /**
     * The view model is scoped to this fragment and outlives configuration changes. That is why
     * feedType and hasPendingRefresh, which are set only while arguments exist, still hold after
     * the arguments are dropped.
     */
    override fun createViewModel(): SocialFeedViewModel {
        return ViewModelProvider(this).get(SocialFeedViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_social_feed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val args = SocialFeedFragmentArgs.fromBundle(bundle)
            val vm = viewModel

            // A negative index means no starting position was given, so no data is copied and only
            // the fields set at the end of this block change.
            val sourceIndex = args.index
            val sourceFeedType = args.feedType
            val hallOfFame = args.hallOfFame
            val sourceMarker = args.marker
            val isFromSearch = args.isSearched

            val exploreManager = vm.exploreManager

            if (isFromSearch) {
                // Continue the search results from the clicked position
                if (sourceIndex >= 0) {
                    // Carries the primary toggle state and the search keyword into the secondary
                    // screen, so updateToggleSelection starts from the same choice.
                    exploreManager.isFirstSecondaryLoad = exploreManager.isFirstLoad
                    exploreManager.lastSearchQuery = exploreManager.searchKeyword


                    // The second member of the pair is the result list. When it is missing, an
                    // empty list makes the bounds check below fail, so nothing is posted.
                    val currentSearch = exploreManager.searchResultsLiveData.value?.second ?: mutableListOf()

                    // Keeps subList inside the list. For example, with 10 results and index 3,
                    // items 3 through 9 (seven items) are posted, with false as the first member
                    // of the pair.
                    if (sourceIndex < currentSearch.size) {
                        val remainingData = ArrayList(currentSearch.subList(sourceIndex, currentSearch.size))
                        exploreManager.waitingScreenResultsLiveData.value = Pair(false, remainingData)
                    }
                }
            } else {
                // Copy the chosen feed from the clicked position into the secondary feed
                if (sourceIndex >= 0) {
                    // Copies the primary feed-type choice into the secondary selection.
                    exploreManager.selectedSecondaryFeedType = exploreManager.selectedFeedType

                    // Marks as selected only the entries whose type equals the argument. Editing
                    // the items in place does not notify observers, so the value is assigned back
                    // to itself to publish the change.
                    exploreManager.secondaryFeedTypesLiveData.value?.forEach {
                        it.selected = (it.type == sourceFeedType)
                    }
                    exploreManager.secondaryFeedTypesLiveData.value = exploreManager.secondaryFeedTypesLiveData.value
                    val allFeedResults = exploreManager.feedResults.value
                    val sourceResult = allFeedResults?.get(sourceFeedType)
                    val currentMarker = sourceResult?.marker
                    // A missing feed result becomes an empty list, which fails the bounds check
                    // below.
                    val fullList = sourceResult?.result?:ArrayList()

                    if (sourceIndex < fullList.size) {
                        val remainingData = ArrayList(fullList.subList(sourceIndex, fullList.size))


                        // For each type present in the primary map, the source type gets the
                        // remaining items with the primary marker, so paging continues from the
                        // same point. Every other type in that map is set to null, while types
                        // absent from it keep their previous secondary values.
                        exploreManager.feedResults.value?.forEach { (type, _) ->
                            if (type == sourceFeedType) {

                                // This writes into the map held by the LiveData. If that map is
                                // null, nothing is stored.
                                exploreManager.secondaryFeedResults.value?.set(
                                    type, ExploreFeedResult(remainingData, currentMarker)
                                )
                            } else {
                                exploreManager.secondaryFeedResults.value?.set(type, null)
                            }
                        }


                        // Assigning the value back to itself notifies observers once, after all
                        // the in-place edits.
                        exploreManager.secondaryFeedResults.value = exploreManager.secondaryFeedResults.value
                    }
                }
            }

            vm.feedType = sourceFeedType
            // Records whether the screen was opened from search. onViewCreated uses this flag to
            // choose the search layout over the feed layout.
            vm.hasPendingRefresh = isFromSearch
            vm.updateScreenName()
            // Dropping the arguments means the seeding above runs only on the first creation. A
            // recreated fragment keeps the state already held by the view model.
            arguments = null
        }

        arguments?.clear()
    }


    /**
     * The players are released while the binding still exists, before super runs. Clearing
     * exoPlayer and itemView on both recycler views stops a released player from being reused.
     */
    override fun onDestroyView() {
        binding.rvFeed.apply {
            exoPlayer?.let {
                it.release()
                exoPlayer = null
            }
            itemView = null
        }
        binding.layoutSearchResults.recyclerView.apply {
            exoPlayer?.let {
                it.release()
                exoPlayer = null
            }
            itemView = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel


        binding.toolbar.run {
            tvTitle.text = getString(R.string.social_feed)

            ivNavigationIcon.showView()
            ivNavigationIcon.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Search mode: shows the search-results panel, hides the filter controls and renames the
        // title.
        if (vm.hasPendingRefresh) {

            binding.let {
                it.layoutSearchResults.root.showView()
                it.ivFilterFeed.hideView()
                it.toolbar.tvTitle.text = getString(R.string.searh_result)
                it.rvFeedFilters.hideView()

                val linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
                val spanCount = if (AppHelpers.isPortraitMode()) 2 else 3
                val mGridLayoutManager = GridLayoutManager(requireContext(), spanCount)
                // A grid is used unless portrait is forced. The grid has 2 columns in portrait
                // mode and 3 otherwise, and a forced portrait gets a single-column list.
                val mLayoutManager = if (!AppHelpers.isPortraitForced()) mGridLayoutManager else linearLayoutManager

                it.layoutSearchResults.recyclerView.run {
                    // Starts empty. Items arrive only through waitingScreenResultsLiveData.
                    searchedCreationAdapter = SocialFeedAdapter(
                        vm.profileManager.currentUserLiveData.value,
                        ArrayList(), this@SocialFeedFragment,
                        vm.announcementManager,
                        vm.generatePackageManager.likeStates
                    )
                    adapter = searchedCreationAdapter
                    setItemAnimator(DefaultItemAnimator())
                    layoutManager = mLayoutManager
                }

                vm.isSearching.observe(viewLifecycleOwner,  { isLoading ->
                    isLoading?.let { loading ->
                        it.layoutSearchResults.refreshLayout.isRefreshing = loading
                    }
                })

                // Every emission stops the spinner. A non-empty list replaces both the media
                // objects and the adapter items, with null entries dropped. A null or empty list
                // keeps the items already shown.
                vm.exploreManager.waitingScreenResultsLiveData.observe(viewLifecycleOwner,  { result ->
                    it.layoutSearchResults.refreshLayout.isRefreshing = false

                    if (!result?.second.isNullOrEmpty()) {
                        result?.second?.let {data->
                            it.layoutSearchResults.recyclerView.setMediaObjects(data.filterNotNull())
                            searchedCreationAdapter.replaceItems(data.filterNotNull())
                        }
                    }
                    // Clears the searching flag after each result, so the isSearching observer
                    // also turns off the refresh indicator.
                    vm.isSearching.value = false
                })

                it.layoutSearchResults.recyclerView.addOnScrollListener(
                    SocialFeedSearchScrollListener(mLayoutManager, this@SocialFeedFragment)
                )

                it.layoutSearchResults.run {
                    // Set first as a default. updateToggleSelection below overwrites it with the
                    // state copied in onCreate.
                    primaryText.isSelected = true

                    // The toggle passes false for the primary choice and true for the secondary
                    // choice, then redraws both selections from isFirstSecondaryLoad.
                    primaryText.setOnClickListener {
                        vm.exploreManager.updateFeedTypeSelection(false)
                        updateToggleSelection()
                    }
                    secondaryText.setOnClickListener {
                        vm.exploreManager.updateFeedTypeSelection(true)
                        updateToggleSelection()
                    }
                }

                updateToggleSelection()
                // Pulling to refresh in search mode re-runs the search instead of reloading a
                // feed.
                it.layoutSearchResults.refreshLayout.setOnRefreshListener { vm.retrySearch() }
            }
        } else {

            binding.let {

                feedTypeAdapter =
                    ExploreFilterAdapter(ArrayList(), SocialFeedFilterListener(this))
                it.rvFeedFilters.adapter = feedTypeAdapter

                val linearLayoutManager = LinearLayoutManager(it.rvFeed.context)
                val spanCount = if (AppHelpers.isPortraitMode()) 2 else 3
                val gridLayoutManager =
                    GridLayoutManager(it.rvFeed.context, spanCount)
                val layoutManager =
                    if (!AppHelpers.isPortraitForced()) gridLayoutManager else linearLayoutManager

                binding.rvFeed.run {
                    feedAdapter = SocialFeedAdapter(
                        vm.profileManager.currentUserLiveData.value,
                        ArrayList(), this@SocialFeedFragment,
                        vm.announcementManager,
                        vm.generatePackageManager.likeStates
                    )
                    adapter = feedAdapter
                    itemAnimator = DefaultItemAnimator()
                    this.layoutManager = layoutManager
                }

                binding.rvFeed.addOnScrollListener(
                    SocialFeedScrollListener(layoutManager, this)
                )

                binding.swipeRefresh.setOnRefreshListener(SocialFeedRefreshListener(this, 0))

                binding.wrapperEmptyFeed.btnRetry.setOnClickListener(SocialFeedClickListener2(this, 0))
            }
        }
        binding.let {
            it.ivFilterFeed.setOnClickListener(SocialFeedClickListener(this, 1))
            // The filter icon shows as selected whenever filter options are set.
            it.ivFilterFeed.isSelected = vm.exploreManager.filterOptions != null
        }

        // These observers touch feedTypeAdapter and feedAdapter, which exist only in feed mode, so
        // they are skipped in search mode.
        if (vm.hasPendingRefresh.not()) {
            vm.exploreManager.secondaryFeedTypesLiveData.observe(viewLifecycleOwner) { exploreFeedTypes ->

                feedTypeAdapter.run {
                    this.exploreFeedTypes.clear()
                    this.exploreFeedTypes.addAll(exploreFeedTypes)
                    // The list itself is passed as the payload, so the adapter can rebind items in
                    // place.
                    notifyItemRangeChanged(0, exploreFeedTypes.size, exploreFeedTypes)
                }

                // Scrolls the chip row to the first selected type and returns after it. Posting
                // the scroll defers it until the row has been laid out.
                exploreFeedTypes.forEachIndexed { index, exploreFeedType ->
                    if (exploreFeedType.selected) {
                        binding.rvFeedFilters.post(ScrollToPositionRunnable(this, index, 1))
                        return@observe
                    }

                }
            }

            vm.isLoading.observe(viewLifecycleOwner) {
                binding.swipeRefresh.isRefreshing = it
            }
            // Every change to the secondary results goes through setupObserver3, including the
            // self-assignment made in onCreate.
            vm.exploreManager.secondaryFeedResults.observe(viewLifecycleOwner, this::setupObserver3)

            vm.remixDetails.observe(viewLifecycleOwner, FragmentObserver2(this, 4))
            // The error is shown once and then cleared. The null that the clearing emits is
            // ignored by the let, and a re-observed LiveData does not repeat the toast.
            vm.errorResponse.observe(viewLifecycleOwner) { errorResponse ->
                errorResponse?.let { response ->
                    showToast(response.msg)
                    vm.errorResponse.value = null
                }
            }
        }

        // Treated as a one-shot signal in both modes: the flag is reset to false, then both lists
        // scroll back to the top.
        vm.exploreManager.filterAppliedLiveData.observe(viewLifecycleOwner) { isFilterApplied ->
            if (isFilterApplied) {
                viewModel.exploreManager.filterAppliedLiveData.value = false
                onTabReselected()
            }
        }
        // Handles a result from the likes sheet. Navigation to the profile happens only when a
        // username is present, while the user id may be null.
        setFragmentResultListener("LIKE_SHEET_PROFILE_REDIRECT") { _,bundle ->
            val username = bundle.getString("extras_username")
            val userId = bundle.getString("extras_user_id")
            if (username != null) {
                val action = SocialFeedToProfileArgs().apply {
                    arguments["username"] = username
                    arguments["SOURCE_SCREEN"] = SourceScreen.EXPLORE
                    arguments["userid"] = userId
                }

                findNavController().navigate(action)
            }
        }

    }

    /**
     * The result list is read for the type currently selected. A non-empty list replaces the feed
     * items, while an empty list leaves the old items and only shows the empty-state views.
     */
    private fun setupObserver3(data: HashMap<FeedType, ExploreFeedResult?>?) {
        val vm = viewModel
        binding.swipeRefresh.isRefreshing = false

        val selectedFeedType = viewModel.exploreManager.secondaryFeedTypesLiveData.value?.firstOrNull { it.selected }
        data?.get(selectedFeedType?.type)?.result?.let {
            if (it.isNotEmpty()) {
                binding.rvFeed.setMediaObjects(it)
                feedAdapter?.replaceItems(it)
            }
        }


        val selectedType = viewModel.exploreManager.secondaryFeedTypesLiveData.value?.firstOrNull { it.selected }?.type
        val selectedResult = viewModel.exploreManager.secondaryFeedResults.value?.get(selectedType)
        val isEmpty = selectedResult?.result.isNullOrEmpty()
        val isFollowing = selectedType == FeedType.FOLLOWING
        binding.apply {

            // For Following with no posts, the filter empty view appears when filter options are
            // set and the retry view appears otherwise. For any other type, only the filter empty
            // view can appear, and only when the list is empty and filters are set.
            when {
                isFollowing -> {
                    if (isEmpty && vm.exploreManager.filterOptions != null) {
                        binding.wrapperEmptyFeedForFilter.root.showView()
                        binding.wrapperEmptyFeed.root.hideView()
                    } else if (isEmpty) {
                        binding.wrapperEmptyFeed.root.showView()
                        binding.wrapperEmptyFeedForFilter.root.hideView()
                    } else {
                        binding.wrapperEmptyFeedForFilter.root.hideView()
                        binding.wrapperEmptyFeed.root.hideView()
                    }
                }
                else -> {
                    if (isEmpty && vm.exploreManager.filterOptions != null) {
                        binding.wrapperEmptyFeedForFilter.root.showView()
                    } else {
                        binding.wrapperEmptyFeedForFilter.root.hideView()
                    }
                    binding.wrapperEmptyFeed.root.hideView()
                }
            }
        }

    }

    /**
     * Exactly one toggle is selected: primary when isFirstSecondaryLoad is true, secondary
     * otherwise.
     */
    fun updateToggleSelection() {
        binding.layoutSearchResults.run {
            primaryText.isSelected = viewModel.exploreManager.isFirstSecondaryLoad
            secondaryText.isSelected = !viewModel.exploreManager.isFirstSecondaryLoad

        }
    }

    /**
     * Scrolls the feed to the top when it has items, and the search list only while its panel is
     * visible.
     */
    override fun onTabReselected() {
        binding.run {
            if(rvFeed.adapter?.itemCount != 0)  rvFeed.scrollToPosition(ZERO_INDEX)
            if(layoutSearchResults.root.isShown && layoutSearchResults.recyclerView.adapter?.itemCount != 0 ) layoutSearchResults.recyclerView.scrollToPosition(ZERO_INDEX)
        }
    }

    /**
     * Playback in both lists follows the fragment lifecycle. It starts again on resume and stops
     * on pause.
     */
    override fun onResume() {
        super.onResume()
        binding.rvFeed.setPlaying(true)
        binding.layoutSearchResults.recyclerView.setPlaying(true)
    }

    override fun onPause() {
        super.onPause()
        binding.rvFeed.setPlaying(false)
        binding.layoutSearchResults.recyclerView.setPlaying(false)
    }

    /**
     * A null user is passed through, so the profile screen receives a null username and user id.
     */
    override fun onUserClicked(user: UserEntity?) {

        val action = SocialFeedToProfileArgs().apply {
            arguments["username"] = user?.username
            arguments["SOURCE_SCREEN"] =  SourceScreen.EXPLORE
            arguments["userid"] =  user?.userId
        }
        findNavController().navigate(action)

    }

    /**
     * A followed user needs confirmation in a dialog before the unfollow. A user who is not
     * followed is followed at once. In both cases the local flag is flipped: true becomes false,
     * and false or null becomes true. The item is then redrawn with the post as payload.
     */
    override fun onFollowClicked(position: Int, shareDetail: SharePostDetails) {
        val user = shareDetail.user
        if (user != null) {
            val isFollowingUser = user.followedByUser == true

            if (isFollowingUser) {
                val context = requireContext()
                AppHelpers.showUnfollowDialog(context, shareDetail.user!!) {
                    viewModel.onClickUnfollow(user)

                    // Toggle the follow state locally
                    user.followedByUser = user.followedByUser != true
                    feedAdapter?.notifyItemChanged(position, shareDetail)
                }
            } else {
                viewModel.onClickFollow(user)

                // Toggle the follow state locally
                user.followedByUser = user.followedByUser != true
                feedAdapter?.notifyItemChanged(position, shareDetail)
            }
        }
    }

    /**
     * Does nothing when the post has no prompt. The pair returned by updateShareState decides the
     * like call: the manager's onLikeClicked runs only when the second member is false, and
     * receives the first member. The analytics event records the style name, or "No Style", and
     * whether the user's tier differs from zero.
     */
    override fun onLikeClicked(model: SharePostDetails) {
        val prompt = model.prompt ?: return
        val current = viewModel.updateShareState(prompt)
        viewModel.exploreManager.updateFeed(prompt)

        if (!current.second)
            viewModel.generatePackageManager.onLikeClicked(current.first)

        val user: UserEntity? = model.user
        val promptStyleName = prompt.artStyleId?.let { viewModel.announcementManager.findStyleById(it)?.displayName } ?: "No Style"
        AnalyticsLogger.logEvent(
            viewModel.analyticsManager,
            "cta_click",
            "feed",
            "like",
            promptStyleName,
            *arrayOf(user?.tierLevel != ZERO_INDEX)
        )

    }

    override fun onPostClicked(model: SharePostDetails) {
        openPostDetails(model)
    }

    /**
     * Any exception while navigating is swallowed, for example a destination that cannot be
     * reached from the current one, so the tap simply does nothing.
     */
    fun openPostDetails(details: SharePostDetails) {
        try {
            val action = SharedPromptArgs().apply {
                arguments["SOURCE_SCREEN"] = SourceScreen.EXPLORE
                arguments["PromptEntity"] = details.prompt
                arguments["userEntity"] = details.user
                arguments["viewPrompt"] = false
                arguments["eventPath"] = viewModel.screenName
            }
            findNavController().navigate(action)
        } catch (e: Exception) {
            // Navigation failures are ignored
        }
    }

    /**
     * The checks run in order. A generation already polling shows a toast, a paywalled generation
     * type opens the purchase screen, and only otherwise does navigation to remix happen.
     */
    override fun onRemixClicked(shareDetail: SharePostDetails) {
        if (viewModel.generatePackageManager.pollingProgressLiveData.value != PollingProgress.NO_POLLING) {
            showToast(getString(R.string.creation_inprogress))
        } else if (viewModel.announcementManager.currentGenerationType()?.isPayWalled == true) {
            openPlanPurchase(true)
        } else {
            try {
                val action = SocialFeedToRemixArgs().apply {
                    arguments["PromptEntity"] = shareDetail.prompt
                    arguments["SOURCE_SCREEN"] =  SourceScreen.EXPLORE
                }

                findNavController().navigate(action)
            } catch (e: Exception) {
                // Navigation failures are ignored
            }
        }

    }

    /**
     * The share id and caption come from the first image for image posts and from the first video
     * otherwise. A missing share id becomes an empty string, but a video caption may stay null. An
     * empty media list throws, and the catch below swallows it.
     */
    override fun onCommentClicked(shareDetail: SharePostDetails) {
        try {
            val action = ActionSocialFeedToCommentsFragment2Args().apply {
                arguments["shareIdString"] = if (shareDetail.prompt?.mediaType == MediaType.IMAGE)
                    shareDetail.prompt?.images?.get(0)?.share?.shareIdStr?:""
                else
                    shareDetail.prompt?.videos?.get(0)?.share?.shareIdStr?:""

                arguments["user"] = shareDetail.user

                arguments["commentText"] = shareDetail.prompt?.promptText

                arguments["SOURCE_SCREEN"] = SourceScreen.EXPLORE

                arguments["prompt"] = shareDetail.prompt

                arguments["captionText"] = if (shareDetail.prompt?.mediaType == MediaType.IMAGE)
                    shareDetail.prompt?.images?.get(0)?.creationDescription ?: ""
                else
                    shareDetail.prompt?.videos?.get(0)?.creationDescription

            }
            findNavController().navigate(action)
        } catch (e: Exception) {
            // Navigation failures are ignored
        }
    }

    /**
     * Chooses the share id the same way as onCommentClicked, but without a try block, so the sheet
     * opens with an empty id when no share id is found.
     */
    override fun onLikesClicked(shareDetail: SharePostDetails) {
        val shareId = when (shareDetail.prompt?.mediaType) {
            MediaType.IMAGE -> shareDetail.prompt?.images?.get(0)?.share?.shareIdStr ?: ""
            else -> shareDetail.prompt?.videos?.get(0)?.share?.shareIdStr ?: ""
        }

        val likesSheet = LikesFragmentBottomSheet.newInstance(SourceScreen.POST_LIKES, shareId)
        likesSheet.show(parentFragmentManager, likesSheet.tag)
    }

    /**
     * Only the last path segment of the link is used, as the id for getParentDetailsForRemix. For
     * a link ending in /post/abc, that id is "abc". The result arrives through remixDetails, which
     * is observed only in feed mode.
     */
    override fun onLinkClicked(url: String?) {
        url?.let { link ->
            Uri.parse(link).lastPathSegment?.let {
                viewModel.getParentDetailsForRemix(it)

            }
        }
    }

    /**
     * Hands the hashtag back through the parent fragment manager under a result key, then pops
     * this screen. The pop happens even when the tag is null.
     */
    override fun onHashtagClicked(tag: String?) {
        tag?.let {

            val bundle = Bundle().apply {
                putString("extras_hashtag_query", it)
            }

            parentFragmentManager.setFragmentResult("HASHTAG_SEARCH_FROM_EXPLORE", bundle)
        }
        findNavController().popBackStack()
    }

}
