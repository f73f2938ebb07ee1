/*
 * A new keyword reloads the top creations and is stored. A non-null keyword hides the leaderboard
 * and a null one shows it again. Then the parent explore screen gets the current user rank.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlin.jvm.internal.Lambda

internal class UsersSearchKeywordObserver(@JvmField val fragment: UsersFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as String?
        fragment.viewModel.apply {
            if (p1 != username) {
                getTopCreations(true)
                // Null is stored as "". A later null still differs from "", so it reloads again.
                username = p1.orEmpty()
            }
        }
        if (p1 != null) {
            fragment.binding.userOptionWrapper.leaderboardContainerRoot.hideView()
            fragment.binding.srlLeaderboard.hideView()
            // Only the search branch resets the tab; clearing the search leaves it as it is.
            fragment.setLeaderboardTab(false)
        } else {
            fragment.binding.srlLeaderboard.showView()
            fragment.binding.userOptionWrapper.leaderboardContainerRoot.showView()
        }
        ((fragment.parentFragment as? ExploreFragment)).apply {
            // When the parent is not an ExploreFragment, the call is skipped.
            this?.updateLeaderboardInfo(fragment.viewModel.profileManager.leaderBoardLiveData.value?.userRank)
        }
    }
}
