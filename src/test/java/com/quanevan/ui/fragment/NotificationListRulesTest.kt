/*
 * Gives the signed-in user two followers, marks only the first follow seen, and adds a like from
 * the second follower. It then opens the list from the bell and scrolls row by row, collecting
 * every text in the order it first appears. Finally it checks that the welcome line, "New", the
 * second follower, "Earlier" and the first follower appear in that order.
 */
package com.quanevan.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanevan.AppHost
import com.quanevan.standin.BackendStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notifications list's order: announcements on top, then unseen notifications under "New", seen ones under "Earlier";
 * a lone like reads with the liker's name.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListRulesTest {

    @Test
    fun newNotificationsComeBeforeEarlierOnes() {
        val me = socialStart()
        val bob = OtherUser("Bob", "Stone")
        bob.call("follow/${me.id}", "{}")
        // Marking all activity seen here, before Cai acts, is what puts Bob under "Earlier" and
        // Cai under "New".
        OkHttpClient().newCall(Request.Builder().url(BackendStandIn.baseUrl() + "activity/seen").header("X-ANDROID-TOKEN", me.token)
            .post("""{"id":"all"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val cai = OtherUser("Cai", "Lin")
        cai.call("follow/${me.id}", "{}")
        cai.call("creation/${me.sharedPost("a red kite")}/likes", "{}")
        val home = openHome()

        AppHost.tap(home.awaitScreen<GenerateFragment>().binding.ivNotificationSelector)
        val rv = home.awaitScreen<NotificationListFragment>().binding.rvNotifications
        AppHost.settle({ (rv.adapter?.itemCount ?: 0) > 4 }, 30_000)
        // What the user reads scrolling down the list, row by row.
        val seen = LinkedHashSet<String>()
        // The LinkedHashSet keeps only the first sighting of a text that stays visible across
        // several scroll positions.
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            // The condition never holds, so this just lets the list run for 300 ms and bind the
            // scrolled rows.
            AppHost.settle({ false }, 300)
            seen += texts(rv)
        }

        // A missing word gives -1, which the next line rejects. Order [0, 1, 2, 3, 4] passes; Bob
        // listed above "Earlier" fails.
        val order = listOf("Welcome", "New", "cai", "Earlier", "bob").map { w -> seen.indexOfFirst { it.startsWith(w) } }
        assertTrue(seen.toString(), order.min() >= 0)
        assertEquals(seen.toString(), order.sorted(), order)
        assertTrue(seen.toString(), "${cai.call("user/profile").get("username").asString} Liked your photo" in seen)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
