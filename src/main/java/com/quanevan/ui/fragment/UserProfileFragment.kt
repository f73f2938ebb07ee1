/*
 * Shows a user profile and can switch it to a full-screen post feed. onCreate turns the navigation
 * arguments into view-model state: the target user, the own-profile flag and the sort option.
 * onViewCreated then builds the header, the two-page pager and the liked-creations strip, and
 * registers observers and fragment-result listeners. LiveData from the view model and its managers
 * drives rebinding of the picture, bio, username, counts and upgrade button. onPostSelected hides
 * the profile and fills the feed overlay. Because onViewCreated ends with setLoadingState, the
 * view model's isRefreshing flag and posts list reopen that overlay whenever the view is
 * recreated.
 */
package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.FEATURE_FLAGS
import com.quanevan.base.FragmentResultListenersKeys
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.adapters.MostLikedCreationAdapter
import com.quanevan.ui.adapters.SocialFeedAdapter
import com.quanevan.ui.viewModels.UserProfileViewModel
import com.quanevan.utils.ImageSizeType
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.makeInvisible
import com.quanevan.utils.setDebouncedClickListener
import com.quanevan.utils.showView
import app.textview.AnalyticsLogger
import app.textview.AppHelpers
import app.listeners.ProfileListener
import app.listeners.SharePostListener
import app.ui.adapters.ProfilePagerAdapter
import app.navigation.ProfileToSharedPromptArgs as ActionUserProfileToPostDetails
import app.navigation.ActionUserProfileToProfile
import app.navigation.FragmentObserver
import app.navigation.HiltUserProfileFragment
import app.databinding.FragmentUserProfileBinding
import app.navigation.UserProfilePostClickListener as MostLikedClickListener
import app.navigation.ProfileUpdateObserver
import app.navigation.ResultCallback
import app.navigation.ResultCallbackDispatcher
import app.navigation.UserProfileBackCallback
import app.navigation.UserProfileClickListener
import app.navigation.UserProfileFeedToRemixAction
import app.navigation.UserProfileFragmentArgs
import app.navigation.UserProfileListener
import app.navigation.UserProfileOffsetListener
import app.navigation.UserProfileResultListener
import app.navigation.UserProfileScrollListener
import com.quanevan.ui.fragment.UserProfileClickListener as ProfileViewClickListener
import com.quanevan.ui.fragment.UserProfileInfoClickListener as ProfileActionClickListener
import com.quanevan.ui.fragment.DialogClickListener as BlockReportClickListener
import app.navigation.UserProfileToCommentsAction

/**
 * Profile screen with a Posts/Models pager, a header, a liked-creations strip and a full-screen
 * feed overlay that onPostSelected opens.
 */
class UserProfileFragment: HiltUserProfileFragment<FragmentUserProfileBinding, UserProfileViewModel>(), SharePostListener, BaseActivity.BottomNavTabReselectedListener,
    ResultCallback, ProfileListener {

    /**
     * Created in onViewCreated with a bundle built from the view-model state that onCreate fills.
     */
    lateinit var profilePagerAdapter: ProfilePagerAdapter
    /**
     * Assigned only in onPostSelected and replaced on each call. Code that can run before that
     * call guards with isInitialized.
     */
    lateinit var feedAdapter: SocialFeedAdapter
    /**
     * Created empty in onViewCreated before setupObservers runs. The likedPostsLiveData observer
     * uses it without a guard, so this order must hold.
     */
    lateinit var optionsAdapter: MostLikedCreationAdapter
    // the adapter of the liked-creations strip, under the name its observer uses
    val mostLikedCreationAdapter: MostLikedCreationAdapter get() = optionsAdapter
    /**
     * A field of the fragment instance, not of the view model. A newly created fragment starts at
     * true and loads the liked creations once in onCreate.
     */
    var isFirstLoad = true
    var expandedItemPosition: Int = -1
    // The app bar's scroll range, read once it is laid out (-1 until then), and whether the
    // collapsed title currently shows the username.
    @JvmField
    var totalScrollRange = -1
    @JvmField
    var isTitleShown = false
    // The feed's scroll listener, and the view lifetime the feed observers were registered for.
    private var feedScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Compared by identity with viewLifecycleOwner, so feed observers are registered again for a
     * new view but not twice for the same view.
     */
    private var feedObserversOwner: LifecycleOwner? = null

    // The screen's name for the binding of fragment_user_profile.
    private val viewBinding: FragmentUserProfileBinding get() = binding

    /**
     * Exposes the view model and binding as static functions. getViewModel and viewModelOf return
     * the same object.
     */
    companion object {
        @JvmStatic
        fun getViewModel(fragment: UserProfileFragment): UserProfileViewModel = fragment.viewModel

        @JvmStatic
        fun viewModelOf(fragment: UserProfileFragment): UserProfileViewModel = fragment.viewModel

        @JvmStatic
        fun bindingOf(fragment: UserProfileFragment): FragmentUserProfileBinding = fragment.binding

        const val DEFAULT_POSITION = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
        const val INITIAL_INDEX_PLACEHOLDER = 0
        const val baseIndex = 0
    }

    override fun getLayoutId() = R.layout.fragment_user_profile

    override fun onTabReselected() {
    }

    /**
     * Scoped to this fragment, so the view model and its state (isRefreshing, posts, targetUserId)
     * outlive view recreation.
     */
    override fun createViewModel(): UserProfileViewModel =
        ViewModelProvider(this).get(UserProfileViewModel::class.java)

    /**
     * showErrorState changes the header only for code 400, while showErrorLayout hides the pager,
     * tabs and bio for every error.
     */
    override fun onErrorResponse(errorOrFailResponse: ErrorOrFailResponse) {
        showErrorState(errorOrFailResponse)
        showErrorLayout()
    }

    /**
     * Page 1 is the second tab, titled with R.string.models in onViewCreated. There is no
     * animation.
     */
    override fun onResult() {
        viewBinding.viewPager.setCurrentItem(1, false)
    }

    /**
     * Reloads only the liked-creations strip; the header data is left as it is.
     */
    override fun refreshProfile() {
        viewModel.loadMostLikedCreations()
    }

    /**
     * A null query sends no result, but the tab still switches and the back stack still pops to
     * explore. The cast requires the hosting activity to implement the bottom-nav listener.
     */
    override fun onHashtagClicked(query: String?) {
        query?.let {
            val bundle = Bundle()
            bundle.putString("extras_hashtag_query", it)
            parentFragmentManager.setFragmentResult("HASHTAG_SEARCH_FROM_EXPLORE", bundle)
        }
        (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_explore)
        // Pops down to the explore destination and keeps it (inclusive is false).
        findNavController().popBackStack(R.id.explore, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, none of the view-model state below is set.
        arguments?.let { arg ->
            val args = UserProfileFragmentArgs.fromBundle(arg)
            with(viewModel) {
                var username = args.username
                val sourceScreen = args.sourceScreen
                val shouldLoadFollowers = args.isFromChangeButton
                val isFromEditProfile = args.isFromEditProfileButton
                targetUserId = args.userid
                val customModelId = args.customModelId
                // The account-tab case, with neither name nor id. isFollowing later hides the back
                // arrow and shows the logo and the menu icon.
                if (username == null && targetUserId == null) {
                    isFollowing = true
                }
                // A start that names nobody (the account tab) falls back to the signed-in user's id; this
                // must run before the next line, which compares against that same id. If the profile is
                // not loaded yet, targetUserId stays null.
                if(targetUserId == null && username == null) targetUserId = profileManager.userLiveData.value?.userId
                // For the signed-in user's own id, the live username replaces the argument, so a
                // rename made elsewhere shows here.
                if(targetUserId == profileManager.userLiveData.value?.userId) profileManager.userLiveData.value?.username?.let { username = it }
                this.username = username
                // Covers both null and an empty argument.
                if (username.isNullOrEmpty()) this.username = profileManager.getStoredUsername()
                this.sourceScreen = sourceScreen
                isLoadingFollowers = shouldLoadFollowers
                isPrivate = isFromEditProfile
                searchQuery = customModelId
                // Users opened from the USERS source start sorted by "Most Liked". onViewCreated
                // compares the label against that exact string.
                if (sourceScreen == SourceScreen.USERS) {
                    selectSortOption(
                        OptionSheetItem(
                            "Most Liked",
                            false,
                            R.color.colorPrimary
                        )
                    )
                }
                // The profile is the signed-in user's own when the target matches their id or username
                val ownerUserId = targetUserId ?: this.username.orEmpty()
                // The target is matched against both id and username. For example, targetUserId
                // null and username "ann" give ownerUserId "ann", which is true when the signed-in
                // username is "ann".
                isBlocked =
                    profileManager.userLiveData.value?.userId == ownerUserId || profileManager.userLiveData.value?.username == ownerUserId
                // isLoadingLiked comes from the view model and can force a reload even after the
                // first load.
                if (isFirstLoad || isLoadingLiked) {
                    isFirstLoad = false
                    loadMostLikedCreations()
                }
            }
        }
    }

    /**
     * Called from onViewCreated, onResume and every change of the signed-in user, so the style and
     * visibility follow the current tier.
     */
    fun updateUpgradeButton() {
        with(viewBinding.bottomBar) {
            tvUpgrade.setBackgroundResource(
                when (viewModel.profileManager.userLiveData.value?.let { AppHelpers.getUpgradeButtonType(it) }) {
                    UpgradeButtonType.TYPE_ONE -> R.drawable.upgrade_button_instance_one
                    UpgradeButtonType.TYPE_TWO -> R.drawable.upgrade_button_instance_two
                    UpgradeButtonType.TYPE_THREE -> R.drawable.upgrade_button_instance_three
                    else -> R.drawable.bg_button_warning
                }
            )
            // The click acts only on the user's own profile at tier 0, the same condition that
            // makes the button visible below.
            tvUpgrade.setDebouncedClickListener {
                with(viewModel) {
                    if (isOwnUsername() && profileManager.userLiveData.value?.tierLevel == 0) {
                        if (profileManager.userLiveData.value?.tierLevel == 0) AnalyticsLogger.logEvent(analyticsManager, "cta_click", "account", "open_plan")
                        openPlanPurchase(false)
                    }
                }
            }
            if (viewModel.isOwnUsername() && viewModel.profileManager.userLiveData.value?.tierLevel == 0) {
                tvUpgrade.showView()
            } else tvUpgrade.hideView()
        }
    }

    /**
     * The app bar shows its lifted background while the posts page is scrolled away from its top.
     */
    fun changeAppBarLayoutBG(isScrolled: Boolean) {
        viewBinding.appBar.setLifted(isScrolled)
    }

    /**
     * The order matters: the header and pager are built, optionsAdapter is created, and only then
     * are observers and listeners registered and the overlay restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.bottomBar) {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            ivBack.apply {
                // The integer passed to each listener selects which action it performs.
                setOnClickListener(ProfileViewClickListener(this@UserProfileFragment, 0))
                if(viewModel.isFollowing) hideView() else showView() }
            ivBack.setImageResource(R.drawable.ic_back)
            if(viewModel.isFollowing) ivLogo.showView() else ivLogo.hideView()
            ivMoreOptions.apply { setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 1)); showView() }
            if(viewModel.isFollowing) ivMoreOptions.setImageResource(R.drawable.ic_menu)
            if(viewModel.isOwnUsername()) ivSettings.showView() else ivSettings.hideView()
            ivSettings.setOnClickListener(ProfileActionClickListener(this@UserProfileFragment, 0))
        }
        updateUpgradeButton()

        with(viewBinding) {
            if(viewModel.isBlocked && !viewModel.isLoadingFollowers) {
                labelOne.apply { setOnClickListener(ProfileViewClickListener(this@UserProfileFragment, 1)); showView() }  } else labelOne.hideView()
            labelSeven.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 2))
            // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed
            // and added afresh for the next one.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, UserProfileBackCallback(this@UserProfileFragment))

            // The pager pages get the profile state as plain extras. A missing sort option or user
            // id is sent as an empty string.
            val bundle = bundleOf(
                "source_screen" to viewModel.sourceScreen,
                "extras_username" to viewModel.username,
                "extras_is_from_change_button" to viewModel.isLoadingFollowers,
                "extras_is_from_edit_profile_button" to viewModel.isPrivate,
                "sort_by" to (viewModel.getSortOptions().find { it.selected }?.optionName ?: ""),
                "extras_user_id" to (viewModel.targetUserId ?: "")
            )
            profilePagerAdapter = ProfilePagerAdapter(this@UserProfileFragment, bundle)
            viewPager.setAdapter(profilePagerAdapter)

            val tabTitles = arrayOf(getString(R.string.posts_camel_case),
                getString(R.string.models))

            // Titles are indexed by page position, so the pager adapter must not report more than
            // the two titles listed.
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabTitles[position] }.attach()
            tabLayout.addOnTabSelectedListener(UserProfileTabSelectedListener(this@UserProfileFragment))

            // Get typeface from a resource
            val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)

            // Set the typeface programmatically
            collapsingToolbar.setCollapsedTitleTypeface(typeface)
            // The offset listener works with totalScrollRange and isTitleShown, which keep their
            // values between offset callbacks.
            appBar.addOnOffsetChangedListener(UserProfileOffsetListener(this@UserProfileFragment))

            bindLikesCount()
            // A null selection leaves the label empty and picks the replay icon.
            val selectedSortOption = viewModel.getSortOptions().find { it.selected }?.optionName
            labelSeven.text = selectedSortOption
            val isMostLiked = selectedSortOption == "Most Liked"
            val likeIcon = if(isMostLiked) R.drawable.ic_like_transparent
            else R.drawable.ic_replay
            labelSeven.setCompoundDrawablesRelativeWithIntrinsicBounds(likeIcon, 0, R.drawable.ic_down_arrow, 0)
            // While a profile picture is being picked, the header panels and sort label are hidden
            // and the toolbar shows a picker title.
            if (viewModel.sourceScreen == SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC) {
                bottomBar.apply {
                    ivMoreOptions.visibility = View.INVISIBLE
                    tvToolbarTitle.text = getString(R.string.select_profile_picture)
                }
                rootLayout.hideView()
                labelSeven.hideView()
                rightPanel.hideView()
            } else {
                bottomBar.apply {
                    ivMoreOptions.showView()
                    tvToolbarTitle.text = getString(R.string.profile)
                }
                rootLayout.showView()
                if(viewModel.sourceScreen != SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC) labelSeven.showView()
            }

            actionRow.setOnClickListener(ProfileViewClickListener(this@UserProfileFragment, 2))
            tabRow.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 3))
            titleText.setDebouncedClickListener {
                ProfileFollowClickAction(this@UserProfileFragment).invoke()
            }
            // searchQuery holds the customModelId argument, so a start that names a model opens on
            // the models page.
            if(!viewModel.searchQuery.isNullOrEmpty()) {
                viewPager.setCurrentItem(1, false)
            }

            xpLayout.root.setOnClickListener(ProfileActionClickListener(this@UserProfileFragment, 1))
            // Starts with an empty list. updateData from the likedPostsLiveData observer fills it.
            optionsAdapter = MostLikedCreationAdapter(ArrayList<SharePostDetails>(), MostLikedClickListener(this@UserProfileFragment))
            toolbarInclude.rvMostLiked.adapter = optionsAdapter
            leftPanel.setOnClickListener(ProfileViewClickListener(this@UserProfileFragment, 3))
        }
        setupObservers()
        setupListeners()
        // isRefreshing is true only after onPostSelected has run, so a recreated view reopens the
        // feed overlay instead of the profile.
        setLoadingState(viewModel.isRefreshing)
    }

    /**
     * From search, the pop removes searchFragment too (inclusive), returning to the screen before
     * the search.
     */
    fun navigateBack() {
        if (viewModel.sourceScreen == SourceScreen.SEARCH) {
            findNavController().popBackStack(R.id.searchFragment, true)
        } else findNavController().navigateUp()
    }

    fun shareProfile(shareUri: String?) {
        // Any exception from starting the chooser is dropped, and the user sees nothing. A null
        // uri is sent as a null text extra.
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Share Profile")
                putExtra(Intent.EXTRA_TEXT, shareUri)
            }
            startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (_: Exception) { }
    }

    private fun setupListeners() {
        // Child-manager keys receive results from the pager pages, parent-manager keys from
        // sibling destinations. Each is tied to the fragment's lifecycle, not the view's. Setting
        // a listener for a key that already has one replaces it, so repeated onViewCreated calls
        // do not stack them.
        parentFragmentManager.setFragmentResultListener(FragmentResultListenersKeys.USER_NAME_UPDATE_KEY, this, UserProfileResultListener(this, 0))
        childFragmentManager.setFragmentResultListener("USER_PROFILE_FETCHED", this, ResultCallbackDispatcher(this, 17))
        parentFragmentManager.setFragmentResultListener("MODEL_STORE_CHOOSER", this, UserProfileListener(this))
        childFragmentManager.setFragmentResultListener("PUBLISH_NOW_CLICKED", this, UserProfileResultListener(this, 1))
    }

    /**
     * true hides the profile and opens the overlay from cached posts with page index -1. If no
     * posts are cached, onPostSelected returns early and the overlay stays empty.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.profileContainer.visibility = View.GONE
            viewBinding.headerInclude.feedOverlay?.visibility = View.VISIBLE
            // The non-null assertion throws if sourceScreen was never set, so this path needs
            // onCreate or an earlier onPostSelected to have set it.
            onPostSelected(
                viewModel.posts,
                -1,
                viewModel.marker,
                viewModel.userLiveData.value,
                viewModel.sourceScreen!!
            )
        } else {
            viewBinding.profileContainer.visibility = View.VISIBLE
            viewBinding.headerInclude.feedOverlay?.visibility = View.GONE
        }
    }

    override fun onTitleChanged(title: String?) { }

    override fun onPostSelected(
        postList: ArrayList<SharePostDetails>?, pageIndex: Int?,
        marker: String?, profileUser: UserEntity?, sourceScreen: SourceScreen,
    ) {
        // A null list returns before any view changes, so the profile stays visible.
        postList ?: return
        // This copy is the list the adapter, postsLiveData and setMediaObjects share, so feed
        // updates do not change postList.
        val posts = ArrayList(postList.toList())
        viewBinding.profileContainer.visibility = View.GONE
        viewBinding.headerInclude.feedOverlay?.visibility = View.VISIBLE
        with(viewModel) {
            this.sourceScreen = sourceScreen
            this.userEntity = profileUser
            // A null index becomes -1, which scrollToPosition later treats as keeping the top.
            this.pageIndex = pageIndex ?: -1
            // Every post is stamped with the profile owner, which mutates the caller's items. The
            // live data and the feed get a copy of the list, so the pages loaded later show in the feed.
            postList.forEach { it.user = profileUser }
            postsLiveData.postValue(posts)
            this.marker = marker
            // Clearing the sort option separates the feed from the profile's sort label state.
            this.selectedSortOption = null
        }

        with(viewBinding.headerInclude) {
            feedToolbar.tvTitle.text = getString(R.string.posts).replaceFirstChar { it.uppercase() }
            feedToolbar.ivNavigationIcon.showView()
            feedToolbar.ivNavigationIcon.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 0))
            // A linear list is used when portrait is forced. Otherwise a grid is used with 2
            // columns in portrait and 3 in landscape.
            var layoutManager = LinearLayoutManager(requireContext())
            val spanCount = if (AppHelpers.isPortraitMode()) 2 else 3
            val gridLayoutManager = GridLayoutManager(rvFeed.context, spanCount)
            if (!AppHelpers.isPortraitForced()) layoutManager = gridLayoutManager
            // A new adapter is built on every call, holding the copied list and the like states
            // shared by generatePackageManager.
            feedAdapter = SocialFeedAdapter(
                viewModel.profileManager.userLiveData.value,
                posts, this@UserProfileFragment,
                viewModel.announcementManager,
                viewModel.generatePackageManager.likeStates,
                true
            )

            rvFeed.setAdapter(feedAdapter)
            rvFeed.setItemAnimator(DefaultItemAnimator())

            rvFeed.setLayoutManager(layoutManager)
            rvFeed.setMediaObjects(posts)
            // The feed opens at the tapped post (-1, from setLoadingState, keeps the top).
            rvFeed.scrollToPosition(viewModel.pageIndex)
            swipeRefresh.setOnRefreshListener(UserProfileListener(this@UserProfileFragment))
            // Removing the previous listener keeps repeated calls from stacking scroll listeners
            // on the same RecyclerView.
            feedScrollListener?.let { rvFeed.removeOnScrollListener(it) }
            // The listener gets the layout manager chosen above and the overlay's binding.
            feedScrollListener = UserProfileScrollListener(
                    layoutManager,
                    this@UserProfileFragment,
                    this
                )
            rvFeed.addOnScrollListener(feedScrollListener!!)
        }
        // The first call for each view registers the feed observers. Later calls within the same
        // view skip this step.
        if (feedObserversOwner !== viewLifecycleOwner) {
            feedObserversOwner = viewLifecycleOwner
            setupFeedObservers()
        }
        // Registers on the parent manager with this fragment as owner, replacing any earlier
        // listener for the key. The result returns the screen to the profile and clears
        // isRefreshing, so a recreated view no longer reopens the feed.
        setFragmentResultListener("LIKE_SHEET_PROFILE_REDIRECT") { _, _ ->
            viewModel.isRefreshing = false
            setLoadingState(false)
        }
        // These two lines keep the overlay restorable: setLoadingState in onViewCreated passes
        // posts back into this method when the view is rebuilt.
        viewModel.isRefreshing = true
        viewModel.posts = postList
    }

    /**
     * Called only from onPostSelected after feedAdapter is assigned, so these accesses need no
     * isInitialized check.
     */
    private fun setupFeedObservers() {
        val feedBinding = viewBinding.headerInclude
        // These observers use feedAdapter directly. They are registered only after it exists, and
        // a later onPostSelected swaps in a new adapter that the same observers then reach through
        // the field.
        viewModel.generatePackageManager.postUpdated.observe(viewLifecycleOwner) {
            feedAdapter.notifyDataSetChanged()
        }
        // Every emission, including a repost of the same list from onLikeClicked, redraws the feed
        // and stops the pull-to-refresh spinner.
        viewModel.postsLiveData.observe(viewLifecycleOwner) {
            feedAdapter.notifyDataSetChanged()
            feedBinding.swipeRefresh.isRefreshing = false
        }
        // Any loading emission, whatever its value, stops the spinner.
        viewModel.loading.observe(viewLifecycleOwner) {
            feedBinding.swipeRefresh.isRefreshing = false
        }
        viewModel.generatePackageManager.networkStatus.observe(viewLifecycleOwner) {
            feedAdapter.notifyDataSetChanged()
        }
        viewModel.generatePackageManager.userFollowUpdated.observe(viewLifecycleOwner) {
            feedAdapter.notifyDataSetChanged()
        }
    }

    override fun onRemixClicked(model: SharePostDetails) {
        // A paywalled generation type opens the plan purchase instead of the remix screen. A null
        // type counts as not paywalled.
        if (viewModel.announcementManager.currentGenerationType()?.isPayWalled == true) openPlanPurchase(false)
        else {
            // Exceptions from building or navigating are dropped, so a failed navigation leaves
            // the screen unchanged.
            try {
                val action = UserProfileFeedToRemixAction()
                action.setPromptEntity(model.prompt)
                action.setSOURCESCREEN(SourceScreen.EXPLORE)
                findNavController().navigate(action)
            } catch (_: Exception) { }
        }
    }

    override fun onFollowClicked(tabMenu: Int, model: SharePostDetails) {}

    override fun onLinkClicked(url: String?) {}

    /**
     * Navigation failures are swallowed, as in onRemixClicked.
     */
    override fun onPostClicked(model: SharePostDetails) {
        try {
            val action = ActionUserProfileToPostDetails()
            action.setSourceScreen(SourceScreen.EXPLORE)
            action.setPromptEntity(model.prompt)
            action.setUserEntity(model.user)
            action.setViewPrompt(false)
            action.setEventPath("profile_creations_details")
            findNavController().navigate(action)
        } catch (_: Exception) { }
    }

    /**
     * Differs from onPostClicked: the source is GENERATE, viewPrompt is left at its default,
     * and a null details does nothing.
     */
    fun openPostDetails(details: SharePostDetails?) {
        if (details != null) {
            try {
                val action = ActionUserProfileToPostDetails()
                action.setPromptEntity(details.prompt)
                action.setUserEntity(details.user)
                action.setSourceScreen(SourceScreen.GENERATE)
                action.setEventPath("profile_creations_details")
                findNavController().navigate(action)
            } catch (_: Exception) { }
        }
    }

    /**
     * For image posts the share id comes from the first image, otherwise from the first video.
     * Example: mediaType IMAGE with images[0].share null gives "". An empty media list throws
     * inside the try, so nothing opens.
     */
    override fun onCommentClicked(modelSharePostDetails: SharePostDetails) {
        try {
            val action = UserProfileToCommentsAction()
            val prompt = modelSharePostDetails.prompt
            val shareIdString = (if(prompt?.mediaType == MediaType.IMAGE) prompt?.images?.get(0)?.share?.shareIdStr
            else prompt?.videos?.get(0)?.share?.shareIdStr).orEmpty()
            action.setShareIdString(shareIdString)
            action.setUser(modelSharePostDetails.user)
            action.setCommentText(null)
            action.setSOURCESCREEN(viewModel.sourceScreen ?: SourceScreen.EXPLORE)
            action.setPrompt(null)
            action.setExpandedItemPosition(-1)
            // Image posts send an empty caption when none exists. Video posts can send null.
            val captionText = if(prompt?.mediaType == MediaType.IMAGE) prompt?.images?.get(0)?.creationDescription.orEmpty()
            else prompt?.videos?.get(0)?.creationDescription
            action.setCaptionText(captionText)
            findNavController().navigate(action)
        } catch (_: Exception) { }
    }

    /**
     * The post id comes from the first image or the first video, with the same choice as in
     * onCommentClicked. A missing share gives "".
     */
    override fun onLikesClicked(modelSharePostDetails: SharePostDetails) {
        val source = SourceScreen.POST_LIKES
        val prompt = modelSharePostDetails.prompt
        val postId = (if(prompt?.mediaType == MediaType.IMAGE) prompt?.images?.get(0)?.share?.shareIdStr
        else prompt?.videos?.get(0)?.share?.shareIdStr).orEmpty()
        val dialog = LikesFragmentBottomSheet.Factory.newInstance(source, postId)
        dialog.show(parentFragmentManager, dialog.tag)
    }

    /**
     * A post without a prompt is ignored.
     */
    override fun onLikeClicked(model: SharePostDetails) {
            model.prompt?.let { prompt ->
                with(viewModel) {
                    model.user
                    // updateShareState returns the share id and a flag. The like request is sent
                    // only when that flag is false.
                    val (shareId, isLiked) = updateShareState(prompt)
                    // Reposting the current value fires the postsLiveData observers, which redraw
                    // the feed with the changed like state.
                    postsLiveData.postValue(postsLiveData.value)
                    if (!isLiked) generatePackageManager.likePost(shareId)
                }
            }
    }

    /**
     * A null user passes null username and id into the action. Failures are swallowed.
     */
    override fun onUserClicked(model: UserEntity?) {
        try {
            val action = ActionUserProfileToProfile()
            action.setUsername(model?.username)
            action.setSOURCESCREEN(SourceScreen.EXPLORE)
            action.setUserid(model?.userId)
            findNavController().navigate(action)
        } catch (_: Exception) { }
    }

    /**
     * Header observers live for the whole view. The feed adapter is touched only if onPostSelected
     * has already created it.
     */
    private fun setupObservers() {
        with(viewModel) {
            // While the feed observers from setupFeedObservers are also registered, postUpdated
            // and networkStatus each redraw the feed through both observers.
            generatePackageManager.postUpdated.observe(viewLifecycleOwner) {
                if (::feedAdapter.isInitialized) feedAdapter.notifyDataSetChanged()
            }
            generatePackageManager.networkStatus.observe(viewLifecycleOwner) {
                if (::feedAdapter.isInitialized) feedAdapter.notifyDataSetChanged()
            }
            // Any change to the signed-in user rebinds the upgrade button and the header. The bind
            // methods pick this user or the viewed user depending on whether the profile is the
            // user's own.
            profileManager.userLiveData.observe(viewLifecycleOwner) {
                updateUpgradeButton()
                bindProfilePicture()
                bindBio()
                bindUsernameAndXp()
            }
            errorResponse.observe(viewLifecycleOwner, ProfileUpdateObserver(this@UserProfileFragment, 2))
            followEvent.observe(viewLifecycleOwner) {
                BlockResultObserver(this@UserProfileFragment).invoke(it)
            }
            // Null or empty messages show no toast.
            messageEvent.observe(viewLifecycleOwner) { message ->
                if (!message.isNullOrEmpty()) this@UserProfileFragment.showToast(message)
            }
            profileManager.profileUpdated.observe(viewLifecycleOwner) {
                bindProfilePicture()
            }
            userLiveData.observe(viewLifecycleOwner, ProfileRefreshObserver(this@UserProfileFragment))
            // Both counts feed all three labels in bindLikesCount, so each change rebinds all of
            // them.
            followersCount.observe(viewLifecycleOwner) {
                bindLikesCount()
            }
            followingCount.observe(viewLifecycleOwner) {
                bindLikesCount()
            }
            generatePackageManager.sharePost.observe(viewLifecycleOwner, FragmentObserver(this@UserProfileFragment, 4))
            // A null list becomes empty. The adapter gets its own copy.
            likedPostsLiveData.observe(viewLifecycleOwner) {
                optionsAdapter.updateData(ArrayList(it.orEmpty()))
            }
        }
    }

    /**
     * Only code 400 changes the header. It hides the panels and dividers, sets the three count
     * labels to "-" and drops the badge foreground.
     */
    fun showErrorState(response: ErrorOrFailResponse) {
        if (response.code == 400) {
            with(viewBinding) {
                bottomBar.ivMoreOptions.makeInvisible()
                labelEight.showView()
                toolbarInclude.root.hideView()
                divider.hideView()
                dividerBottom.hideView()
                contentInclude.tvProfileCharName.hideView()
                rightPanel.hideView()
                labelSeven.hideView()
                titleText.hideView()
                labelSix.text = "-"
                labelTwo.text = "-"
                labelThree.text = "-"
                contentInclude.root.setForeground(null)
                leftPanel.hideView()
                dividerTop.hideView()
            }
        }
    }

    /**
     * Applied for every error, after showErrorState, which handles only code 400.
     */
    fun showErrorLayout() {
        with(viewBinding) {
            viewPager.visibility = View.GONE
            xpLayout.llXpBinding.hideView()
            tabLayout.visibility = View.GONE
            // The rows stay visible but stop taking taps.
            tabRow.isClickable = false
            actionRow.isClickable = false
            contentInclude.ivProfilePic.apply {
                setImageResource(R.drawable.ic_avatar_lg)
                visibility = View.VISIBLE
            }
            bottomBar.apply {
                tvToolbarTitle.visibility = View.GONE
                tvSubtitle.visibility = View.GONE
            }
            labelNine.visibility = View.GONE
            (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                // The collapsing toolbar stops scrolling with content. The params are set again so
                // the change takes effect.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                collapsingToolbar.layoutParams = this
            }
        }
    }

    /**
     * formatCount gets null while a count is unloaded.
     */
    fun bindLikesCount() {
        with(viewBinding) {
            labelFour.text = getString(R.string.total_likes_received, AppHelpers.formatCount(viewModel.followersCount.value?.toLong(), false))
            labelSix.text = AppHelpers.formatCount(viewModel.followingCount.value?.toLong(), false)
            // The plural form is chosen from followingCount, with 0 used while it is null.
            labelFive.text = with (resources) { getQuantityString(
                R.plurals.post, viewModel.followingCount.value ?: 0 ) }
        }
    }

    /**
     * Only the exact action "Block" selects the block wording and button. Any other value, null
     * included, gets the report wording. The title joins both values, for example "Block ann".
     */
    fun showBlockOrReportDialog(username: String?, action: String?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(
            if (action == "Block") "Are you sure you want to block $username? Blocked users cannot view your profile, posts, or follow you."
            else "If you believe this user violates our guidelines, please let us know. Thank you for flagging this user for review."
        )
            .setTitle("$action $username")
            .setPositiveButton(
                if (action == "Block") R.string.block_user else R.string.report_user,
                BlockReportClickListener(3, action, this)
            )
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        // Only the two buttons close the dialog; a tap outside or back does not.
        builder.setCancelable(false)
        val alert = builder.create()
        alert.show()
        // getButton returns the buttons only after the dialog is created, so this styling must
        // come after show().
        val positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorError))
        // Clearing the transformation method turns off the default all-caps display of the button
        // text.
        positiveButton.transformationMethod = null
        negativeButton.transformationMethod = null
    }

    /**
     * Without a loaded profile, the id is sent as null and the follower count as 0.
     */
    fun sendFollowResult(isFollow: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("extras_follow_user", isFollow)
        bundle.putString("extras_user_id", viewModel.userLiveData.value?.userId)
        bundle.putInt("extras_followers_count", viewModel.userLiveData.value?.totalFollowers ?: 0)
        parentFragmentManager.setFragmentResult("follow_user", bundle)
    }

    fun bindBadge(entity: UserEntity?) {
        // A null user leaves the badge views unchanged.
        entity?.let { user ->
            val isNoCosmenticPurchased = user.cosmetic.isNullOrEmpty()
            viewBinding.contentInclude.root.run {
                if(isNoCosmenticPurchased) {
                    foreground = null
                    viewBinding.leftPanel.hideView()
                    viewBinding.dividerTop.hideView()
                }
                else {
                    // Padding is applied only when a cosmetic exists, so the badge foreground fits
                    // around the picture.
                    val paddingSize = this.resources.getDimensionPixelSize(R.dimen.spacing_normal_x)
                    this.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
                    foreground = ContextCompat.getDrawable(requireContext(), R.drawable.ic_badge_extra_large)
                    viewBinding.leftPanel.showView()
                    viewBinding.dividerTop.showView()
                }
            }
        }
    }

    /**
     * An own profile reads the signed-in user, whose data updates live. Otherwise it reads the
     * loaded target. Null or empty bio text hides the label.
     */
    fun bindBio() {
        val user = if (viewModel.isOwnUsername()) viewModel.profileManager.userLiveData.value else viewModel.userLiveData.value
        user?.bioText?.takeIf { it.isNotEmpty() }?.let { bio ->
            viewBinding.labelNine.showView()
            viewBinding.labelNine.text = bio
        } ?: run { viewBinding.labelNine.hideView() }
    }

    /**
     * The username fills both the toolbar and the liked-strip title, and null clears them.
     */
    fun bindUsernameAndXp() {
        val user = if (viewModel.isOwnUsername()) viewModel.profileManager.userLiveData.value else viewModel.userLiveData.value

        viewBinding.bottomBar.tvToolbarTitle.text = user?.username
        viewBinding.toolbarInclude.tvMostLikedTitle.text = user?.username

        // XP is shown only when this flag is on. Zero, negative or missing XP returns early and
        // leaves the XP row in its previous state.
        if (FEATURE_FLAGS.isDebugLogging) {
            val experiencePoints = user?.experiencePoints ?: 0L
            if (experiencePoints <= 0L) return
            // Your own profile shows the formatted resource string. Other users show raw digits,
            // for example 1500 as "1500 XP".
            viewBinding.xpLayout.tvXp.text = if (viewModel.isOwnUsername()) {
                getString(R.string.total_xp, AppHelpers.formatCount(experiencePoints, false))
            } else "$experiencePoints XP"
            viewBinding.xpLayout.llXpBinding.showView()
        }
    }

    fun bindProfilePicture() {
        // This uses isOwnProfile, while bindBio and bindUsernameAndXp use isOwnUsername to choose
        // the user.
        val user = if(viewModel.isOwnProfile()) viewModel.profileManager.userLiveData.value else viewModel.userLiveData.value
        bindBadge(user)
        // The first character of the username is passed as the fallback initial, and null when no
        // username exists.
        AppHelpers.loadAvatar(
            viewBinding.contentInclude.tvProfileCharName,
            viewBinding.contentInclude.ivProfilePic,
            user?.username?.firstOrNull(),
            user?.profilePictureUrls,
            ImageSizeType.MEDIUM, Glide.with(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebinding here shows tier changes made while the screen was not resumed.
        updateUpgradeButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }
}
