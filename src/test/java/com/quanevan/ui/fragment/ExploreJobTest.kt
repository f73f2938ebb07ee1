package com.quanevan.ui.fragment

import android.widget.TextView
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

/** Job 12: the explore tab shows the shared creations of the feed. */
@RunWith(RobolectricTestRunner::class)
class ExploreJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun exploreTabShowsTheFeedOfSharedCreations() {
        socialStart()
        val offMain = liveDataSetsOffMain()
        val grace = OtherUser("Grace", "Hopper")
        grace.sharedPost("a windmill")
        OtherUser("Bob", "Builder").call("creation/${grace.sharedPost("a lighthouse at dusk")}/likes", "{}")
        val home = openHome()
        home.openTab(R.id.action_explore)
        val explore = home.awaitScreen<ExploreFragment>()
        var posts: ExplorePostsFragment? = null
        val shows = AppHost.settle({
            posts = explore.view?.let { findPagerFragment(explore.binding.viewPager, 0, explore) } as? ExplorePostsFragment
            (posts?.binding?.creationsRecycler?.adapter?.itemCount ?: 0) > 0
        }, 15_000)
        assertTrue("feed requested: " + BackendStandIn.requests().map { it.path }, BackendStandIn.requests().any { it.path?.startsWith("feed/") == true })
        assertTrue("the feed grid shows the shared creation", shows)

        // the feed chips: Weekly and Monthly Best show the liked creation only, Daily Trending both
        val grid = posts!!.binding.creationsRecycler.adapter!!
        for ((chip, count) in listOf("Weekly Best" to 1, "Daily Trending" to 2, "Monthly Best" to 1)) {
            posts!!.binding.feedTypeRecycler.rows().map { it as TextView }.single { it.isShown && it.text.endsWith(chip) }.performClick()
            assertTrue(chip, AppHost.settle({ grid.itemCount == count }, 15_000))
        }
        assertEquals(listOf<String>(), offMain.toList())
    }
}
