package com.quanevan.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.adapters.SocialFeedAdapter
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.SplashActivity
import com.quanevan.utils.findPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A share link to a profile (https://share.example/u/<name>), opened through the app's start, shows that user's profile; a link to no such user says so. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileLinkJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun profileLinksOpenTheLinkedUsersProfile() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        val alan = OtherUser("Alan", "Turing")
        // Grace shares three posts, which Alan likes: her profile shows them as its most liked
        repeat(3) { alan.call("creation/${grace.sharedPost("sunset $it")}/likes", "{}") }
        for (user in listOf(grace, alan)) {
            val name = user.call("user/profile").get("username").asString
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/u/$name"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            val home = AppHost.follow(AppHost.launch(SplashActivity::class.java, link)) as HomeActivity

            val profile = home.awaitScreen<UserProfileFragment>()
            AppHost.settle({ profile.binding.toolbar.tvToolbarTitle.text.toString() == name }, 30_000)
            assertEquals(name, profile.binding.toolbar.tvToolbarTitle.text.toString())
            if (user === grace) {
                // the first screen, unscrolled: the most liked as thumbnails side by side in one row, Follow and the tabs below
                val thumbs = profile.binding.containerMostLiked.rvMostLiked
                AppHost.settle({ thumbs.childCount == 3 }, 30_000)
                val spots = thumbs.children.map { it.assertOnScreen(); IntArray(2).also(it::getLocationOnScreen) }.toList()
                assertEquals("one row", 1, spots.map { it[1] }.distinct().size)
                assertTrue("side by side", spots.zipWithNext().all { (a, b) -> b[0] >= a[0] + thumbs.getChildAt(0).width })
                profile.binding.titleText.assertOnScreen()
                profile.binding.tabLayout.assertOnScreen()
            }
        }
    }

    @Test
    fun aLinkToNoSuchUserShowsTheUserIsNotFound() {
        socialStart()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/u/nosuchuser"))
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val home = AppHost.follow(AppHost.launch(SplashActivity::class.java, link)) as HomeActivity

        val profile = home.awaitScreen<UserProfileFragment>()
        assertTrue("user not found shown", AppHost.settle({ profile.binding.labelEight.isShown }, 30_000))
        assertEquals("User not found", profile.binding.labelEight.text.toString())
        // no Follow for no one, and the counts read "-" (the posts count, labelSix, reads "0" where the user's posts
        // answer after the profile's 400: the two answers race)
        assertFalse(profile.binding.titleText.isShown)
        assertEquals(listOf("-", "-"), with(profile.binding) { listOf(labelTwo, labelThree).map { it.text.toString() } })
        // both of the profile's requests answered (posts, and the most liked): no toast tells of a block
        AppHost.settle({ BackendStandIn.requests("user/public_profile/{username}").size >= 2 }, 15_000)
        AppHost.settle({ false }, 1_000)
        // the profile's own toast bar (its pages have theirs) keeps the last toast's words
        val toast = (profile.requireView() as ViewGroup).children.single { it.id == R.id.container_toast }.findViewById<TextView>(R.id.tv_toast_messages)!!
        assertEquals("", toast.text.toString())
    }

    @Test
    fun aTappedPostShowsItsCardInThePostsPageAndBackReturnsToTheProfile() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        for (text in listOf("a lighthouse at dusk", "a windmill at noon", "a harbour at dawn")) grace.sharedPost(text)
        // the profile's Posts tab lists the three posts as tiles
        val (home, profile, page) = postsOfLinkedProfile(grace, 3)
        val tiles = page.binding.rvMyCreations
        val tapped = 2
        val text = page.viewModel.posts.value!![tapped].prompt!!.promptText
        AppHost.tap(scrolledOnScreen { tiles.findViewHolderForAdapterPosition(tapped)?.itemView })

        // the Posts page shows the tapped post's card
        val feed = profile.binding.headerInclude
        assertTrue("the Posts page shows", AppHost.settle({ feed.root.isShown }, 15_000))
        assertEquals("Posts", feed.toolbarSlot.tvToolbarTitle.text.toString())
        // (a card, 383 px, is taller than the page's list here: its picture and its words are scrolled on screen)
        val card = { feed.videoRecycler.findViewHolderForAdapterPosition(tapped) as SocialFeedAdapter.FeedViewHolder? }
        assertTrue("the tapped post's card is laid out", AppHost.settle({ card() != null }, 15_000))
        scrolledOnScreen { card()?.binding?.ivFeedPreview }
        assertEquals(text, (scrolledOnScreen { card()?.binding?.tvFeedSmallDesc } as TextView).text.toString())

        // its back button returns to the profile
        AppHost.tap(feed.toolbarSlot.ivNavigationIcon)
        assertTrue("the profile shows again", AppHost.settle({ !feed.root.isShown && tiles.isShown }, 15_000))
        assertEquals(profile, home.awaitScreen<UserProfileFragment>())
    }

    /** The Posts page closed by a tap on a liker in its likes sheet stays closed when the profile shows again after a post. */
    @Test
    fun aPostsPageClosedFromItsLikesSheetStaysClosedAfterAnotherScreen() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        OtherUser("Alan", "Turing").call("creation/${grace.sharedPost("a lighthouse at dusk")}/likes", "{}")
        val (home, profile, page) = postsOfLinkedProfile(grace, 1)
        AppHost.tap(page.binding.rvMyCreations.getChildAt(0))
        val feed = profile.binding.headerInclude
        assertTrue("the Posts page shows", AppHost.settle({ feed.root.isShown }, 15_000))

        // the card's likes open the likes sheet; a tap on the liker's name closes the sheet and the Posts page
        val card = { feed.videoRecycler.findViewHolderForAdapterPosition(0) as SocialFeedAdapter.FeedViewHolder? }
        AppHost.tap(scrolledOnScreen { card()?.binding?.viewsText })
        val likers = home.awaitSheet<LikesFragmentBottomSheet>().binding.followersList
        AppHost.settle({ likers.childCount == 1 }, 30_000)
        AppHost.tap((likers.getChildViewHolder(likers.getChildAt(0)) as app.ui.adapters.FollowListAdapter.FollowViewHolder).binding.tvFooter)
        assertTrue("the Posts page closes", AppHost.settle({ !feed.root.isShown }, 15_000))

        // a most liked post opened, then back: the profile shows, not the Posts page
        val thumbs = profile.binding.containerMostLiked.rvMostLiked
        AppHost.settle({ thumbs.childCount == 1 }, 30_000)
        AppHost.tap(thumbs.getChildAt(0))
        home.awaitScreen<SharedPromptFragment>()
        home.navController.navigateUp()
        assertEquals(profile, home.awaitScreen<UserProfileFragment>())
        assertTrue("the profile shows again", AppHost.settle({ profile.view != null && profile.binding.containerMostLiked.rvMostLiked.isShown }, 15_000))
        assertFalse("the Posts page stays closed", profile.binding.headerInclude.root.isShown)
    }

    /** [user]'s profile opened from its share link, once its Posts tab lists [tiles] tiles. */
    private fun postsOfLinkedProfile(user: OtherUser, tiles: Int): Triple<HomeActivity, UserProfileFragment, ProfilePostsFragment> {
        val name = user.call("user/profile").get("username").asString
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/u/$name"))
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val home = AppHost.follow(AppHost.launch(SplashActivity::class.java, link)) as HomeActivity
        val profile = home.awaitScreen<UserProfileFragment>()
        var page: ProfilePostsFragment? = null
        AppHost.settle({ page = findPagerFragment(profile.binding.viewPager, 0, profile) as? ProfilePostsFragment
            (page?.view?.let { page!!.binding.rvMyCreations.childCount } ?: 0) == tiles }, 30_000)
        return Triple(home, profile, page!!)
    }
}
