package com.quanevan.ui.fragment

import android.view.View
import android.widget.TextView
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.adapters.SocialFeedAdapter
import com.quanevan.utils.findPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12: the explore tab shows the shared creations of the feed; a tapped creation opens in the feed with its comments,
 * and a tapped #tag of its caption lists that tag's creations on the explore tab; a remix in the feed leads to the
 * creation it remixes.
 */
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
        val lighthouse = grace.creation("a lighthouse at dusk")
        grace.call("creation/description", """{"creation_id":"$lighthouse","description_text":"Evening walk #lighthouse"}""")
        val share = grace.call("creation/$lighthouse/share").get("share_id_str").asString
        OtherUser("Bob", "Builder").run { call("creation/$share/likes", "{}"); call("creation/$share/comment", """{"body":"Nice colours"}""") }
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
            AppHost.tap(posts!!.binding.feedTypeRecycler.rows().map { it as TextView }.single { it.isShown && it.text.endsWith(chip) }.scrolledOnScreen())
            assertTrue(chip, AppHost.settle({ grid.itemCount == count }, 15_000))
            // the picked chip, and it alone, reads in the selection blue
            val blue = posts!!.requireContext().getColor(R.color.purple_500)
            assertEquals(listOf(chip), posts!!.binding.feedTypeRecycler.rows().map { it as TextView }.filter { it.currentTextColor == blue }.map { it.text.toString().substringAfter(" ") })
        }

        // The liked creation, tapped, opens in the feed with its comment under it.
        AppHost.tap(posts!!.binding.creationsRecycler.rows().first())
        val feed = home.awaitScreen<SocialFeedFragment>()
        val row = { feed.binding.rvFeed.holder(0) as SocialFeedAdapter.FeedViewHolder }
        assertTrue("the comment shows under the post", AppHost.settle({
            row().binding.infoBinding.recyclerView.run { isShown && childCount == 1 && (getChildAt(0) as TextView).text.endsWith("Nice colours") } }, 30_000))
        scrolledOnScreen { row().binding.infoBinding.recyclerView.getChildAt(0) }
        // The row names its owner.
        assertEquals(grace.call("user/profile").get("username").asString, row().binding.tagsText.text.toString())
        // Its caption's #tag searches the tag on the explore tab.
        (scrolledOnScreen { row().binding.controlsBinding.run { listOf(tvCreationCaption, tvCreationCaptionLong) }.single { it.isShown } } as TextView).tapWords("#lighthouse")
        assertEquals(explore, home.awaitScreen<ExploreFragment>())
        assertTrue("the tag searched: " + BackendStandIn.requests("creation/search/feed").map { it.query }, AppHost.settle({
            BackendStandIn.lastRequest("creation/search/feed")?.query?.get("hashtag") == "lighthouse" }, 30_000))
        assertTrue("the tag's creation listed", AppHost.settle({
            val found = (findPagerFragment(explore.binding.viewPager, 0, explore) as ExplorePostsFragment).binding.creationsList.recyclerView
            found.isShown && found.adapter?.itemCount == 1 }, 30_000))
        assertEquals("#lighthouse", explore.binding.tvSearch.text.toString())
        assertEquals(listOf<String>(), offMain.toList())
    }

    @Test
    fun aRemixInTheFeedOpensTheCreationItRemixes() {
        socialStart()
        val offMain = liveDataSetsOffMain()
        val grace = OtherUser("Grace", "Hopper")
        val windmill = grace.creation("a windmill")
        val windmillShare = grace.call("creation/$windmill/share").get("share_id_str").asString
        // Bob remixes Grace's windmill and shares his remix.
        val bob = OtherUser("Bob", "Builder")
        val remixPrompt = bob.call("prompt/generate_standard_remix", """{"prompt_text":"a windmill at night","creation_id":"$windmill"}""").get("prompt_id").asString
        repeat(2) { bob.call("prompt/$remixPrompt") }
        val remix = bob.call("prompt/$remixPrompt").getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString
        bob.call("creation/$remix/share")
        val (home, feed) = feedFromFirstOfTwoPosts()
        // The remix's row shows the creation it remixes.
        val rows = { (0..1).map { feed.binding.rvFeed.holder(it) as SocialFeedAdapter.FeedViewHolder } }
        val remixRow = { rows().singleOrNull { it.binding.progressBinding.tvParent.visibility == android.view.View.VISIBLE }?.binding }
        assertTrue("the remix's row leads to its parent", AppHost.settle({ remixRow() != null }, 30_000))
        // Uncaptioned, the row shows its prompt; its parent button says what it does.
        assertEquals("a windmill at night", (scrolledOnScreen { remixRow()?.tvFeedSmallDesc } as TextView).text.toString())
        assertEquals("View original", (scrolledOnScreen { remixRow()?.progressBinding?.tvParent } as TextView).text.toString())
        // The remix's picture opens the remix, with the details of the creation it remixes.
        AppHost.tap(scrolledOnScreen { remixRow()?.ivFeedPreview })
        val remixPost = home.awaitScreen<SharedPromptFragment>()
        assertEquals(remixPrompt, remixPost.viewModel.prompt?.promptId)
        assertTrue("the remixed creation's details", AppHost.settle({ remixPost.viewModel.imagePairLiveData.value?.second?.details?.promptId != null }, 30_000))
        // The post's card tells whose creation it remixes.
        val graceName = grace.call("user/profile").get("username").asString
        assertTrue("the card names the remixed creation's maker", AppHost.settle({ remixPost.binding.layoutRemixDetails.usernameText.text.toString() == "$graceName's" }, 15_000))
        scrolledOnScreen { remixPost.binding.layoutRemixDetails.usernameText }
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(feed, home.awaitScreen<SocialFeedFragment>())
        // Its parent button opens the remixed creation.
        AppHost.tap(scrolledOnScreen { remixRow()?.progressBinding?.tvParent })
        val opened = home.awaitScreen<SharedPromptFragment>()
        assertEquals(windmillShare, opened.viewModel.prompt?.images?.get(0)?.share?.shareIdStr)
        assertEquals(listOf<String>(), offMain.toList())
    }

    @Test
    fun aRemixInTheRowOfAMagicEditShowsItsParent() {
        socialStart()
        val windmill = OtherUser("Grace", "Hopper").creation("a windmill")
        val bob = OtherUser("Bob", "Builder")
        fun share(path: String, text: String) = bob.call(path, """{"prompt_text":"$text","creation_id":"$windmill"}""").get("prompt_id").asString.let { p ->
            repeat(2) { bob.call("prompt/$p") }
            bob.call("creation/" + bob.call("prompt/$p").getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString + "/share").get("share_id_str").asString }
        // Bob's magic edit of the windmill, liked, leads Daily Trending; his later remix of it leads Newest.
        OtherUser("Ada", "Lovelace").call("creation/${share("image_inpaint/generate", "red door")}/likes", "{}")
        share("prompt/generate_standard_remix", "a windmill at night")
        val (home, feed) = feedFromFirstOfTwoPosts()
        val row = { feed.binding.rvFeed.holder(0) as SocialFeedAdapter.FeedViewHolder }
        assertTrue("the magic edit shows its text", AppHost.settle({ row().binding.progressBinding.tvImageNotAvailable.run { isShown && text.toString() == "red door" } }, 30_000))
        // Its creator line (picture, name, "Original creation") is hidden with the creator info.
        assertTrue("no creator line", AppHost.settle({ row().binding.progressBinding.run { listOf(ivCreator, tvCreatorName, labelCreation).none { it.isShown } } }, 5_000))
        val magicRow = row().itemView
        // Newest binds the remix in the row that showed the magic edit: it shows its parent picture and its creator, not the edit's text.
        // The remixed creation's details (its creator) answer after the comments; Newest's list waits for them.
        BackendStandIn.hold("creation/details", true)
        kotlin.concurrent.thread { Thread.sleep(3_000); BackendStandIn.hold("creation/details", false) }
        feed.binding.rvFeedFilters.drag(0.9f, 0.5f, 0.1f, 0.5f)
        AppHost.tap(feed.binding.rvFeedFilters.rows().map { it as TextView }.single { it.text.endsWith("Newest") }.scrolledOnScreen())
        assertTrue("the remix in that row", AppHost.settle({ row().itemView == magicRow && row().binding.tvFeedSmallDesc.text.toString() == "a windmill at night" }, 30_000))
        // The row shows the remix's creator as it shows the remix's text.
        val parentShown = row().binding.progressBinding.run { listOf(ivRemixParent.visibility, tvImageNotAvailable.visibility, tvCreatorName.isShown) }
        assertEquals(listOf(View.VISIBLE, View.GONE, true), parentShown)
    }

    /** Explore's grid of two posts, its first tapped: the feed opens. */
    private fun feedFromFirstOfTwoPosts(): Pair<HomeActivity, SocialFeedFragment> {
        val home = openHome()
        home.openTab(R.id.action_explore)
        val explore = home.awaitScreen<ExploreFragment>()
        var posts: ExplorePostsFragment? = null
        assertTrue("the feed grid shows both posts", AppHost.settle({
            posts = explore.view?.let { findPagerFragment(explore.binding.viewPager, 0, explore) } as? ExplorePostsFragment
            posts?.binding?.creationsRecycler?.adapter?.itemCount == 2 }, 15_000))
        AppHost.tap(posts!!.binding.creationsRecycler.rows().first())
        return home to home.awaitScreen<SocialFeedFragment>()
    }
}
