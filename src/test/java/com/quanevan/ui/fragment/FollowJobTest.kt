package com.quanevan.ui.fragment

import android.content.DialogInterface
import android.graphics.Rect
import app.ui.adapters.FollowListAdapter
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.viewModels.UserProfileViewModel
import com.quanevan.utils.findPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Job 16: another user's profile opens and its follow button follows them: both follower lists change, the button and the count show it, and the follower is listed under the profile's followers. */
@RunWith(RobolectricTestRunner::class)
class FollowJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun followingFromAProfileChangesBothLists() {
        val me = socialStart()
        val offMain = liveDataSetsOffMain()
        val grace = OtherUser("Grace", "Hopper")
        val profile = openProfileOf(grace)
        // the profile shows its counts and a Follow button; followed, the button reads Following and the count grows
        assertEquals(listOf("0", "0", "Follow"), with(profile.binding) { listOf(labelTwo.text, labelThree.text, titleText.text).map { it.toString() } })

        AppHost.tap(profile.binding.titleText.scrolledOnScreen())
        AppHost.settle({ grace.call("followers/${grace.id}").toString().contains(me.id) }, 30_000)
        assertTrue(profile.binding.labelTwo.text.toString(), AppHost.settle({ profile.binding.labelTwo.text.toString() == "1" }, 30_000))
        assertEquals("Following", profile.binding.titleText.text.toString())
        val followers = grace.call("followers/${grace.id}").toString()
        val following = me.call("following/${me.id}").toString()
        assertTrue(followers, followers.contains(me.id))
        assertTrue(following, following.contains(grace.id))
        // the explore feed's Following posts are reloaded, on the main thread
        AppHost.settle({ BackendStandIn.requests("feed/following").isNotEmpty() && offMain.isNotEmpty() }, 3_000)
        assertEquals(listOf<String>(), offMain.toList())

        // The user scrolls to Grace's followers count and taps it: the list shows the user on screen.
        val followersCount = profile.binding.actionRow
        followersCount.requestRectangleOnScreen(Rect(0, 0, followersCount.width, followersCount.height), true)
        assertTrue(followersCount.getGlobalVisibleRect(Rect()))
        AppHost.tap(followersCount)
        val list = (profile.activity as HomeActivity).awaitScreen<FollowFragment>().binding.rvFollow
        val myName = me.call("user/profile").get("username").asString
        assertTrue("followers on screen", AppHost.settle({
            (list.findViewHolderForAdapterPosition(0) as? FollowListAdapter.FollowViewHolder)?.binding?.tvFooter?.text?.toString() == myName &&
                list.findViewHolderForAdapterPosition(0)!!.itemView.getGlobalVisibleRect(Rect()) }, 30_000))
        // the user is on the free plan: the row shows no plan label
        assertFalse((list.findViewHolderForAdapterPosition(0) as FollowListAdapter.FollowViewHolder).binding.tvTierLevel.isShown)
    }

    /** Unfollowing is asked first; only the dialog's Unfollow button unfollows. */
    @Test
    fun unfollowingAsksFirst() {
        val me = socialStart()
        val grace = OtherUser("Grace", "Hopper")
        me.call("follow/${grace.id}", "{}")
        val profile = openProfileOf(grace)

        AppHost.tap(profile.binding.titleText.scrolledOnScreen())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(profile.getString(R.string.confirm_unfollow), org.robolectric.Shadows.shadowOf(dialog).title.toString())
        // the app stays up: an exception nothing catches while the answer is handled would end it on a device
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        AppHost.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        AppHost.settle({ !grace.call("followers/${grace.id}").toString().contains(me.id) }, 30_000)
        AppHost.settle({ false }, 1_000)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertFalse(grace.call("followers/${grace.id}").toString().contains(me.id))
        assertEquals(listOf<Throwable>(), crashes.filter { e -> e.stackTrace.any { it.className.contains("unfollowUser") } })
    }

    /** A followed liker's Following button on a post's likes sheet, confirmed in the dialog, unfollows them. */
    @Test
    fun unfollowingALikerFromTheLikesSheet() {
        val me = socialStart()
        val grace = OtherUser("Grace", "Hopper")
        val bob = OtherUser("Bob", "Builder")
        me.call("follow/${bob.id}", "{}")
        val share = grace.sharedPost("a lighthouse at dusk")
        bob.call("creation/$share/likes", "{}")
        val home = openHome()
        AppHost.tap(home.openPost(grace, share).binding.tvLikes.scrolledOnScreen())
        val list = home.awaitSheet<LikesFragmentBottomSheet>().binding.followersList
        AppHost.settle({ list.childCount == 1 }, 30_000)
        val button = (list.getChildViewHolder(list.getChildAt(0)) as FollowListAdapter.FollowViewHolder).binding.tvFollow
        assertEquals("Following", button.text.toString())
        AppHost.tap(button)
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue("unfollowed", AppHost.settle({ !bob.call("followers/${bob.id}").toString().contains(me.id) }, 15_000))
    }

    /** The profile of a paid creator (a free plan makes 10 prompts a day) with [posts] posts, opened from the last. */
    private fun paidCreatorsProfile(posts: Int): UserProfileFragment {
        socialStart()
        val ada = OtherUser("Ada", "Lovelace")
        BackendStandIn.setPurchasesPaid(true)
        ada.call("payment/android/confirmPurchase", """{"platform_id":"pro_monthly","purchase_token":"t"}""")
        repeat(posts - 1) { ada.sharedPost("a tide pool, study $it") }
        return openProfileOf(ada) // shares the last
    }

    private fun openProfileOf(user: OtherUser): UserProfileFragment {
        val share = user.sharedPost("a lighthouse at dusk")
        val home = openHome()
        val id = user.id
        // the user's post, opened from the explore feed; its owner's name opens the profile
        AppHost.tap(home.openPost(user, share).binding.toolbar.tvToolbarTitle.scrolledOnScreen())
        val profile = home.awaitScreen<UserProfileFragment>()
        assertTrue("profile loaded", AppHost.settle({ (profile.viewModel as UserProfileViewModel).userLiveData.value?.userId == id }, 30_000))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // a device up for a while: the follow button's 800 ms debounce passes
        return profile
    }

    /** The Posts page opened from a creator's tile pages on by finger: its second page loaded, it asks for the third. */
    @Test
    @Config(qualifiers = "h800dp")
    fun thePostsPageOpenedFromATileKeepsPaging() {
        val profile = paidCreatorsProfile(61)
        var page: ProfilePostsFragment? = null
        AppHost.settle({ page = findPagerFragment(profile.binding.viewPager, 0, profile) as? ProfilePostsFragment
            page?.view != null && page!!.binding.recyclerView.adapter?.itemCount == 30 }, 30_000)
        AppHost.tap(scrolledOnScreen { page!!.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView })
        val feed = profile.binding.headerInclude
        assertTrue("the Posts page shows", AppHost.settle({ feed.root.isShown }, 15_000))

        val pages = { BackendStandIn.requests("user/public_profile/{username}") }
        // dragged to its end, the page asks for the next 30 posts; dragged to its end again, for the 30 after
        for (marker in listOf("30", "60")) {
            repeat(40) { if (pages().none { it.query()["marker"] == marker }) feed.videoRecycler.drag(0.5f, 0.9f, 0.5f, 0.1f) }
            assertTrue("asked from $marker", pages().any { it.query()["marker"] == marker })
        }
    }

    /** A creator's 34 posts page in by finger, 30 a page; the spinner stops once a page has loaded. */
    @Test
    @Config(qualifiers = "h800dp") // a phone of today: at the page's top the posts show below the profile's header
    fun aProfilesPostsPageInAndTheSpinnerStops() {
        val profile = paidCreatorsProfile(34)
        var page: ProfilePostsFragment? = null
        AppHost.settle({ page = findPagerFragment(profile.binding.viewPager, 0, profile) as? ProfilePostsFragment; page?.view != null }, 30_000)
        val list = page!!.binding.recyclerView
        val spinner = page!!.binding.swipeRefreshLayout
        assertTrue("first page", AppHost.settle({ list.adapter?.itemCount == 30 }, 30_000))
        assertFalse("the spinner stops once a page has loaded", spinner.isRefreshing)

        // a finger drags the posts where they show, else the page (the profile's header may push them off screen)
        val seen = Rect()
        val swipe = { from: Float, to: Float -> (if (list.getGlobalVisibleRect(seen) && seen.height() >= 200) list else profile.requireView()).drag(0.5f, from, 0.5f, to) }
        val pages = { BackendStandIn.requests("user/public_profile/{username}") }
        // dragged to their end, the posts ask for the next page
        repeat(30) { if (pages().none { it.query()["marker"] == "30" }) swipe(0.9f, 0.1f) }
        assertTrue("34 tiles", AppHost.settle({ list.adapter?.itemCount == 34 }, 30_000))
        assertTrue(pages().any { it.query()["marker"] == "30" })
        assertTrue("the spinner stops", AppHost.settle({ !spinner.isRefreshing }, 10_000))
    }
}
