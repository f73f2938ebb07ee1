/*
 * Shows two flex-wrapped post grids and a row of feed-type filters: one grid takes the results of
 * the selected feed type, the other takes search results. onViewCreated builds the adapters,
 * scroll and refresh listeners, and LiveData observers on the view model's exploreManager, so each
 * grid redraws whenever that shared state changes. Grid taps come back through onItemAction with
 * an integer code that picks between opening comments, sharing, opening the feed at the tapped
 * index and showing likes. The adapters exist only once onViewCreated has run, and
 * switchTabListener only once onCreate has run.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.ui.viewModels.PostsViewModel
import com.quanevan.utils.FeedType
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import app.databinding.FragmentPostsBinding
import app.navigation.ActionExploreToFeed
import app.navigation.InfiniteScrollListener as CreationsScrollListener
import app.navigation.ExploreFeedSelectionListener
import app.navigation.ExploreToCommentsDirections
import app.navigation.HiltExplorePostsFragmentBase
import app.navigation.PostsScrollListener
import app.navigation.ResultCallbackDispatcher
import app.ui.adapters.ExploreFilterAdapter
import app.ui.adapters.ItemActionCallback
import app.ui.adapters.SharedPostGridAdapter
import androidx.navigation.fragment.NavHostFragment
import app.navigation.ResultCallback as SwitchTabListener

/**
 * Besides hosting the grids, the fragment is the item callback for both grid adapters and the
 * receiver of bottom-navigation reselect events.
 */
class ExplorePostsFragment : HiltExplorePostsFragmentBase<FragmentPostsBinding, PostsViewModel>(), ItemActionCallback,
    BaseActivity.BottomNavTabReselectedListener {
    /**
     * Backs the search grid in binding.creationsList.recyclerView; it is assigned in
     * onViewCreated, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchPostAdapter: SharedPostGridAdapter
    /**
     * Backs the feed grid in binding.creationsRecycler.
     */
    lateinit var creationsAdapter: SharedPostGridAdapter
    lateinit var feedTypeAdapter: ExploreFilterAdapter
    lateinit var switchTabListener: SwitchTabListener

    /**
     * Exactly one of the two labels ends up selected: the title label when sortByLikes is true,
     * the subtitle label otherwise.
     */
    fun updateTabSelection() {
        binding.creationsList.titleLabel.isSelected = viewModel.exploreManager.sortByLikes
        binding.creationsList.subtitleLabel.isSelected = !viewModel.exploreManager.sortByLikes
    }

    /**
     * A null action or an unlisted code does nothing.
     */
    override fun onItemAction(index: Int?, model: SharePostDetails, action: Int?) {
        action?.let {
            when (it) {
                // open the comments of the post
                13 -> try {
                    // The share id and the caption both come from the first image when the prompt
                    // is an image, and from the first video otherwise. A missing id becomes an
                    // empty string, while a missing video caption stays null.
                    val action = ExploreToCommentsDirections()
                    val globalComment: String = if (model.prompt?.mediaType == MediaType.IMAGE) {
                        model.prompt!!.images?.get(0)?.share?.shareIdStr ?: ""
                    } else {
                        model.prompt?.videos?.get(0)?.share?.shareIdStr ?: ""
                    }
                    action.arguments["shareIdString"] = globalComment
                    action.arguments["user"] = model.user
                    action.arguments["commentText"] = model.prompt?.promptText
                    val sourceScreen = SourceScreen.EXPLORE
                    if (sourceScreen == null) {
                        throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")
                    }
                    action.arguments["SOURCE_SCREEN"] = sourceScreen
                    action.arguments["prompt"] = model.prompt
                    action.arguments["captionText"] = if (model.prompt?.mediaType == MediaType.IMAGE) {
                        model.prompt!!.images?.get(0)?.creationDescription ?: ""
                    } else {
                        model.prompt?.videos?.get(0)?.creationDescription
                    }
                    // Any exception thrown while building the arguments or navigating is caught,
                    // and the tap then leaves the screen unchanged.
                    NavHostFragment.findNavController(this).navigate(action)
                } catch (e: Exception) {
                }
                // share the post
                6 -> model.prompt?.let { prompt ->
                    val shareData = viewModel.updateShareState(
                        prompt
                    )
                    viewModel.exploreManager.updatePrompt(prompt)
                    // onLikeClicked receives the pair's first value, and only when its second
                    // value is false; the prompt is handed to exploreManager in either case.
                    if (!shareData.second) {
                        viewModel.packageManager.onLikeClicked(shareData.first)
                    }
                }
                // open the post in the feed
                5 -> {
                    // isSearching is true only when the query is non-empty and searchResults holds
                    // a non-empty list; for example, query "cat" with three results gives true,
                    // while an empty query gives false whatever the results are.
                    var isSearching: Boolean = false
                    val searchQuery = viewModel.exploreManager.searchQuery.value
                    if (!searchQuery.isNullOrEmpty() && viewModel.exploreManager.searchResults.value != null) {
                        val searchedData =
                            viewModel.exploreManager.searchResults.value?.second as List<SharePostDetails>?
                        isSearching = !searchedData.isNullOrEmpty()
                    }
                    try {
                        val action = ActionExploreToFeed()
                        val selectedFeedType = viewModel.exploreManager.feedTypes.value
                            ?.firstOrNull { it.selected }
                        val feedResult = selectedFeedType?.type?.let { type ->
                            viewModel.exploreManager.feedResults.value?.get(type)
                        }
                        // A null index makes the !! throw, and the catch below then skips
                        // navigation.
                        action.arguments["index"] = index!!
                        action.arguments["marker"] = feedResult?.marker
                        // With no selected filter, the feed type falls back to TRENDING and the
                        // marker stays null.
                        val feedType = selectedFeedType?.type ?: FeedType.TRENDING
                        if (feedType == null) {
                            throw IllegalArgumentException("Argument \"feed_type\" is marked as non-null but was passed a null value.")
                        }
                        action.arguments["feed_type"] = feedType
                        // When viewModel.timeframe is null, the throw is caught below and
                        // navigation does not happen.
                        val hallOfFame = viewModel.timeframe
                        if (hallOfFame == null) {
                            throw IllegalArgumentException("Argument \"hall_of_fame\" is marked as non-null but was passed a null value.")
                        }
                        action.arguments["hall_of_fame"] = hallOfFame
                        action.arguments["isSearched"] = isSearching
                        NavHostFragment.findNavController(this).navigate(action)
                    } catch (e: Exception) {
                    }
                }
                // show who liked the post
                28 -> {
                    val source = SourceScreen.POST_LIKES
                    val shareIdStr: String = if (model.prompt?.mediaType == MediaType.IMAGE) {
                        model.prompt!!.images?.get(0)?.share?.shareIdStr ?: ""
                    } else {
                        model.prompt?.videos?.get(0)?.share?.shareIdStr ?: ""
                    }
                    // The sheet opens on parentFragmentManager with the POST_LIKES source and the
                    // same first-image or first-video share id used for comments.
                    val likesBottomSheetFragment =
                        LikesFragmentBottomSheet.Factory.newInstance(
                            source,
                            shareIdStr
                        )
                    likesBottomSheetFragment.show(
                        parentFragmentManager, likesBottomSheetFragment.tag
                    )
                }
            }
        }



    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This initial selection is overwritten at once by updateTabSelection below, which follows
        // exploreManager.sortByLikes.
        binding.creationsList.titleLabel.isSelected = true
        binding.creationsList.titleLabel.setOnClickListener {
            // Selection is read from exploreManager after the load call, so the labels follow its
            // sort.
            viewModel.loadContentForTab(true)
            updateTabSelection()
        }
        binding.creationsList.subtitleLabel.setOnClickListener {
            viewModel.loadContentForTab(false)
            updateTabSelection()
        }
        updateTabSelection()
        binding.creationsList.refreshLayout.setOnRefreshListener {
            viewModel.refreshTabData()
        }
        searchPostAdapter = SharedPostGridAdapter(ArrayList(), this)
        binding.creationsList.recyclerView.apply {
            // The layout manager must be set before the scroll listener below, because that
            // listener casts it to FlexboxLayoutManager.
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            adapter = searchPostAdapter
            itemAnimator = DefaultItemAnimator()
        }
        binding.creationsList.recyclerView.addOnScrollListener(PostsScrollListener(
            binding.creationsList.recyclerView.layoutManager as FlexboxLayoutManager,
            this,
            binding.creationsList
        ))

        // Selections in the filter row go through ExploreFeedSelectionListener, which is handed
        // this fragment.
        feedTypeAdapter = ExploreFilterAdapter(ArrayList(), ExploreFeedSelectionListener(this))
        binding.feedTypeRecycler.adapter = feedTypeAdapter
        creationsAdapter = SharedPostGridAdapter(arrayListOf(), this)
        binding.creationsRecycler.apply {
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            adapter = creationsAdapter
            itemAnimator = DefaultItemAnimator()
        }

        binding.creationsRecycler.addOnScrollListener(
            CreationsScrollListener(binding.creationsRecycler.layoutManager as FlexboxLayoutManager, this)
        )
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshData()
            // Safe calls are used here because these binding fields are nullable.
            binding.loadingText?.hide()
            binding.loadingIcon?.hide()
        }

        binding.emptyState.emptyStateAction.setOnClickListener {
            viewModel.refreshData()
        }

        // Each new feedTypes list replaces the filter row's contents.
        viewModel.exploreManager.feedTypes.observe(viewLifecycleOwner, Observer { feedTypes ->
            feedTypeAdapter.updateList(feedTypes)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            handleLoading(this, loading)
        })
        // Observe feed results
        viewModel.exploreManager.feedResults.observe(
            viewLifecycleOwner,
        ) { results ->
            val selectedType = viewModel.exploreManager.feedTypes.value
                ?.firstOrNull { it.selected }?.type
            // The feed grid updates only when a filter is selected and results holds an entry for
            // its type; the refresh spinner stops either way.
            selectedType?.let { results[it] }?.let { result ->
                creationsAdapter.updateItems(result.result)
            }
            // Both this observer and the refreshing observer below write the same spinner, so
            // whichever value arrives last wins.
            binding.refreshLayout.isRefreshing = false
        }
        viewModel.searching.observe(
            viewLifecycleOwner,
        ) { searching ->
            binding.creationsList.refreshLayout.isRefreshing = searching
        }
        viewModel.exploreManager.searchQuery.observe(
            viewLifecycleOwner,
        ) { query ->
            if (query.isNullOrEmpty()) {
                // An empty or null query clears the search grid, while a non-empty query leaves it
                // to the searchResults observer.
                searchPostAdapter.updateItems(ArrayList())
            }
        }
        // The explore search keyword: a word shows the search results, none goes back to the feed.
        viewModel.exploreManager.errorMessageLiveData.observe(viewLifecycleOwner, PostsSearchQueryObserver(this))
        viewModel.exploreManager.searchResults.observe(
            viewLifecycleOwner,
        ) { result ->
            searchPostAdapter.updateItems(result?.second.orEmpty().filterNotNull())
        }
        viewModel.exploreManager.refreshing.observe(
            viewLifecycleOwner,
        ) { refreshing ->
            binding.refreshLayout.isRefreshing = refreshing
        }

        // Add HashTag Search Navigation Result Handler
        parentFragmentManager.setFragmentResultListener("HASHTAG_SEARCH_FROM_EXPLORE", this, ResultCallbackDispatcher(this, 14))

    }

    override fun onTabReselected() {
        // Scroll the feed to the top unless it is empty
        if (binding.creationsRecycler.adapter == null || binding.creationsRecycler.adapter!!.itemCount != 0) {
            binding.creationsRecycler.scrollToPosition(0)
        }

        // When the search view is shown, scroll its list to the top as well
        if (binding.creationsList.emptyStateView.isShown) {
            // This branch runs only while creationsList.emptyStateView is shown, meaning it and
            // all its ancestors are visible.
            if (binding.creationsList.recyclerView.adapter == null || binding.creationsList.recyclerView.adapter!!.itemCount != 0) {
                binding.creationsList.recyclerView.scrollToPosition(0)
            }
        }
    }
companion object{
    const val DEFAULT_FEED_INDEX = 0

    @JvmStatic
    fun getViewModel(fragment: ExplorePostsFragment): PostsViewModel = fragment.viewModel

    @JvmStatic
    fun getBinding(fragment: ExplorePostsFragment): FragmentPostsBinding = fragment.binding
}

    override fun createViewModel(): PostsViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes for as long as the fragment's store lives.
        return ViewModelProvider(this).get(PostsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_posts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be nested in a parent fragment that implements SwitchTabListener;
        // otherwise this cast throws during onCreate.
        switchTabListener = (parentFragment as SwitchTabListener)
    }
}
