package com.quanevan.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        AppHost.settle({ me.call("activity/unread").get("unread_count").asInt == 0 }, 15_000)
        assertEquals(0, me.call("activity/unread").get("unread_count").asInt)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
