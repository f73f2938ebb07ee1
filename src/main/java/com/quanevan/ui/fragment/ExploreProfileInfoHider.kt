/*
 * Hides the given explore fragment's leaderboard info panel each time it is invoked.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView

internal class ExploreProfileInfoHider(private val fragment: ExploreFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.profileUserLeaderboardInfo.root.hideView()
    }
}
