/*
 * Puts the observed leaderboard profile, which may be null, into both the header adapter and the
 * profile adapter, and redraws both.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.leaderboard.LeaderBoardProfile
import kotlin.jvm.internal.Lambda

internal class LeaderboardProfileObserver(@JvmField val fragment: UsersFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as LeaderBoardProfile?
        fragment.leaderBoardHeaderAdapter.apply {
            profile = p1
            notifyDataSetChanged()
        }

        // The user rank goes to an ExploreFragment parent only while the refresh layout is on
        // screen.
        if (fragment.binding.srlLeaderboard.isShown) {
            (fragment.parentFragment as? ExploreFragment)?.updateLeaderboardInfo(p1!!.userRank)
        }
        fragment.leaderBoardProfileAdapter.apply {
            profile = p1
            notifyDataSetChanged()
        }
    }
}
