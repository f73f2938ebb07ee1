/*
 * Scrolls the UsersFragment's leaderboard ranking list so the row at position sits 20 pixels below
 * the list's start edge when run.
 */
package app.navigation

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanevan.ui.fragment.UsersFragment

class LeaderboardRankingScrollRunnable(
    val fragment: UsersFragment,
    val position: Int
) : Runnable {
    override fun run() {
        (fragment.binding.rvLeaderboardRanking.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(
                position,
                20
            )
    }
}
