package com.quanevan.ui.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapters.NotificationAdapter
import com.quanevan.AppHost
import com.quanevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23: the bell opens the notifications list; it shows the backend's welcome announcement on top and, further
 * down, the new follower, which is marked seen on the backend; two people's likes of a picture read as one row with their count.
 * A finished generation leaves no empty row, and the follow row reads avatar, name and Follow on one line. Following back
 * from that row reads Following on the next visit, whose welcome row reads icon, text and picture on one line.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListJobTest {

    @Test
    fun bellShowsTheListAndMarksItSeen() {
        val me = socialStart()
        val bob = OtherUser("Bob", "Stone")
        bob.call("follow/${me.id}", "{}")
        assertEquals(1, me.call("activity/unread").get("unread_count").asInt)
        val post = me.sharedPost("a red kite")
        for (u in listOf(bob, OtherUser("Cai", "Lin"))) u.call("creation/$post/likes", "{}")
        val home = openHome()

        AppHost.tap(home.awaitScreen<GenerateFragment>().binding.ivNotificationSelector)
        val rv = home.awaitScreen<NotificationListFragment>().binding.rvNotifications
        val welcome = "Welcome, ${me.call("user/profile").get("username").asString}!"
        AppHost.settle({ welcome in texts(rv) }, 30_000)
        assertEquals(welcome, texts(rv).first { it.startsWith("Welcome") })
        assertTrue(texts(rv).toString(), "2 people ${home.getString(R.string.liked_your_photo)}" in texts(rv))

        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        val followed = "${bob.call("user/profile").get("username").asString} ${home.getString(R.string.started_following_you)}"
        AppHost.settle({ followed in texts(rv) }, 15_000)
        assertTrue(texts(rv).toString(), followed in texts(rv))
        // The finished generation (before the likes) left no empty row: every row shows words.
        for (row in (0 until rv.childCount).map { rv.getChildAt(it) }) assertTrue(texts(row).toString(), texts(row).any { it.isNotBlank() })
        // The follow row reads on one line: avatar (picture or letter), name and text, Follow.
        val follow = holders<NotificationAdapter.FollowViewHolder>(rv).single().binding
        assertEquals(home.getString(R.string.follow), follow.secondLabel.text.toString())
        assertOneLine(listOf(follow.icon, follow.fourthLabel).single { it.isShown }, follow.thirdLabel, follow.secondLabel)
        AppHost.settle({ me.call("activity/unread").get("unread_count").asInt == 0 }, 15_000)
        assertEquals(0, me.call("activity/unread").get("unread_count").asInt)

        // Following back from the row holds on the next visit; the welcome row reads icon, text, picture on one line.
        AppHost.tap(follow.secondLabel)
        AppHost.settle({ me.call("user/profile").get("total_following")?.asInt == 1 }, 15_000)
        AppHost.tap(home.awaitScreen<NotificationListFragment>().binding.ivBack)
        AppHost.tap(home.awaitScreen<GenerateFragment>().binding.ivNotificationSelector)
        val again = home.awaitScreen<NotificationListFragment>().binding.rvNotifications
        AppHost.settle({ welcome in texts(again) }, 30_000)
        val generic = holders<NotificationAdapter.GenericViewHolder>(again).first().binding
        assertOneLine(generic.root.findViewById<View>(R.id.ivGenericIcon)!!, generic.label, generic.icon)
        again.scrollToPosition(again.adapter!!.itemCount - 1)
        AppHost.settle({ holders<NotificationAdapter.FollowViewHolder>(again).isNotEmpty() }, 15_000)
        assertEquals(home.getString(R.string.following_capitalized), holders<NotificationAdapter.FollowViewHolder>(again).single().binding.secondLabel.text.toString())
    }

    private inline fun <reified H> holders(rv: androidx.recyclerview.widget.RecyclerView) =
        (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.filterIsInstance<H>()

    private fun assertOneLine(vararg views: View) {
        val line = views.map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(line.toString(), line.zipWithNext().all { (a, b) -> a.right <= b.left && a.top < b.bottom && b.top < a.bottom })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
