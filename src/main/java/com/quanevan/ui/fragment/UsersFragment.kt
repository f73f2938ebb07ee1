/*
 * Shows two switchable lists: a leaderboard, made of a header adapter joined to a ranking adapter,
 * and a trending users list, each inside its own swipe-refresh layout. onViewCreated sets the
 * refresh listeners, then setupUI builds the adapters from the view model's current LiveData
 * values and attaches layout managers and scroll listeners, and then setupObserver subscribes
 * lambdas that push new data into those adapters and toggle the spinners. The adapters are
 * lateinit, so setupUI must run before setupObserver, because the observer lambdas touch them.
 * setLeaderboardTab swaps tab visibility, and onUserSelected turns numeric action codes into
 * navigation or follow handling.
 */
package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentUsersBinding
import app.listeners.CancelDialogClickListener
import app.navigation.DialogClickListener3
import app.navigation.LeaderboardScrollListener
import app.navigation.HiltUsersFragmentBase
import app.navigation.ScrollPaginationListener
import app.navigation.UsersRefreshListener
import app.navigation.UsersToProfileAction
import app.ui.adapters.FeedUserSelectListener
import app.ui.adapters.FeedUsersAdapter
import app.ui.adapters.LeaderBoardAdapter
import app.ui.adapters.LeaderBoardHeaderAdapter
import app.textview.AppHelpers
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.models.FeedUsers
import com.quanevan.models.leaderboard.LeaderBoardProfile
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.UsersViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class UsersFragment : HiltUsersFragmentBase<FragmentUsersBinding, UsersViewModel>(),
    FeedUserSelectListener,
    BaseActivity.BottomNavTabReselectedListener {
    /**
     * Holds the leaderboard ranking rows shown under the header. It is assigned in setupUI, and
     * any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var topUsersAdapter: LeaderBoardAdapter
    lateinit var leaderBoardHeaderAdapter: LeaderBoardHeaderAdapter
    /**
     * Backs rvTopUsers, the trending list, which is separate from the leaderboard RecyclerView.
     */
    lateinit var trendingCreationAdapter: FeedUsersAdapter

    /** The leaderboard ranking list (the adapter under the header). */
    val leaderBoardProfileAdapter: LeaderBoardAdapter get() = topUsersAdapter

    override fun getLayoutId() = R.layout.fragment_users

    override fun createViewModel(): UsersViewModel {
        return ViewModelProvider(this).get(UsersViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument is 0 here and 1 for the leaderboard's refresh listener, which tells
        // the two refresh layouts apart.
        binding.srlTopUsers.setOnRefreshListener(UsersRefreshListener(this, 0))
        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        // Every adapter is seeded with whatever the LiveData holds right now, which may be null.
        // Later values arrive through the observers in setupObserver.
        trendingCreationAdapter = FeedUsersAdapter(
            ArrayList(),
            this,
            viewModel.profileManager.userLiveData.value
        )

        leaderBoardHeaderAdapter = LeaderBoardHeaderAdapter(
            viewModel.profileManager.userLiveData.value,
            viewModel.profileManager.otherUser.value
        )

        topUsersAdapter = LeaderBoardAdapter(
            viewModel.profileManager.leaderBoardLiveData.value,
            viewModel.profileManager.userLiveData.value,
            { _, _, user, _ -> onUserSelected(null, FeedUsers(ArrayList(), user), 8, null) },
            LeaderboardFollowClickAction(this)::invoke
        )
        // Places the header adapter's items before the ranking rows in the single rvLeaderboard
        // list.
        val adapter = ConcatAdapter(
            leaderBoardHeaderAdapter,
            topUsersAdapter
        )
        // Both casts require the layouts to declare a LinearLayoutManager. A missing or different
        // manager throws here.
        val leaderBoardLayoutManager = binding.rvLeaderboard.layoutManager as LinearLayoutManager
        val trendingLayoutManager = binding.rvTopUsers.layoutManager as LinearLayoutManager
        val gridLayoutManager = GridLayoutManager(binding.rvTopUsers.context, 2)
        // When isPortraitForced is true, the list manager from the layout is kept; otherwise a
        // two-column grid is used. GridLayoutManager extends LinearLayoutManager, so either one
        // can be given to ScrollPaginationListener.
        val mLayoutManager = if (AppHelpers.isPortraitForced()) {
            trendingLayoutManager
        } else {
            gridLayoutManager
        }


        binding.rvTopUsers.run {
            layoutManager = mLayoutManager
            setAdapter(trendingCreationAdapter)
            itemAnimator = DefaultItemAnimator()
        }
        binding.rvLeaderboard.run {
            layoutManager = leaderBoardLayoutManager
            setAdapter(adapter)
        }

        binding.rvLeaderboard.addOnScrollListener(
            LeaderboardScrollListener(
                leaderBoardLayoutManager,
                this
            )
        )


        binding.rvTopUsers.addOnScrollListener(
            ScrollPaginationListener(
                mLayoutManager,
                this
            )
        )

        binding.layoutTabs.run {
            btnLeaderboard.setOnClickListener { setLeaderboardTab(true) }
            btnTopUsers.setOnClickListener { setLeaderboardTab(false) }
        }

        // When hosted in ExploreFragment, the tab saved in initialLoad is restored. Under any
        // other parent neither tab is selected here, so visibility stays as the layout declares
        // it.
        getParentFragment()?.run {
            if (this is ExploreFragment) {
                setLeaderboardTab(viewModel.initialLoad)
            }
        }

        binding.srlLeaderboard.setOnRefreshListener(UsersRefreshListener(this, 1))
    }

    private fun setupObserver() {

        // the explore search keyword: a name loads that user's creations in place of the leaderboard
        viewModel.exploreManager.errorMessageLiveData.observe(viewLifecycleOwner, UsersSearchKeywordObserver(this)::invoke)
        viewModel.feedUsers.observe(viewLifecycleOwner, onFollowedUsers)
        viewModel.hasNoResults.observe(viewLifecycleOwner, onHasNoResults)
        viewModel.isLeaderBoardLoading.observe(viewLifecycleOwner, onLeaderBoardLoading)
        viewModel.feedUsers.observe(viewLifecycleOwner, onFeedUsers)
        viewModel.isLoading.observe(viewLifecycleOwner, onLoading)

        viewModel.profileManager.run {
            leaderBoardLiveData.observe(viewLifecycleOwner, onLeaderBoardProfile)
            leaderBoardLiveData.observe(viewLifecycleOwner, LeaderboardProfileObserver(this@UsersFragment)::invoke)
            pendingQuests.observe(viewLifecycleOwner, PendingQuestsObserver(this@UsersFragment)::invoke)
            profileUpdated.observe(viewLifecycleOwner, onProfileUpdate)
            userLiveData.observe(viewLifecycleOwner, onCurrentUser)
        }
    }

    /**
     * A non-null list is copied into a new ArrayList before setData. A null list is ignored, and
     * the adapter keeps its old rows.
     */
    private val onFollowedUsers: (List<FeedUsers?>?) -> Unit = {
            if (it != null) {
                trendingCreationAdapter.setData(ArrayList(it))
            }
        }

    /**
     * Swipe refresh on the trending list is enabled only while this is true. True also clicks the
     * leaderboard button, which runs setLeaderboardTab(true).
     */
    private val onHasNoResults: (Boolean) -> Unit = {
            binding.srlTopUsers.isEnabled = it
            if (it) binding.layoutTabs.btnLeaderboard.performClick()
        }

    /**
     * Null counts as not loading. For example, null or false shows the list and hides the progress
     * bar. The safe call skips the progress bar when the binding has none.
     */
    private val onLeaderBoardLoading: (Boolean?) -> Unit = {
            binding.rvLeaderboard.visibility = if (it != true) View.VISIBLE else View.INVISIBLE
            binding.pbLeaderboard?.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
        }

    /**
     * Swipe is enabled only for a non-null empty list: an empty list enables it, while null or a
     * list with items disables it. Every emission stops both refresh spinners and hides the
     * pagination spinner.
     */
    private val onFeedUsers: (List<FeedUsers?>?) -> Unit = {
            binding.srlTopUsers.run {
                isEnabled = it?.isEmpty() == true
                isRefreshing = false
            }

            binding.srlLeaderboard.isRefreshing = false
            binding.layoutPagination.paginationPb?.hideView()
        }

    /**
     * GONE, unlike INVISIBLE, frees the spinner's space when loading ends.
     */
    private val onLoading: (Boolean) -> Unit = {
            binding.layoutPagination.run {
                paginationPb?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

    /**
     * Both leaderboard adapters are refreshed together with the current user, and the header also
     * gets otherUser.
     */
    private val onLeaderBoardProfile: (LeaderBoardProfile?) -> Unit = {
            topUsersAdapter.setData(it, viewModel.profileManager.userLiveData.value)
            leaderBoardHeaderAdapter.setData(viewModel.profileManager.userLiveData.value, viewModel.profileManager.otherUser.value)
        }

    /**
     * The emitted value is ignored; every ranking row is rebound.
     */
    private val onProfileUpdate: (Any?) -> Unit = {
        topUsersAdapter.notifyDataSetChanged()
        }

    /**
     * Both lists bind data tied to the current user, so both are fully rebound when it changes.
     */
    private val onCurrentUser: (UserEntity?) -> Unit = {
            topUsersAdapter.notifyDataSetChanged()
            trendingCreationAdapter.notifyDataSetChanged()
        }

    /**
     * The choice is written to the parent's initialLoad, which setupUI reads back to restore the
     * same tab when the view is rebuilt.
     */
    fun setLeaderboardTab(isLeaderBoard: Boolean) {
        getParentFragment()?.run {
            (if (this is ExploreFragment) this else null)?.run {
                viewModel.initialLoad = isLeaderBoard
            }
        }
        if (isLeaderBoard) {
            binding.layoutTabs.btnLeaderboard.run {
                isSelected = true
            }
            binding.layoutTabs.btnTopUsers.run {
                isSelected = false
            }
            // The leaderboard refresh layout is made visible only while no search keyword is set.
            // Top users are hidden either way.
            if (viewModel.exploreManager.errorMessageLiveData.value == null) binding.srlLeaderboard.showView()
            binding.srlTopUsers.hideView()
        } else {
            binding.layoutTabs.btnLeaderboard.run {
                isSelected = false
            }
            binding.layoutTabs.btnTopUsers.run {
                isSelected = true
            }
            binding.srlLeaderboard.hideView()
            binding.srlTopUsers.showView()
        }
    }

    /**
     * The positive button carries the cancel label and the negative button triggers the unfollow.
     */
    fun showUnfollowDialog(adapterPosition: Int, otherUser: UserEntity) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.confirm_unfollow)
            .setMessage(getString(R.string.are_you_sure_you_want_to_unfollow, otherUser.username))
            .setPositiveButton(R.string.cancel, CancelDialogClickListener(DEFAULT_INDEX20))
            .setNegativeButton(
                R.string.unfollow,
                DialogClickListener3(
                    this,
                    adapterPosition,
                    1,
                    otherUser
                )
            )
            .setCancelable(false)
            .create().let {
                // AlertDialog returns its buttons only after it has been shown, so the colors are
                // set after show().
                it.show()
                it.getButton(DialogInterface.BUTTON_POSITIVE).run {
                    val negativeButton = it.getButton(DialogInterface.BUTTON_NEGATIVE)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary,
                        )
                    )
                    negativeButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorError,
                        )
                    )
                }
            }
    }
    /**
     * Dispatches on commentAction. A null action, or any code other than 12, 20 or 8, does
     * nothing.
     */
    override fun onUserSelected(adapterPosition: Int?, feedUsers: FeedUsers, commentAction: Int?, extra: Any?) {
        commentAction?.run {
            when (this) {
                // open the profile by username and report the selection
                12 -> {
                    // Navigation runs first. Then extra must be a String for
                    // redirectToResultScreen; anything else throws IllegalStateException, which
                    // the catch below swallows. For example, with extra null the profile opens and
                    // no redirect happens.
                    try {
                        NavHostFragment.findNavController(this@UsersFragment).navigate(
                            UsersToProfileAction().apply {
                                // A missing user or username becomes an empty string.
                                username(feedUsers.user?.username ?: "")
                                sourceScreen(SourceScreen.USERS)
                            }
                        )

                        (extra as? String)?.run {
                            viewModel.redirectToResultScreen(this)
                        } ?: throw IllegalStateException()
                    } catch (err: Exception) {
                        // navigation failures are ignored
                    }
                }
                // follow, or ask before unfollowing
                20 -> adapterPosition?.run {
                    // Requires both a position and a user. A user already followed gets the
                    // confirmation dialog; otherwise the follow runs at once and only that row is
                    // rebound, with the user as payload.
                    val position = this
                    feedUsers.run {
                        user?.run {
                            if (followedByUser == true) {
                                showUnfollowDialog(position, this)
                            } else {
                                viewModel.onClickFollow(this)
                                trendingCreationAdapter.notifyItemChanged(position, this)
                            }
                        }
                    }
                }
                // open the profile by user id and username
                8 -> {
                    try {
                        NavHostFragment.findNavController(this@UsersFragment).navigate(
                            UsersToProfileAction().apply {
                                // userid may be passed as null when the wrapped user is null.
                                userid(feedUsers.user?.userId)
                                username(feedUsers.user?.username ?: "")
                                sourceScreen(SourceScreen.USERS)
                            }
                        )
                    } catch (err: Exception) {
                        // navigation failures are ignored
                    }
                }
            }
        }
    }

    override fun onTabReselected() {
        // Only the trending list is scrolled to the top, and only when feedUsers holds at least
        // one item.
        viewModel.feedUsers.value.isNullOrEmpty().run {
            if (!this) {
                binding.rvTopUsers.scrollToPosition(DEFAULT_INDEX0)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops every entry already written to this bundle.
        outState.clear()
    }

    companion object {
        /**
         * This and getViewModel return the same view model. Together with getBinding, they let
         * code outside the class reach members inherited from the base fragment.
         */
        @JvmStatic
        fun accessViewModel(fragment: UsersFragment): UsersViewModel = fragment.viewModel

        @JvmStatic
        fun getViewModel(fragment: UsersFragment): UsersViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: UsersFragment): FragmentUsersBinding = fragment.binding

        /**
         * The position onTabReselected scrolls the trending list to.
         */
        private const val DEFAULT_INDEX0 = 0
        // Read by this screen's Java listeners
        const val DEFAULT_INDEX7 = 0
        const val initMarker = 0
        /**
         * Passed to CancelDialogClickListener by showUnfollowDialog.
         */
        private const val DEFAULT_INDEX20 = 20
    }
}
