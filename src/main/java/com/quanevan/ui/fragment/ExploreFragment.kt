/*
 * Runs a three-page explore screen (creations, users, models) with a tab strip, a search box, a
 * filter button and two leaderboard panels that only appear on the users page. onViewCreated
 * builds the pager arguments from viewModel.leaderboard, which holds the search keyword string. It
 * then attaches the tabs, wires navigation for search and filter, and registers LiveData observers
 * and fragment-result listeners. The visibility helpers read the pager's current index each time
 * they run, so their output is only correct for the page shown at the moment of the call.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.ExplorePagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.ExploreViewModel
import com.quanevan.utils.ImageSizeType
import com.quanevan.utils.SearchType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.findPagerFragment
import com.quanevan.utils.hideView
import com.quanevan.utils.setDebouncedClickListener
import com.quanevan.utils.showView
import com.google.android.material.tabs.TabLayoutMediator
import app.textview.AppHelpers as ProfilePictureHelper
import app.navigation.ExploreFragmentResultListener
import app.navigation.ExplorePageChangeCallback
import app.navigation.ExploreResultListener
import app.navigation.ExploreFilterSearchResultListener
import app.navigation.ExploreToModelFilterArgs
import app.navigation.ExploreToSearchAction
import app.navigation.FragmentTaskCallback
import app.navigation.HiltExploreFragmentBase
import app.databinding.ExploreScreenBaseBinding
import app.navigation.ResultCallback
import app.navigation.ViewClickDispatcher

class ExploreFragment : HiltExploreFragmentBase<ExploreScreenBaseBinding, ExploreViewModel>(), BaseActivity.BottomNavTabReselectedListener, ResultCallback {

    /**
     * Assigned in onViewCreated; onTabReselected reads it, so a reselect before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var explorePagerAdapter : ExplorePagerAdapter


    /**
     * The filter icon appears only on page 0, and the early return lets isFilterHidden override
     * the page check.
     */
    fun updateFilterVisibility() {
        if (viewModel.isFilterHidden) {
            binding.ivFilterFeed.hideView()
            return
        }
        val currentItem = binding.viewPager.currentItem
        binding.ivFilterFeed.apply {
            if (currentItem == 0) showView() else hideView()
        }
    }

    fun setLeaderboardInfoVisibility(isVisible: Boolean) {
        val leaderboardInfo = binding.profileUserLeaderboardInfo
        // The panel shows only when all three hold: the caller asks for it, the leaderboard is
        // enabled, and page 1 (users) is current.
        if (isVisible && viewModel.isLeaderboardEnabled && binding.viewPager.currentItem == 1) {
            leaderboardInfo.root.showView()
        }
        else {
            leaderboardInfo.root.hideView()
        }
    }

    // The names the users tab's listeners call
    fun setProfileInfoVisibility(isVisible: Boolean) = setLeaderboardInfoVisibility(isVisible)

    /**
     * Alias kept for callers that pass a rank directly.
     */
    fun showUserRank(userRank: Int?) = updateLeaderboardInfo(userRank)

    // Shows the ranked info or the unranked hint on the users tab; -1 hides both
    fun updateLeaderboardInfo(userRank: Int?) {
        // The panels apply only with no keyword set, on page 1, with the leaderboard enabled and a
        // rank other than -1; every other case falls to the else branch and hides both.
        if (userRank != -1 && viewModel.leaderboard.value == null
            && binding.viewPager.currentItem == 1 && viewModel.isLeaderboardEnabled) {
            // A null or 0 rank counts as unranked, so the hint replaces the info panel.
            if (userRank == null || userRank == 0) {
                binding.profileUserLeaderboardInfo.root.hideView()
                viewModel.profileManager.leaderBoardLiveData.value?.threshold?.let {
                    // With threshold 250.7 this shows "250 more XP". The leaderboard observer
                    // below writes threshold minus XP into the same view, so whichever runs last
                    // sets the text.
                    binding.profileUserLeaderboardUnranked.tvContent.text = "You only need ${it.toInt()} more XP to join the leaderboard 😬"
                }
                binding.profileUserLeaderboardUnranked.root.showView()
                return
            }
            binding.profileUserLeaderboardInfo.root.showView()
            binding.profileUserLeaderboardUnranked.root.hideView()

            val profilePic = binding.profileUserLeaderboardInfo.innerProfilePic
            // Passes the username's first character (null if the name is missing or empty), the
            // picture URLs and a Glide request bound to this fragment. requireContext throws if
            // the fragment is detached.
            ProfilePictureHelper.loadAvatar(
                profilePic.tvProfileCharName,
                profilePic.ivProfilePic,
                viewModel.currentUser.value?.username?.firstOrNull(),
                viewModel.currentUser.value?.profilePictureUrls,
                ImageSizeType.MEDIUM,
                Glide.with(requireContext())
            )
            profilePic.tvProfileCharName.textSize = 18f

            binding.profileUserLeaderboardInfo.tvUsername.text = viewModel.currentUser.value?.username ?: ""
            // A missing user or XP value gives "0 XP".
            binding.profileUserLeaderboardInfo.xpBadge.tvXp.text = "${viewModel.currentUser.value?.experiencePoints ?: "0"} XP"
            binding.profileUserLeaderboardInfo.tvSharedCount.text = viewModel.profileManager.profileLiveData.value?.totalSharedAssetsCount?.toString() ?: "0"
            binding.profileUserLeaderboardInfo.tvFollowers.text = viewModel.profileManager.profileLiveData.value?.totalFollowers?.toString() ?: "0"
            binding.profileUserLeaderboardInfo.tvFollowing.text = viewModel.profileManager.profileLiveData.value?.totalFollowing?.toString() ?: "0"

            // Tier 2 shows the pro badge and tier 1 the starter badge; any other value, null
            // included, hides it.
            val tierLevel = viewModel.currentUser.value?.tierLevel
            if (tierLevel == 2) {
                profilePic.ivLoginType.showView()
                profilePic.ivLoginType.setImageResource(R.drawable.ic_pro_search)
                return
            }
            if (tierLevel == 1) {
                profilePic.ivLoginType.showView()
                profilePic.ivLoginType.setImageResource(R.drawable.ic_starter_search)
                return
            }
            profilePic.ivLoginType.hideView()
        }
        else {
            binding.profileUserLeaderboardInfo.root.hideView()
            binding.profileUserLeaderboardUnranked.root.hideView()
        }
    }

    /**
     * Jumps to the users page without animation.
     */
    override fun onResult() {
        binding.viewPager.setCurrentItem(1, false)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_explore
    }

    override fun createViewModel(): ExploreViewModel {
        // Scoped to this fragment, so the view model survives configuration changes but not
        // removal of the fragment.
        val viewModelProvider = ViewModelProvider(this)
        return viewModelProvider[ExploreViewModel::class.java]
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens search with the current text and a type taken from the page. For example, page 2
        // gives MODEL and any unexpected index falls back to CREATION. Navigation exceptions are
        // caught, so a failed navigate leaves the screen unchanged.
        binding.tvSearch.setDebouncedClickListener {
            try {
                val action = ExploreToSearchAction().apply {
                    arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE)
                    arguments.put("searchQuery", binding.tvSearch.text.toString())
                    val searchType = when (binding.viewPager.currentItem) {
                        0 -> SearchType.CREATION
                        1 -> SearchType.USER
                        2 -> SearchType.MODEL
                        else -> SearchType.CREATION
                    }
                    arguments.put("searchType", searchType)
                }
                findNavController().navigate(action)
            }
            catch (e : Exception){

            }
        }

        // Clears the search: empties the text, posts null to the error and result LiveData
        // (applied asynchronously), and sends an empty SEARCH_QUERY result.
        binding.ivBackSearch.setDebouncedClickListener {
            binding.tvSearch.setText("")
            binding.ivBackSearch.hideView()
            viewModel.exploreManager.errorMessageLiveData.postValue(null)
            viewModel.exploreManager.searchResultsLiveData.postValue(null)
            val resultBundle = Bundle().apply {
                putString("SEARCH_QUERY", "")
            }
            // Sent on childFragmentManager, so it reaches listeners registered by the pager's
            // pages, not this fragment's parent-level SEARCH_QUERY listener.
            childFragmentManager.setFragmentResult("SEARCH_QUERY", resultBundle)
        }

        // A non-empty keyword starts the pages in SEARCH mode with that keyword; otherwise they
        // get EXPLORE and an empty keyword.
        val args = Bundle()
        if (viewModel.leaderboard.value?.isNotEmpty() == true) {
            args.putSerializable("source_screen", SourceScreen.SEARCH)
            args.putString("extras_searched_keyword", viewModel.leaderboard.value)
        }
        else {
            args.putString("extras_searched_keyword", "")
            args.putSerializable("source_screen", SourceScreen.EXPLORE)
        }
        explorePagerAdapter = ExplorePagerAdapter(this, args)

        explorePagerAdapter.args = args
        binding.viewPager.adapter = explorePagerAdapter

        binding.viewPager.registerOnPageChangeCallback(ExplorePageChangeCallback(this))


        // Initialize the TabLayout with ViewPager2
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        // Titles and icons are indexed by page position, so their order must match pages 0 to 2
        // and the searchType mapping above.
        val fragmentTitles = arrayOf(getString(R.string.creations), getString(R.string.users), getString(R.string.models))
        val iconResId = arrayOf(
            R.drawable.selector_ic_creations, R.drawable.selector_ic_users, R.drawable.selector_ic_models
        )

        val fragmentTaskCallback = FragmentTaskCallback(this, iconResId, fragmentTitles, 0)

        TabLayoutMediator(tabLayout, viewPager, fragmentTaskCallback).attach()


        // Passes the current filter options, using modelId -1 and categoryId "v2" when no options
        // exist. customModelId may be null.
        binding.ivFilterFeed.setDebouncedClickListener {
            try {
                val action = ExploreToModelFilterArgs().apply {
                    arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE_FILTER)
                    arguments.put("modelId", viewModel.exploreManager.filterOptions?.modelId ?: -1)
                    arguments.put("customModelId", viewModel.exploreManager.filterOptions?.customModelId)
                    arguments.put("categoryId", viewModel.exploreManager.filterOptions?.categoryId ?: "v2")
                }
                findNavController().navigate(action)
            }
            catch (e : Exception){

            }
        }

        // Marks the icon as selected while filter options exist; this is set once, when the view
        // is created.
        binding.ivFilterFeed.isSelected = viewModel.exploreManager.filterOptions != null

        binding.profileUserLeaderboardUnranked.root.setOnClickListener(ViewClickDispatcher(this, 13))
        binding.profileUserLeaderboardInfo.root.setOnClickListener(FragmentClickListener(this, 12))

        // A true value switches to page 0 and then posts false, so the flag acts as a one-shot
        // trigger and the false emission that follows does nothing.
        viewModel.exploreManager.isLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.viewPager.setCurrentItem(0, false)
            }
            if (isLoading) viewModel.exploreManager.isLoadingLiveData.postValue(false)
        }

        // Same one-shot pattern, switching to the users page.
        viewModel.generatePackageManager.notifyExploreUpdateGenerate.observe(viewLifecycleOwner){
            if(it) {
                viewModel.generatePackageManager.notifyExploreUpdateGenerate.postValue(false)
                binding.viewPager.setCurrentItem(1, false)
            }
        }

        // Shows the rank 1-based, so a userRank of 0 displays "1"; a null rank shows "--".
        viewModel.profileManager.leaderBoardLiveData.observe(viewLifecycleOwner) {leaderBoardProfile ->
            binding.profileUserLeaderboardInfo.userRank.text = if (leaderBoardProfile?.userRank != null) (leaderBoardProfile.userRank!! + 1).toString() else "--"

            leaderBoardProfile?.threshold?.let {
                // Threshold minus current XP, e.g. 500.0 and 320 gives "180".
                binding.profileUserLeaderboardUnranked.tvContent.text = "You only need ${viewModel.currentUser.value?.experiencePoints?.let { xp -> it.toInt() - xp }} more XP to join the leaderboard 😬"
            }
        }

        // A non-empty keyword swaps the leading icon to a back arrow and shows the back button;
        // null or empty restores the search icon and hides it.
        viewModel.leaderboard.observe(viewLifecycleOwner) {searchKeyword ->
            binding.tvSearch.setText(searchKeyword ?: "")

            binding.tvSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(if (!searchKeyword.isNullOrEmpty()) R.drawable.ic_back else R.drawable.ic_search, 0, 0, 0)

            binding.ivBackSearch.apply {
                if (!searchKeyword.isNullOrEmpty()) showView() else hideView()
            }
        }

        // Because this fragment is the lifecycle owner, each listener is cleared when it is
        // destroyed. Listeners on parentFragmentManager receive results from sibling screens,
        // while the one on childFragmentManager receives results from the pager's pages.
        parentFragmentManager.setFragmentResultListener("follow_user", this, ExploreResultListener(this, 0))

        childFragmentManager.setFragmentResultListener("FILTER_OPTION", this, ExploreFilterSearchResultListener(this, 0))

        parentFragmentManager.setFragmentResultListener("see_top_users", this, ExploreFragmentResultListener(this, 0))

        parentFragmentManager.apply {
            // The same listener classes are reused with index 1 for a second request key.
            setFragmentResultListener("EXPLORE_FILTER", this@ExploreFragment, ExploreResultListener(this@ExploreFragment, 1))

            setFragmentResultListener("SEARCH_QUERY", this@ExploreFragment, ExploreFilterSearchResultListener(this@ExploreFragment, 1))

            setFragmentResultListener("HASHTAG_SEARCH_FROM_EXPLORE", this@ExploreFragment, ExploreFragmentResultListener(this@ExploreFragment, 1))
        }


    }

    /**
     * Rebuilds the current page's arguments from the keyword and stores them on both the page and
     * the adapter, then forwards the reselect. Unlike onViewCreated, the EXPLORE branch omits the
     * keyword key. The cast throws if the page does not implement the listener.
     */
    override fun onTabReselected() {
        val fragment = findPagerFragment(binding.viewPager, binding.viewPager.currentItem, this)
        if(fragment != null) {
            val bundle = Bundle()
            if(viewModel.leaderboard.value?.isNotEmpty() == true) {
                bundle.putSerializable("source_screen", SourceScreen.SEARCH)
                bundle.putString("extras_searched_keyword", viewModel.leaderboard.value)
            }
            else {
                bundle.putSerializable("source_screen", SourceScreen.EXPLORE)
            }

            fragment.arguments = bundle
            explorePagerAdapter.args = bundle

            (fragment as BaseActivity.BottomNavTabReselectedListener).onTabReselected()
        }
        // The app bar is expanded even when no page fragment is found.
        binding.appBarLayout.setExpanded(true)
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
