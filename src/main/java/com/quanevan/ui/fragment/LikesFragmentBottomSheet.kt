/*
 * Shows, in a bottom sheet, the users who liked a creation or a comment, and lets the viewer
 * follow, unfollow or open a profile. newInstance packs the source screen and ids into arguments,
 * which onCreate copies into the view model before asking it once for the first page of likes.
 * onViewCreated wires the list adapter, a scroll listener, refresh and click handlers, and
 * observers for the user list and loading state. Row actions come back through onUserAction, which
 * either sends a profile redirect result to the parent and closes, or changes the follow state in
 * place.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.FollowListAdapter
import app.ui.adapters.UserActionListener
import com.quanevan.R
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.LikesViewModel
import com.quanevan.utils.SourceScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.navigation.FragmentClickListener3
import app.navigation.HiltLikesFragmentBottomSheetBase
import app.navigation.LikesScrollListener
import app.navigation.ResultCallbackDispatcher
import app.databinding.FollowersContentBinding
import app.textview.AppHelpers as DialogUtils

/**
 * Implements UserActionListener so that the adapter's rows report taps back to this sheet.
 */
class LikesFragmentBottomSheet : HiltLikesFragmentBottomSheetBase<FollowersContentBinding, LikesViewModel>(),
    UserActionListener {
    /**
     * Built in onViewCreated; onUserAction uses it to redraw a single row after a follow change.
     */
    lateinit var followAdapter: FollowListAdapter

    companion object Factory {
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = 0

        /**
         * The keys written here must match the ones read in onCreate; the ids default to null and
         * are stored as null strings.
         */
        fun newInstance(
            sourceScreen: SourceScreen,
            creationId: String? = null,
            commentId: String? = null
        ): LikesFragmentBottomSheet {
            val args = Bundle().apply {
                putSerializable(
                    "source_screen",
                    sourceScreen
                )
                putString("EXTRAS_CREATION_ID", creationId)
                putString("EXTRAS_COMMENT_ID", commentId)
            }
            return LikesFragmentBottomSheet().apply {
                arguments = args
            }
        }
    }

    /**
     * A null action is ignored, as is any value other than 8 or 20.
     */
    override fun onUserAction(position: Int?, user: UserEntity, action: Int?) {
        action?.let {
            when (it) {
                8 -> {
                    // The parent must listen on the same result key to receive the username and
                    // id; the sheet closes right after posting.
                    val resultBundle = Bundle().apply {
                        putString("extras_username", user.username)
                        putString("extras_user_id", user.userId)
                    }
                    parentFragmentManager.setFragmentResult(
                        "LIKE_SHEET_PROFILE_REDIRECT",
                        resultBundle
                    )

                    dismiss()
                }

                20 -> {
                    // Nothing happens without a position, since the row can't be refreshed, or
                    // when the follow state is unknown.
                    position?.let { safePosition ->
                        if (user.followedByUser != null) {
                            if (user.followedByUser == true) {
                                // Unfollowing only happens after the dialog confirms, and then the
                                // view model call, the local flag and the row redraw follow in
                                // that order.
                                DialogUtils.showUnfollowDialog(
                                    requireContext(),
                                    user
                                ) {
                                    viewModel.onClickUnfollow(user)
                                    user.followedByUser = false
                                    followAdapter.notifyItemChanged(safePosition, user)
                                }
                            } else {
                                viewModel.onClickFollow(user)
                                // Here followedByUser is false, so the flip sets it to true.
                                user.followedByUser = !user.followedByUser!!
                                followAdapter.notifyItemChanged(safePosition, user)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_likes
    }

    override fun createViewModel(): LikesViewModel {
        val create = ViewModelProvider(this).get(LikesViewModel::class.java)
        return create
    }

    override fun onResume() {
        super.onResume()

        try {
            val behavior = BottomSheetBehavior.from(requireView().parent as View)
            // Unlike a half-open sheet, this one opens fully on every resume; a failure to find
            // the behavior is only printed.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Arguments must carry a SourceScreen under this key, as newInstance writes it; a
            // missing value makes the cast throw.
            viewModel.sourceScreen = it.getSerializable("source_screen") as SourceScreen

            viewModel.postId = it.getString("EXTRAS_CREATION_ID")

            viewModel.commentId = it.getString("EXTRAS_COMMENT_ID")

            // The flag lives in the view model, so a recreated fragment that gets the same view
            // model does not load the likes again.
            if (viewModel.firstLoad) {
                viewModel.firstLoad = false
                viewModel.getLikes(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is turned off even though a refresh listener is set below.
        binding.refreshLayout.isEnabled = false

        // The current user is read once here; later changes to userLiveData are not passed to this
        // adapter.
        followAdapter = FollowListAdapter(
            ArrayList(),
            viewModel.profileManager.userLiveData.value,
            this
        )
        binding.followersList.adapter = followAdapter

        // This requires that the list already has a LinearLayoutManager, which the scroll listener
        // needs for its positions.
        val linearLayout = binding.followersList.layoutManager as LinearLayoutManager
        binding.followersList.addOnScrollListener(LikesScrollListener(linearLayout, this))

        binding.refreshLayout.setOnRefreshListener(ResultCallbackDispatcher(this, 9))

        binding.avatarImage.setOnClickListener(
            FragmentClickListener3(this, 15),
        )

        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again with each new view.
        viewModel.users.observe(viewLifecycleOwner, Observer(LikesListObserver(this)))
        viewModel.loadingState2.observe(viewLifecycleOwner, Observer(LikesRefreshObserver(this)))

    }
}
