package com.quanevan.ui.fragment

import com.quanevan.AppHost
import com.quanevan.standin.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: from an opened post, comment and reply to the comment; an empty comment is not sent. */
@RunWith(RobolectricTestRunner::class)
class CommentsJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    private fun CommentsFragment.post(text: String) {
        binding.etcomment.setText(text)
        binding.tvPost.performClick()
    }

    @Test
    fun commentAndReplyReachThePostAndAnEmptyCommentIsRefused() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        val share = grace.sharedPost("a lighthouse at dusk")
        val home = openHome()
        home.openPost(grace, share).binding.tvComments.performClick()
        val screen = home.awaitScreen<CommentsFragment>()
        val route = "creation/{share_id_str}/comment"

        screen.post("   ")
        AppHost.settle({ false }, 1_000)
        assertEquals(0, BackendStandIn.requests(route).size)

        screen.post("Lovely light")
        assertTrue("comment shown", AppHost.settle({ screen.commentsAdapter.getCommentList().any { it.commentBody == "Lovely light" } }, 10_000))
        assertEquals("creation/$share/comment", BackendStandIn.lastRequest(route)!!.path)

        val first = screen.commentsAdapter.getCommentList().first { it.commentBody == "Lovely light" }
        screen.onItemClick(0, first, 18)
        screen.post("thank you")
        assertTrue("reply sent", AppHost.settle({ BackendStandIn.requests(route).size == 2 }, 10_000))
        val reply = BackendStandIn.lastRequest(route)!!.json()!!.asJsonObject
        assertEquals(first.commentId, reply.get("parent_comment_id").asString)
        assertTrue(reply.get("body").asString.endsWith("thank you"))
        val thread = grace.call("creation/$share/comments").toString()
        assertTrue(thread, thread.contains("thank you"))
    }
}
