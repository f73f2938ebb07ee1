package com.quanevan.ui.fragment

import android.os.SystemClock
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.adapters.SocialFeedAdapter
import com.quanevan.utils.findPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 15: from the explore tab, typing a name suggests the user, and searching a word finds the creation, which opens with its comment; the search closes again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun searchSuggestsUsersAndFindsCreations() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        OtherUser("Bob", "Builder").call("creation/${grace.sharedPost("a lighthouse at dusk, low tide")}/comment", """{"body":"Nice colours"}""")
        val username = grace.call("user/profile").get("username").asString
        val home = openHome()
        home.openTab(R.id.action_explore)
        val explore0 = home.awaitScreen<ExploreFragment>()
        // Its debounced click drops taps in the first 800 ms of the clock, which starts near 0 in a test.
        AppHost.settle({ SystemClock.elapsedRealtime() > 1_000 }, 15_000)
        AppHost.tap(explore0.binding.tvSearch)
        val search = home.awaitScreen<SearchFragment>()
        assertEquals("the search field opens empty", "", search.binding.etSearch.text.toString())
        // the trending keywords (the long words shared so far) show, each row as tall as its words
        val trending = search.binding.rvTrendingSearches
        val allTrendingShow = { trending.isShown && trending.childCount == 3 && (0 until trending.childCount).all { trending.getChildAt(it).whollyOnScreen() } }
        assertTrue("three trending keywords show", AppHost.settle(allTrendingShow, 15_000))
        AppHost.screenshot(trending, "search-trending")
        val trendingHeight = trending.height

        search.binding.etSearch.setText(username.take(4))
        assertTrue("users suggested", AppHost.settle({ BackendStandIn.lastRequest("user/names")?.query?.get("prefix") == username.take(4) &&
                search.globalSearchAdapter.itemCount > 0 }, 30_000))
        assertFalse("the trending searches give way to the suggestions", search.binding.rvTrendingSearches.isShown)
        // cleared, the field shows the trending keywords again in a list of the same height
        AppHost.tap(search.binding.ivClearText)
        assertTrue("the trending keywords show again", AppHost.settle(allTrendingShow, 5_000))
        assertEquals(trendingHeight, trending.height)

        search.binding.etSearch.setText("lighthouse")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val explore = home.awaitScreen<ExploreFragment>()
        assertTrue("creations found: " + BackendStandIn.requests().map { it.path + it.query }, AppHost.settle({
            val posts = explore.view?.let { findPagerFragment(explore.binding.viewPager, 0, explore) } as? ExplorePostsFragment
            BackendStandIn.requests("creation/search/feed").isNotEmpty() &&
                (posts?.binding?.creationsList?.recyclerView?.adapter?.itemCount ?: 0) > 0
        }, 15_000))
        // The results stand in place of the feed grid, which is not drawn under them.
        assertFalse((findPagerFragment(explore.binding.viewPager, 0, explore) as ExplorePostsFragment).binding.refreshLayout.isShown)
        // Tapping the found creation opens it among the search results, with its comment under it.
        AppHost.tap((findPagerFragment(explore.binding.viewPager, 0, explore) as ExplorePostsFragment).binding.creationsList.recyclerView.rows().first())
        val feed = home.awaitScreen<SocialFeedFragment>()
        assertEquals(feed.getString(R.string.searh_result), feed.binding.toolbar.tvTitle.text.toString())
        val comments = { (feed.binding.layoutSearchResults.recyclerView.holder(0) as SocialFeedAdapter.FeedViewHolder).binding.infoBinding.recyclerView }
        assertTrue("the comment shows under the post", AppHost.settle({
            comments().run { isShown && childCount == 1 && (getChildAt(0) as TextView).text.endsWith("Nice colours") } }, 30_000))
        scrolledOnScreen { comments().getChildAt(0) }
        home.onBackPressedDispatcher.onBackPressed()
        home.awaitScreen<ExploreFragment>()
        // The user taps the Users tab: the same words search the users.
        AppHost.tap(explore.binding.tabLayout.getTabAt(1)!!.view)
        assertTrue("users searched", AppHost.settle({ BackendStandIn.lastRequest("users/search")?.query?.get("username") == "lighthouse" }, 30_000))
        // Searched again from the Users page, a name searches the users there.
        AppHost.settle({ SystemClock.elapsedRealtime() > 2_000 }, 15_000)
        AppHost.tap(explore.binding.tvSearch)
        home.awaitScreen<SearchFragment>().binding.etSearch.run { setText(username); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertTrue("the name searched", AppHost.settle({ BackendStandIn.lastRequest("users/search")?.query?.get("username") == username }, 30_000))

        // The search bar's back arrow closes the search: the explore tab shows again with an empty search field.
        AppHost.tap(explore.binding.tabLayout.getTabAt(0)!!.view)
        AppHost.settle({ SystemClock.elapsedRealtime() > 3_000 }, 15_000)
        AppHost.tap(explore.binding.ivBackSearch)
        AppHost.settle({ false }, 1_000)
        assertEquals(explore, home.awaitScreen<ExploreFragment>())
        assertEquals("", explore.binding.tvSearch.text.toString())
    }
}
