/*
 * Shows one user's followers or the accounts that user follows, chosen in onCreate from navigation
 * arguments, which also start the first fetch once per view model. onViewCreated then sets up the
 * toolbar title, the recycler adapter, infinite scrolling, pull-to-refresh and LiveData observers;
 * the list, loading and signed-in-user observers are helper classes handed this fragment. Taps on
 * rows come back through onUserAction, which follows or asks to confirm an unfollow, or opens the
 * tapped user's profile. A "follow_user" fragment result reloads the shown list.
 */
package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.FollowListAdapter
import app.ui.adapters.UserActionListener
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.FollowViewModel
import app.databinding.FollowersBindingBase
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.showView
import app.textview.AppHelpers
import app.listeners.FlagDialogClickListener
import app.navigation.ActionFollowFragmentToUserProfile
import app.navigation.HiltFollowFragmentBase
import app.navigation.FollowFragmentArgs
import app.navigation.FollowInfiniteScrollListener
import app.navigation.FollowUnfollowClickListener

class FollowFragment : HiltFollowFragmentBase<FollowersBindingBase, FollowViewModel>(), UserActionListener {

    /**
     * Assigned only in onViewCreated, so the follow path of onUserAction must not run before the
     * view exists.
     */
    lateinit var followAdapter: FollowListAdapter

    //for normal user clicks (follow/profile)
    override fun onUserAction(position: Int?, user: UserEntity, type: Int?) {
        // Only codes 20 and 8 are handled; null or any other code does nothing.
        when (type) {

            // follow / unfollow
            20 -> {

                // A missing position or an unknown follow state (followedByUser null) leaves the
                // tap ignored.
                if (position != null) {
                    if (user.followedByUser != null) {
                        if (user.followedByUser == true) {
                            // An unfollow needs confirmation: the unfollow action sits on the
                            // negative button and cancel on the positive one, and the dialog can't
                            // be dismissed by back or outside taps.
                            AlertDialog.Builder(requireContext()).apply {
                                setTitle(R.string.confirm_unfollow)
                                setMessage(getString(R.string.are_you_sure_you_want_to_unfollow, user.username))
                                setPositiveButton(R.string.cancel, FlagDialogClickListener(5))
                                setNegativeButton(
                                    R.string.unfollow, FollowUnfollowClickListener(this@FollowFragment, user, user, position)
                                )
                                setCancelable(false)
                            }.create().also {
                                it.show()
                                // The buttons are read after show(), because AlertDialog only
                                // builds them once shown.
                                val positiveButton = it.getButton(AlertDialog.BUTTON_POSITIVE)
                                val negativeButton = it.getButton(AlertDialog.BUTTON_NEGATIVE)
                                positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorError))
                            }
                        } else {
                            // For an account not yet followed there is no dialog; the local flag
                            // flips to true at once so the row redraws without a reload.
                            viewModel.onClickFollow(user)
                            user.followedByUser = !user.followedByUser!!
                            // Only when the list belongs to the signed-in user does that user's
                            // following total change, e.g. 41 becomes 42 and the title is rebuilt;
                            // a null total stays null.
                            if (viewModel.userEntity?.userId == viewModel.profileManager.userLiveData.value?.userId) {
                                viewModel.userEntity?.apply {
                                    totalFollowing = totalFollowing?.plus(1)
                                }
                                updateCountsText()
                            }
                            // The user is passed as the change payload so the adapter can rebind
                            // just that row.
                            followAdapter.notifyItemChanged(position, user)
                        }
                    }
                }
            }


            // open the user's profile
            8 -> {
                // The profile screen receives the tapped user's name and id plus the source screen
                // marker.
                val action = ActionFollowFragmentToUserProfile()
                action.arguments["username"] = user.username
                action.arguments["SOURCE_SCREEN"] = SourceScreen.FOLLOW
                action.arguments["userid"] = user.userId
                findNavController().navigate(action)
            }

        }
    }

    /**
     * Followers use a plural resource picked by the count, with a null count treated as 0, while
     * following uses one fixed string; the text matches the title built in onViewCreated.
     */
    fun updateCountsText() {
        binding.toolbar.tvToolbarTitle.text = if (viewModel.showFollowers) {
            "${AppHelpers.formatCount(viewModel.userEntity?.totalFollowers?.toLong(), false)} ${
                resources.getQuantityString(
                    R.plurals.follower,
                    viewModel.userEntity?.totalFollowers
                        ?: 0
                )
            }"
        }
        else "${AppHelpers.formatCount(viewModel.userEntity?.totalFollowing?.toLong(), false)} ${getString(R.string.following)}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val safeArgs = FollowFragmentArgs.fromBundle(args)
            val isFollowers = safeArgs.isFollowers
            // The userEntity argument is required here; without it the non-null assertion throws.
            val userEntity = safeArgs.userEntity!!
            viewModel.apply {
                showFollowers = isFollowers
                this.userEntity = userEntity
                this.userId = userEntity.userId
                // The view model keeps initialLoad across fragment recreation, so the list is
                // fetched only on the first onCreate.
                if (initialLoad) {
                    initialLoad = false
                    if (showFollowers) getAllFollowers(true) else getAllFollowing(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        toolbar.tvToolbarTitle.text = if (viewModel.showFollowers) {
            "${AppHelpers.formatCount(viewModel.userEntity?.totalFollowers?.toLong(), false)} ${
                resources.getQuantityString(
                    R.plurals.follower,
                    viewModel.userEntity?.totalFollowers
                        ?: 0
                )
            }"
        }
        else "${AppHelpers.formatCount(viewModel.userEntity?.totalFollowing?.toLong(), false)} ${getString(R.string.following)}"


        // The background follows the signed-in user's upgrade button type; no signed-in user or
        // any other type falls back to the warning background.
        toolbar.tvUpgradeToPro.setBackgroundResource(
            when(viewModel.profileManager.userLiveData.value?.let { AppHelpers.getUpgradeButtonType(it) }) {
                UpgradeButtonType.TYPE_ONE -> R.drawable.upgrade_button_instance_one
                UpgradeButtonType.TYPE_TWO -> R.drawable.upgrade_button_instance_two
                UpgradeButtonType.TYPE_THREE -> R.drawable.upgrade_button_instance_three
                else -> R.drawable.bg_button_warning
            }
        )


        toolbar.ivNavigationIcon.showView()
        toolbar.ivNavigationIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        // The cast assumes the layout gives the list a LinearLayoutManager; the scroll listener
        // gets both it and this fragment.
        val layoutManager = binding.rvFollow.layoutManager as LinearLayoutManager
        binding.rvFollow.addOnScrollListener(
            FollowInfiniteScrollListener(layoutManager, this)
        )

        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshFeed() }
        // The adapter starts with an empty list and the signed-in user value current at this
        // moment.
        followAdapter = FollowListAdapter(ArrayList(), viewModel.profileManager.userLiveData.value, this)
        binding.rvFollow.adapter = followAdapter

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, so no callback
        // touches a dead binding.
        viewModel.users.observe(viewLifecycleOwner, Observer(FollowListObserver(this)))
        viewModel.loading.observe(viewLifecycleOwner, Observer(FollowLoadingObserver(this)))

        // Each total update rebuilds the title with its label, only for the list being shown. The
        // totals start as null, which keeps the title built above.
        viewModel.totalFollowing.observe(viewLifecycleOwner) {
            if (it != null && !viewModel.showFollowers) binding.toolbar.tvToolbarTitle.text =
                "${AppHelpers.formatCount(it.toLong(), false)} ${getString(R.string.following)}"
        }
        viewModel.totalFollowers.observe(viewLifecycleOwner) {
            if (it != null && viewModel.showFollowers) binding.toolbar.tvToolbarTitle.text =
                "${AppHelpers.formatCount(it.toLong(), false)} ${
                    resources.getQuantityString(R.plurals.follower, it)
                }"
        }


        viewModel.profileManager.userLiveData.observe(viewLifecycleOwner, Observer(FollowCurrentUserObserver(this)))

        // Registered with this fragment as lifecycle owner; any result under the key reloads
        // whichever list is showing.
        parentFragmentManager.setFragmentResultListener(
            "follow_user",
            this
        ) { _, _ ->
            if (viewModel.showFollowers) viewModel.getAllFollowers(true) else viewModel.getAllFollowing(true)
        }
    }

    override fun createViewModel(): FollowViewModel {
        // Scoped to this fragment, so the view model and its initialLoad flag survive
        // configuration changes with it.
        return ViewModelProvider(this).get(FollowViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_follow

    companion object {
        // Read by the shared Java dialog listeners (FlagDialogClickListener)
        const val NO_FLAGS = 0

        /**
         * JvmStatic lets Java callers reach the fragment's view model as a plain static method.
         */
        @JvmStatic
        fun getViewModel(fragment: FollowFragment): FollowViewModel = fragment.viewModel
    }
}
