package com.quanevan.ui.fragment

import android.graphics.Rect
import app.ui.adapters.LeaderBoardAdapter
import app.ui.adapters.LeaderBoardHeaderAdapter
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.utils.findPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 22 (leaderboard): the explore tab's users page ranks the users by the XP the backend counts; the user's own row and rank show; a row's Follow follows that user. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the test looks at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeaderboardJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun usersPageShowsTheLeaderboardRanks() {
        val me = socialStart()
        val alan = OtherUser("Alan", "Turing")
        val grace = OtherUser("Grace", "Hopper")
        // XP from creations, 10 each: Alan 30, the user 20, Grace 10.
        mapOf(alan to 3, me to 2, grace to 1).forEach { (user, n) -> repeat(n) { user.call("prompt/generate", """{"prompt_text":"a lighthouse"}""") } }
        val home = openHome()
        home.openTab(R.id.action_explore)
        val explore = home.awaitScreen<ExploreFragment>()
        // The user taps the Users tab.
        AppHost.tap(explore.binding.tabLayout.getTabAt(1)!!.view)
        var users: UsersFragment? = null
        AppHost.settle({ users = findPagerFragment(explore.binding.viewPager, 1, explore) as? UsersFragment; users?.view != null }, 30_000)
        AppHost.tap(users!!.binding.layoutTabs.btnLeaderboard)
        val list = users!!.binding.rvLeaderboard
        // At first view the header and the first two ranked users stand on screen together.
        assertTrue("rows on screen", AppHost.settle({ (0..2).all { list.findViewHolderForAdapterPosition(it)?.itemView?.getGlobalVisibleRect(Rect()) == true } }, 15_000))
        // Row 0 is the header; the ranked users follow, read as the user scrolls down to each.
        val rows = (1..3).map { position ->
            list.scrollToPosition(position)
            AppHost.settle({ list.findViewHolderForAdapterPosition(position) != null }, 15_000)
            (list.findViewHolderForAdapterPosition(position) as LeaderBoardAdapter.LeaderBoardViewHolder).binding
                .run { listOf(tvPosition, tvUsername, tvFollow).map { it.text.toString() } }
        }

        val names = listOf(alan, me, grace).map { it.call("user/profile").get("username").asString }
        assertEquals(listOf(listOf("1", names[0], "Follow"), listOf("2", names[1], "You"), listOf("3", names[2], "Follow")), rows)
        list.scrollToPosition(0)
        AppHost.settle({ list.findViewHolderForAdapterPosition(0) != null }, 15_000)
        assertEquals("#2", (list.findViewHolderForAdapterPosition(0) as LeaderBoardHeaderAdapter.HeaderViewHolder).binding.bodySection.headerSection.text.toString())
        assertEquals("2", explore.binding.profileUserLeaderboardInfo.userRank.text.toString())
        // Scrolled to, the last ranked row stands whole, clear of the user's rank card.
        list.scrollToPosition(3)
        val last = scrolledOnScreen { list.findViewHolderForAdapterPosition(3)?.itemView }
        val card = explore.binding.profileUserLeaderboardInfo.root
        val rowBottom = IntArray(2).also { last.getLocationOnScreen(it) }[1] + last.height
        val cardTop = IntArray(2).also { card.getLocationOnScreen(it) }[1]
        assertTrue("the last row ends at $rowBottom, the card starts at $cardTop", !card.isShown || rowBottom <= cardTop)

        // Alan's Follow follows him, and his row turns to Following.
        list.scrollToPosition(1)
        val alanRow = { (list.holder(1) as LeaderBoardAdapter.LeaderBoardViewHolder).binding.tvFollow }
        AppHost.tap(alanRow().scrolledOnScreen())
        assertTrue("follow sent", AppHost.settle({ alan.call("followers/${alan.id}").toString().contains(me.id) }, 30_000))
        assertTrue(alanRow().text.toString(), AppHost.settle({ alanRow().text.toString() == "Following" }, 15_000))
    }
}
