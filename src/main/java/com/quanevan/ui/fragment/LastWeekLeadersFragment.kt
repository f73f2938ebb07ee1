/*
 * Shows the previous week's leaderboard in a list inside a pull-to-refresh layout and lets the
 * user open that week's reward. onViewCreated fetches the board once, builds
 * LeaderBoardProfileAdapter from the current user and from profileManager data read at that
 * moment, and then wires scrolling, refresh and click handling. Refreshes start a new fetch unless
 * isLoadingLiveData already reports loading, and the list ignores touches while refreshing.
 * openRewardScreen wraps viewModel.rewardItems in a Milestone and navigates. The adapter's claim
 * callback and two click targets both lead there. Reward items, loading state and errors reach the
 * fragment through LiveData observers tied to the view lifecycle.
 */
package com.quanevan.ui.fragment

import adapters.AnimationEndListener
import adapters.LeaderBoardProfileAdapter

import com.quanevan.base.BaseBindingFragment as BaseBindingFragment2
import fragments.LeaderBoardCallback
import fragments.LeadersChangeHandler
import fragments.LiveDataObserver
import fragments.ProfileClickHandler
import fragments.RewardDirections
import fragments.ScrollListener

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.leaderboard.LeaderBoardProfile
import com.quanevan.models.user.UserEntity
import com.quanevan.models.xpQuests.ChoiceCountMetadata
import com.quanevan.models.xpQuests.Milestone
import com.quanevan.ui.viewModels.LastWeekLeadersViewModel
import com.quanevan.utils.SourceScreen

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import bindings.LastWeekLeadersBinding

import com.quanevan.utils.ViewExtensionsKt as ViewVisibilityUtils

class LastWeekLeadersFragment : BaseBindingFragment2<LastWeekLeadersBinding, LastWeekLeadersViewModel>() {

    lateinit var leaderBoardProfileAdapter: LeaderBoardProfileAdapter

    /**
     * Set to true by the list's touch listener when a touch arrives during a refresh.
     */
    var isRefreshing = false

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[LastWeekLeadersViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.last_week_leaders
    }

    companion object {
        /**
         * Parses a UTC timestamp that ends in a literal Z and returns day and short month name in
         * the device locale. The output formatter keeps the default time zone, so a time close to
         * midnight UTC can show the neighbouring day. Input that doesn't match the pattern makes
         * parse throw ParseException.
         */
        @JvmStatic
        fun formatDateLabel(isoDate: String): String {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            parser.timeZone = TimeZone.getTimeZone("UTC")
            val date = parser.parse(isoDate)
            val formatter = SimpleDateFormat("dd MMM", Locale.getDefault())
            return formatter.format(date)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.o.b.text = getString(R.string.previous_week_leaders)
        binding.s.o.addAnimatorListener(AnimationEndListener(1))
        viewModel.fetchPreviousLeaderBoard(true)

        ViewVisibilityUtils.setOnClick(binding.r) { findNavController().popBackStack() }
        val currentUserInitialProfile = LeaderBoardProfile()
        // May be null, and the adapter receives it as it is.
        val currentUser = (viewModel.profileManager.userEntity.value as UserEntity?)
        // The reward count, hasMore and the rewards-button flag are read once here, so later
        // changes in the view model don't reach the adapter through these arguments.
        leaderBoardProfileAdapter = LeaderBoardProfileAdapter(
            currentUserInitialProfile, currentUser, ProfileClickHandler(this, 0), LeaderBoardCallback(this, 1), viewModel.profileManager.leaderBoardProfileLiveData.value?.configuration?.rewards?.size, xpCount = 0, isRewardLeaderBoard = true, 2, isSenderLoading = viewModel.hasMore, isXpViewRewardBtnClicked = viewModel.isXpViewRewardsBtnClicked, onClaimedClick = {
                    openRewardScreen()
                }, rewardLeaderboardId = viewModel.rewardLeaderboardId)
        // Reassigns the layout's own manager, and the cast throws if that manager isn't a
        // LinearLayoutManager.
        binding.t.layoutManager = binding.t.layoutManager as LinearLayoutManager
        binding.t.adapter = leaderBoardProfileAdapter
        binding.t.addOnScrollListener(ScrollListener(this, 0))
        // Returning true consumes the touch, so the list can't be scrolled or tapped while a
        // refresh is running.
        binding.t.setOnTouchListener { _, _ ->
            if (binding.u.isRefreshing) {
                isRefreshing = true
                true
            } else {
                false
            }
        }
        binding.u.setOnRefreshListener {
            // A pull during an active load only hides the spinner, so two fetches never overlap
            // from this listener.
            if (viewModel.isLoadingLiveData.value == true) {
                binding.u.isRefreshing = false
            } else {
                binding.u.isRefreshing = true
                viewModel.fetchPreviousLeaderBoard(true)
            }
        }
        ViewVisibilityUtils.setOnClick(binding.s.t) {
            openRewardScreen()
        }
        ViewVisibilityUtils.setOnClick(binding.s.s) {

            openRewardScreen()
        }

        viewModel.rewardItemsLiveData.observe(viewLifecycleOwner, LiveDataObserver(0, LeadersChangeHandler(this, 0)))
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner, LiveDataObserver(0, LeadersChangeHandler(this, 1)))
        viewModel.errorLiveData.observe(viewLifecycleOwner, LiveDataObserver(0, LeadersChangeHandler(this, 2)))
    }

    // opens the reward screen for the previous week's reward, if there is one
    fun openRewardScreen() {
        // With no reward items nothing happens, so the click targets and the claim callback do
        // nothing.
        viewModel.rewardItems?.let { it ->
            val milestone = Milestone(
                claim = null, milestoneType = null, rewardItems = arrayListOf(it), choiceCountMetadata = ChoiceCountMetadata(null)
            )
            // Any failure while building the directions or navigating, such as a destination that
            // can't be reached from the current one, is caught, so a click never crashes the
            // screen.
            try {
                val directions = RewardDirections(
                    milestone, SourceScreen.WEEKLY_LEADERBOARD_REWARD
                )
                findNavController().navigate(directions)


            } catch (e: Exception) {
                // navigation errors are ignored
            }

        }
    }
}
