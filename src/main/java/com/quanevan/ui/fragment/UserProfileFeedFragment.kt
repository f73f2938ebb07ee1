/*
 * Shows a scrollable feed of one user's shared posts, with inline video playback and navigation to
 * profiles, remixes, comments, likes and hashtag search. Navigation arguments are copied into the
 * UserProfileFeedViewModel in onCreate, and the post list can be seeded from those arguments
 * before any network load. onViewCreated then builds the adapter and layout and subscribes to the
 * ViewModel's LiveData, which from then on drives what the list shows. The adapter calls back into
 * this fragment through the SharePostListener methods, which turn taps into navigation actions or
 * ViewModel updates. Observers on shared manager flags handle cross-screen navigation and reset
 * each flag as it is consumed.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.adapters.SocialFeedAdapter
import com.quanevan.ui.viewModels.UserProfileFeedViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.showView
import app.di.OpenUserProfileDeepLinkArgs
import app.listeners.SharePostListener
import app.navigation.HiltUserProfileFeedFragment
import app.databinding.FragmentUserProfileFeedBinding
import app.navigation.ProfileFeedScrollListener
import app.navigation.ProfileToSharedPromptArgs
import app.navigation.UserProfileFeedFragmentArgs
import app.navigation.UserProfileFeedToCommentsArgs
import app.navigation.UserProfileFeedToProfileAction
import app.navigation.UserProfileFeedToRemixAction
import app.navigation.UserProfileFeedToSharedPromptAction
import app.textview.AppHelpers

class UserProfileFeedFragment : HiltUserProfileFeedFragment<FragmentUserProfileFeedBinding, UserProfileFeedViewModel>(),
    SharePostListener,
    BaseActivity.BottomNavTabReselectedListener {
    /**
     * Assigned in onViewCreated before setupObserver runs, because the socialFeedList observer
     * calls replaceItems on it.
     */
    lateinit var feedAdapter: SocialFeedAdapter

    companion object {
        @JvmStatic
        fun getViewModel(fragment: UserProfileFeedFragment): UserProfileFeedViewModel = fragment.viewModel

        @JvmStatic
        fun getFeedViewModel(fragment: UserProfileFeedFragment): UserProfileFeedViewModel = fragment.viewModel

        /**
         * Index of the media item used when a post's share id or caption is looked up, so only the
         * first image or video is considered.
         */
        const val INITIAL_INDEX = 0

        private fun feedViewModelOf(fragment: UserProfileFeedFragment): UserProfileFeedViewModel {
            return fragment.getViewModel() as UserProfileFeedViewModel
        }
    }

    override fun createViewModel(): UserProfileFeedViewModel {
        return ViewModelProvider(this).get(UserProfileFeedViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_profile_feed
    }

    override fun onPause() {
        super.onPause()
        // Pausing playback here and resuming it in onResume keeps video audio from running while
        // the fragment is not in the foreground.
        binding.videoRecycler.setPlaying(false)
    }

    override fun onResume() {
        super.onResume()
        binding.videoRecycler.setPlaying(true)
    }

    /**
     * Releases the player and drops the recycler's player and item view references so they do not
     * outlive the destroyed view; the binding is read before calling super.
     */
    override fun onDestroyView() {
        val videoRecycler = binding.videoRecycler
        val player = videoRecycler.exoPlayer
        if (player != null) {
            player.release()
            videoRecycler.exoPlayer = null
        }
        videoRecycler.itemView = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears whatever super saved, so no instance state from this fragment survives into a
        // recreated one.
        outState.clear()
    }

    override fun onStop() {
        super.onStop()
        arguments?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the navigation arguments into the ViewModel once; the ViewModel then holds source
        // screen, user, seed index and paging marker and sort.
        arguments?.let { bundle ->
            val args = UserProfileFeedFragmentArgs.fromBundle(bundle)
            val vm = getViewModel() as UserProfileFeedViewModel
            vm.sourceScreen = args.sourceScreen
            vm.userEntity = args.userEntity
            vm.seedIndex = args.index
            // A pre-populated list is shown immediately: each post gets the profile's user entity
            // attached, and the list is published as a new ArrayList so observers receive it.
            args.sharePostDetails?.let { prePopulatedDetails ->
                val userEntity = args.userEntity
                prePopulatedDetails.forEach {
                    it.user = userEntity
                }
                vm.socialFeedList.value = ArrayList(prePopulatedDetails.toList())
            }
            vm.loadMoreMarker = args.marker
            vm.loadMoreSort = args.sortOption
            // Nulling the arguments means a later onCreate on this instance skips this block and
            // cannot overwrite the ViewModel's current state.
            arguments = null
        }
        arguments?.clear()
    }

    override fun onTabReselected() {
        val list = (getViewModel() as UserProfileFeedViewModel).socialFeedList.value
        // Only scrolls when the feed already has items; a null or empty list leaves the recycler
        // alone.
        if (list != null && list.isNotEmpty()) {
            binding.videoRecycler.scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Capitalizes only the first character of the string resource, for example "posts"
            // becomes "Posts".
            toolbarSlot.tvTitle.text =
                getString(R.string.posts).replaceFirstChar { it.uppercase() }
            toolbarSlot.ivNavigationIcon.let {
                it.showView()
                it.setOnClickListener { _ ->
                    findNavController().navigateUp()
                }
            }

            // Single list on phones, otherwise a grid with 2 columns in portrait and 3 in landscape
            val linearLayoutManager = LinearLayoutManager(requireContext())
            val gridLayoutManager = GridLayoutManager(
                videoRecycler.context, if (AppHelpers.isPortraitMode()) 2 else 3
            )
            // Both managers are built but only the chosen one is attached; the same instance is
            // handed to the scroll listener so it measures the layout actually in use.
            val layoutManager =
                if (AppHelpers.isMobileDevice()) {
                    linearLayoutManager
                } else {
                    gridLayoutManager
                }

            videoRecycler.apply {
                feedAdapter =
                    SocialFeedAdapter(
                        (getViewModel() as UserProfileFeedViewModel).profileManager.userLiveData.value,
                        arrayListOf(),
                        this@UserProfileFeedFragment,
                        (getViewModel() as UserProfileFeedViewModel).announcementManager,
                        (getViewModel() as UserProfileFeedViewModel).generatePackageManager.likeStates
                    )
                adapter = feedAdapter
                itemAnimator = DefaultItemAnimator()
                this.layoutManager = layoutManager
            }
            // A pull-to-refresh reloads the user's prompts; the socialFeedList observer turns the
            // spinner off when the new list arrives.
            refreshLayout.setOnRefreshListener {
                (getViewModel() as UserProfileFeedViewModel).getUserPrompts()
            }
            // Attached after the adapter and layout manager are set, with this fragment passed
            // along as its callback target.
            val scrollListener = ProfileFeedScrollListener(layoutManager, this@UserProfileFeedFragment)
            videoRecycler.addOnScrollListener(scrollListener)
        }

        // Observers are registered after feedAdapter is assigned, since any current LiveData value
        // is delivered at once.
        setupObserver()
        setupResultListeners()
    }

    override fun onLinkClicked(query: String?) {

    }

    override fun onFollowClicked(position: Int, item: SharePostDetails) {

    }

    /**
     * Opens the tapped user's profile; username and user id may be passed as null. Any exception
     * from building or navigating the action is caught and ignored, so the tap then does nothing.
     */
    override fun onUserClicked(userEntity: UserEntity?) {
        try {
            val action = UserProfileFeedToProfileAction()
            action.arguments.put("username", userEntity?.username)
            action.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE)
            action.arguments.put("userid", userEntity?.userId)
            findNavController().navigate(action)
        } catch (_: Exception) {

        }
    }

    override fun onRemixClicked(item: SharePostDetails) {
        val vm = getViewModel() as UserProfileFeedViewModel
        val sub = vm.announcementManager.getGenerationType()
        // Paywalled generation types open the plan purchase screen; a null generation type or one
        // that is not paywalled goes to the remix screen with this post's prompt.
        if(sub?.isPayWalled == true){
            openPlanPurchase(false)
        }else{
            try {
                val action = UserProfileFeedToRemixAction()
                action.arguments.put("PromptEntity", item.prompt)
                action.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE)
                findNavController().navigate(action)
            } catch (_: Exception) {

            }
        }
    }

    override fun onLikeClicked(item: SharePostDetails) {
        item.run {
            this.prompt?.let {
                val vm = getViewModel() as UserProfileFeedViewModel
                val userEntity = this.user
                // updateShareState returns a pair; when its second value is false, the first value
                // is passed to likePost.
                val result =
                    vm.updateShareState(it)
                // Reassigning the current value to itself makes LiveData notify observers, so the
                // list redraws with the new like state.
                vm.socialFeedList.value = vm.socialFeedList.value
                val status = result.second
                if (!status) {
                    vm.generatePackageManager.likePost(result.first)
                }
            }
        }
    }

    override fun onPostClicked(item: SharePostDetails) {
        try {
            val action = UserProfileFeedToSharedPromptAction()
            action.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE)
            action.arguments.put("PromptEntity", item.prompt)
            action.arguments.put("userEntity", item.user)
            action.arguments.put("viewPrompt", false)
            findNavController().navigate(action)
        } catch (_: Exception) {

        }
    }

    override fun onLikesClicked(item: SharePostDetails) {
        val sourceScreen = SourceScreen.POST_LIKES
        // The share id comes from the first image for image posts and from the first video
        // otherwise; it falls back to an empty string when the prompt, list or share is null.
        val mediaId = if (item.prompt?.mediaType == MediaType.IMAGE) {
            item.prompt?.images?.get(INITIAL_INDEX)?.share?.shareIdStr
                ?: ""
        } else {
            item.prompt?.videos?.get(INITIAL_INDEX)?.share?.shareIdStr
                ?: ""
        }
        // The sheet is shown in the parent fragment manager, the same one setupResultListeners
        // listens on for its profile redirect.
        val likesSheet = LikesFragmentBottomSheet.Factory.newInstance(sourceScreen, mediaId)
        likesSheet.show(
            parentFragmentManager, likesSheet.tag
        )
    }

    override fun onCommentClicked(item: SharePostDetails) {
        try {
            // Passes the share id, prompt, author and caption; the caption uses the first media
            // item and follows the same image-or-video choice as the share id.
            val action = UserProfileFeedToCommentsArgs()
            action.arguments.put(
                "shareIdString",
                if (item.prompt?.mediaType == MediaType.IMAGE) {
                    item.prompt?.images?.get(INITIAL_INDEX)?.share?.shareIdStr
                        ?: ""
                } else {
                    item.prompt?.videos?.get(INITIAL_INDEX)?.share?.shareIdStr
                        ?: ""
                }
            )
            action.arguments.put("user", item.user)
            action.arguments.put("commentText", item.prompt?.promptText)
            action.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE)
            action.arguments.put("prompt", item.prompt)
            action.arguments.put(
                "captionText",
                if (item.prompt?.mediaType == MediaType.IMAGE) {
                    item.prompt?.images?.get(INITIAL_INDEX)?.creationDescription ?: ""
                } else {
                    item.prompt?.videos?.get(INITIAL_INDEX)?.creationDescription
                }
            )
            findNavController().navigate(action)
        } catch (_: Exception) {
        }
    }

    override fun onHashtagClicked(hashtag: String?) {
        // The hashtag is handed to the explore screen as a fragment result. Switching the tab and
        // popping back to explore happen even when the hashtag is null.
        hashtag?.let {
            val bundle = bundleOf("extras_hashtag_query" to hashtag)
            parentFragmentManager.setFragmentResult("HASHTAG_SEARCH_FROM_EXPLORE",bundle)
        }

      (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_explore)
      findNavController().apply {
        popBackStack(R.id.explore, false)
      }
    }

    private fun setupObserver() {
        (getViewModel() as UserProfileFeedViewModel).generatePackageManager.openMyModels.observe(
            viewLifecycleOwner
        ) {
            // Only a true value pops back to the library destination; false is ignored.
            if (it) {
                findNavController().popBackStack(R.id.myLibrary, false)
            }
        }

        (getViewModel() as UserProfileFeedViewModel).socialFeedList.observe(
            viewLifecycleOwner
        ) { models ->
            if (binding.refreshLayout.isRefreshing) {
                feedAdapter.autoplayStarted = true
            }
            if (models != null) {
                // The recycler's media objects and the adapter both receive the same list, so the
                // player and the rows index the same posts.
                binding.videoRecycler.setMediaObjects(models)
                feedAdapter.replaceItems(models)

                val viewModel = getViewModel() as UserProfileFeedViewModel
                // -1 means no pending seed: the first non-null list scrolls to the index from the
                // arguments, then the reset stops later updates from jumping back.
                if (viewModel.seedIndex != -1) {
                    binding.videoRecycler.scrollToPosition(viewModel.seedIndex)
                    viewModel.seedIndex = -1
                }
            }
            // Runs for a null list too, so refresh and loading indicators always stop once the
            // list is emitted.
            binding.refreshLayout.isRefreshing = false
            UserProfileFeedFragment.getViewModel(this).setLoading(false)
        }

        (getViewModel() as UserProfileFeedViewModel).isRefreshing.observe(
            viewLifecycleOwner
        ) { isRefreshing ->
            binding.refreshLayout.isRefreshing = isRefreshing
        }

        (getViewModel() as UserProfileFeedViewModel).generatePackageManager.navigateToGenerate.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                try {
                    // Resetting the flag first keeps the true value from triggering this observer
                    // again; popping to generate happens only when this feed was opened from
                    // generate.
                    UserProfileFeedFragment.getViewModel(this).generatePackageManager.updateGenerateState(false)
                    if (UserProfileFeedFragment.getViewModel(this).sourceScreen == SourceScreen.GENERATE) {
                        UserProfileFeedFragment.getViewModel(this).generatePackageManager.messageReceiver = false
                        findNavController().popBackStack(R.id.generate, false)
                    }
                } catch (_: Exception) {

                }
            }
        }

        (getViewModel() as UserProfileFeedViewModel).profileManager.deepLinkLiveData.observe(
            viewLifecycleOwner
        ) { username ->
            if (username != null) {
                // The deep link is cleared before navigating so a re-delivered value does not open
                // the profile twice.
                UserProfileFeedFragment.getViewModel(this).profileManager.clearDeepLink(username)
                try {
                    val action = OpenUserProfileDeepLinkArgs()
                    action.arguments.put("username", username)
                    action.setSourceScreen(SourceScreen.GENERATE)
                    findNavController().navigate(action)
                } catch (_: Exception) {

                }
            }
        }

        (getViewModel() as UserProfileFeedViewModel).generatePackageManager.sharePost.observe(
            viewLifecycleOwner
        ) { details ->
            details?.let { item ->
                try {
                    val action = ProfileToSharedPromptArgs()
                    action.arguments.put("PromptEntity", item.prompt)
                    action.arguments.put("userEntity", item.user)
                    action.setSourceScreen(SourceScreen.GENERATE)
                    // Besides prompt and author, the action carries a fixed event path and the
                    // generate source screen; resetSharedPrompt runs only after navigate returns
                    // without throwing.
                    action.arguments.put("eventPath", "profile_creations_details")
                    findNavController().navigate(action)
                    (getViewModel() as UserProfileFeedViewModel).generatePackageManager.resetSharedPrompt()

                } catch (_: Exception) {

                }
            }
        }
    }

    private fun setupResultListeners() {
        // Navigates to a profile only when the result carries a username; the user id is passed as
        // is and may be null.
        setFragmentResultListener("LIKE_SHEET_PROFILE_REDIRECT") { _, bundle ->
            val resultUserName = bundle.getString("extras_username")
            val resultUserId = bundle.getString("extras_user_id")
            resultUserName?.let {
                try {
                    val action = UserProfileFeedToProfileAction()
                    action.arguments.put("username", resultUserName)
                    action.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE)
                    action.arguments.put("userid", resultUserId)
                    findNavController().navigate(action)
                } catch (_: Exception) {

                }
            }
        }
    }
}
