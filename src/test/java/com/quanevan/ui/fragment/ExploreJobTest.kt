package com.quanevan.ui.fragment

import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.utils.findPagerFragment
import org.junit.After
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
        OtherUser("Grace", "Hopper").sharedPost("a lighthouse at dusk")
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
    }
}
