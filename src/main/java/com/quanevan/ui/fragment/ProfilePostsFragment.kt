/*
 * Shows one user's posts as a wrapping grid inside a parent profile fragment, using a
 * ProfilePostsVM shared through the parent fragment. onCreate fills the view model from the
 * arguments and starts the first load, only once per view model. onViewCreated builds the list,
 * wires the refresh controls and observes posts, loading, user and initial-load state, which
 * update the adapter, the refresh spinner and the parent's app bar. onItemClick routes taps by
 * action code to unpublish, the post feed, a like, comments, or the parent listener.
 */
package com.quanevan.ui.fragment

import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat

import app.databinding.ProfilePostsBinding
import app.ui.adapters.MyCreationsAdapter
import app.textview.AnalyticsLogger
import com.quanevan.base.BaseFragment
import app.navigation.ProfilePostsScrollListener
import app.navigation.UserProfileFeedArgs
import app.navigation.UserProfileToCommentsAction
import app.listeners.ProfileListener

import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.base.FragmentResultListenersKeys
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.ProfilePostsVM
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.shape.MaterialShapeDrawable
import androidx.navigation.fragment.NavHostFragment

class ProfilePostsFragment :
    BaseFragment<ProfilePostsBinding, ProfilePostsVM>(),
    BaseActivity.BottomNavTabReselectedListener {

    companion object {
        @JvmStatic
        fun getViewModel(fragment: ProfilePostsFragment): ProfilePostsVM = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: ProfilePostsFragment): ProfilePostsBinding = fragment.binding

        const val DEFAULT_TYPE = 0
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var myCreationsAdapter: MyCreationsAdapter
    /**
     * In this code the set is only cleaned up in onDestroy, where its listeners are removed and it
     * is cancelled.
     */
    val animatorSet = AnimatorSet()

    override fun getLayoutId() = R.layout.fragment_profile_posts

    override fun createViewModel(): ProfilePostsVM {
        // Scoped to the parent fragment, so fragments under the same parent share one instance,
        // and it outlives this fragment being recreated; requireParentFragment throws if this
        // fragment is not nested.
        return ViewModelProvider(this.requireParentFragment()).get(ProfilePostsVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a SourceScreen under "source_screen", or the non-null cast
        // throws.
        val initArgs =
            arguments?.getSerializable("source_screen") as SourceScreen
        val source = arguments?.getString("sort_by") ?: ""
        var userName: String? = arguments?.getString("extras_username") ?: ""
        // When the key is missing, the view model's current queryType is the default.
        val userId = arguments?.getString("extras_user_id", viewModel.queryType ?: "")
            ?: ""

        val profileVM = viewModel

        // The flag keeps seeding and the first loadPosts to one run per view model, so a recreated
        // fragment reuses loaded posts instead of fetching again.
        if (profileVM.isFirstLoad){
            profileVM.isFirstLoad = false
            profileVM.sourceScreen = initArgs
            profileVM.userId = userName
            profileVM.sortOrder = source
            profileVM.queryType = userId
            // When the id argument is the signed-in user's id, the stored name becomes the
            // signed-in username.
            if (userId == profileVM.profileManager.userLiveData.value?.userId) {
                userName = profileVM.profileManager.userLiveData.value?.username
            }
            profileVM.userId = userName
            profileVM.sourceScreen = initArgs
            // queryType was just set to the non-null userId, so query is that id.
            val query = profileVM.queryType ?: userName ?: ""
            // isEndReached is true only when the query is the signed-in user's id or username; it
            // later decides whether the empty-state CTA and the unpublish option appear.
            profileVM.isEndReached = profileVM.profileManager.userLiveData.value?.userId == query
                || profileVM.profileManager.userLiveData.value?.username == query
            profileVM.loadPosts()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        myCreationsAdapter = MyCreationsAdapter(arrayListOf(), this)
        binding.recyclerView.run {
            // Row direction with wrapping lays tiles left to right and starts a new line when a
            // row is full.
            layoutManager = FlexboxLayoutManager(requireContext()).also {
                it.flexWrap = FlexWrap.WRAP
                it.flexDirection = FlexDirection.ROW
            }
            adapter = myCreationsAdapter
        }

        val flexboxLM = binding.recyclerView.layoutManager as FlexboxLayoutManager
        binding.recyclerView.addOnScrollListener(ProfilePostsScrollListener(flexboxLM, this))

        // Pull-to-refresh and the add-post CTA both call refresh(true).
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh(true)
        }

        binding.addPostCta.setOnClickListener {
            viewModel.refresh(true)
        }

        // posts and userData each go to their own setupObservers overload, chosen by argument
        // type.
        viewModel.posts.observe(viewLifecycleOwner) { setupObservers(it) }


        viewModel.isLoading.observe(viewLifecycleOwner) { onLoadingChanged(it) }

        viewModel.profileLoaded.observe(viewLifecycleOwner) {
            // While profileLoaded is true the progress bar shows and fixed size is turned off.
            binding.progressBar.setVisible(it)
            binding.recyclerView.setHasFixedSize(!it)
        }

        viewModel.userData.observe(viewLifecycleOwner) { setupObservers(it) }
        // The profile screen takes the fetched user and totals from this page.
        viewModel.userData.observe(viewLifecycleOwner) { ProfilePostsUserObserver(this).invoke(it) }
        viewModel.initialLoaded.observe(viewLifecycleOwner) {
            onInitialLoadedChanged(it)
        }


        parentFragmentManager.setFragmentResultListener(
            FragmentResultListenersKeys.USER_NAME_UPDATE_KEY,
            this
        ) { _, _ ->

        }
    }

    /**
     * A null list is ignored. An empty list shows the CTA only on the signed-in user's own profile
     * and expands the parent's app bar. Otherwise the bar background follows
     * canScrollVertically(-1), which is true once the list has scrolled away from the top.
     */
    private fun setupObservers(posts: List<SharePostDetails>?) {
        if (posts == null) return
        myCreationsAdapter.updateDataSet(posts)

        val creationsFragment = parentFragment as? UserProfileFragment
        if (posts.isEmpty()) {
            binding.ctaContainer.setVisible(viewModel.isEndReached)
            binding.addPostCta.setVisible(viewModel.isEndReached)
            creationsFragment?.apply {
                binding.appBarLayout.setExpanded(true, true)
                changeAppBarLayoutBG(true)
            }
        } else {
            creationsFragment?.changeAppBarLayoutBG(binding.recyclerView.canScrollVertically(-1))
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // The spinner shows only while loading, while layout is not frozen, and while the list
        // cannot scroll further down; a short list that fits on screen counts as being at the
        // bottom.
        binding.swipeRefreshLayout.isRefreshing =
            isLoading && !binding.recyclerView.isLayoutFrozen && !binding.recyclerView
                .canScrollVertically(1)
    }

    private fun setupObservers(userData: UserEntity?) {
        if (userData == null) return
        // Reads the adapter back from the RecyclerView; the cast throws if another adapter was
        // set.
        val ada = binding.recyclerView.adapter as MyCreationsAdapter
        ada.updateUser(userData)
    }

    /**
     * Does nothing unless the parent is a UserProfileFragment.
     */
    private fun onInitialLoadedChanged(isInitialLoaded: Boolean){
        val fragment = parentFragment as? UserProfileFragment ?: return
        val backgroundTint = if (isInitialLoaded) R.color.color_navigation_bar else R.color.color_black
        // In light mode the colour is always white_color_verify; in night mode it is the
        // navigation bar colour once initial loading is done, and black before that.
        val bgColor = if (resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO) R.color.white_color_verify else backgroundTint
        // The drawable's fill colour sets the status bar foreground of the parent's app bar.
        fragment.binding.profileAppBarLayout.statusBarForeground = MaterialShapeDrawable.createWithElevationOverlay(requireContext()).also {
            it.fillColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), bgColor))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet.removeAllListeners()
        animatorSet.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle also drops what super saved, so nothing from this fragment comes
        // back through saved state; restored data comes from the shared view model.
        outState.clear()
    }

    override fun onTabReselected() {}

    override fun onItemClick(position: Int?, model: Any, actionType: Any?) {
        // Taps on anything other than a SharePostDetails are ignored.
        if(model !is SharePostDetails) return
        if (actionType == 2) {
            // The cast throws if the post has no prompt, and it runs before the own-profile check.
            val post = model.prompt as PromptEntity
            // The unpublish sheet opens only on the signed-in user's own profile.
            if (viewModel.isEndReached.not()) return

            val postReportUnpublish = arrayListOf(
                OptionSheetItem(
                    optionName = "Unpublish",
                    textColor = R.color.colorPrimary,
                )
            )
            val optionsBottomSheet = BottomSheetOptionsFragment(
                postReportUnpublish,
                UnpublishOptionListener(this, post),
                null
            )
            // Shown through the activity's fragment manager rather than this fragment's.
            optionsBottomSheet.show(
                this.requireActivity().supportFragmentManager,
                optionsBottomSheet.tag
            )
        } else if (actionType == 5) {
                try {

                // Passes the whole loaded list, the tapped index, the next-page marker, the user
                // and the source screen; a null position makes the !! throw, which the catch logs.
                val args = UserProfileFeedArgs().apply {
                    arguments["share_post_details"] = viewModel.posts.value?.toTypedArray()
                    arguments["index"] = position!!
                    arguments["marker"] = viewModel.nextMarker
                    arguments["userEntity"] = viewModel.userData.value
                    arguments["SOURCE_SCREEN"] = viewModel.sourceScreen
                        ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")
                }
                NavHostFragment
                    .findNavController(this)
                    .navigate(args)
            } catch (e: Exception) {
                Log.e("ProfilePostsFragment", "Could not open post feed", e)
            }
        } else if (actionType == 6) {
            val sharePost = model
            val post = sharePost.prompt
            if (post != null) {
                val userData = sharePost.user
                // The returned pair carries the prompt to like and whether it was already liked.
                viewModel.updateShareState(post).let {
                    // Only send the like when the post is not liked yet
                    if (it.second.not()) viewModel.packageManager.likePost(it.first)
                }
                val style = post.artStyleId?.let {
                    viewModel.announcementManager.getStyleById(it)
                }
                // A prompt with no style id, or an unknown one, is logged as "No Style".
                val styleName = style?.displayName ?: "No Style"

                // The last flag is false only for a known user with tierLevel 0; a null user gives
                // true.
                viewModel.analyticsManager.logEvent(
                    "cta_click",
                    "feed",
                    "like",
                    styleName,
                    !(userData != null && userData.tierLevel == 0),
                )
            }
        } else if (actionType == 13) {
            val sharePost = model

            try {
                val args = UserProfileToCommentsAction().apply {
                    // IMAGE posts take the id from the first image, all other types from the first
                    // video; an empty list throws, and the catch logs it.
                    arguments["shareIdString"] = when (sharePost.prompt?.mediaType) {
                        MediaType.IMAGE -> sharePost.prompt?.images?.get(0)?.share?.shareIdStr ?: ""
                        else -> sharePost.prompt?.videos?.get(0)?.share?.shareIdStr ?: ""
                    }
                    arguments["user"] = sharePost.user
                    arguments["commentText"] = sharePost.prompt?.promptText
                    arguments["SOURCE_SCREEN"] = SourceScreen.EXPLORE
                        ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")
                    arguments["prompt"] = sharePost.prompt
                    arguments["captionText"] =
                        when (sharePost.prompt?.mediaType) {
                            // Image captions fall back to an empty string, while other media types
                            // may pass null.
                            MediaType.IMAGE -> sharePost.prompt?.images?.get(0)?.creationDescription ?: ""
                            else -> sharePost.prompt?.videos?.get(0)?.creationDescription
                        }
                }
                NavHostFragment
                    .findNavController(this)
                    .navigate(args)
            } catch (e: Exception) {
                Log.e("ProfilePostsFragment", "Could not open comments", e)
            }

        } else {
            // Any other code goes to the parent as a ProfileListener; if the parent does not
            // implement it, nothing happens.
            val listener = parentFragment as? ProfileListener
            val viewModelLocal = viewModel
            listener?.onPostSelected(
                viewModelLocal.posts.value,
                position,
                viewModelLocal.nextMarker,
                viewModelLocal.userData.value,
                viewModelLocal.sourceScreen
            )
        }

    }
}
