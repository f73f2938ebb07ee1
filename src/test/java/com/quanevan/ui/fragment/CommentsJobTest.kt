package com.quanevan.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.AppHost
import com.quanevan.standin.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: from an opened post, comment, then reply to the older comment (the list shows the texts, times and the reply's mention under it); an empty comment is not sent. */
@RunWith(RobolectricTestRunner::class)
class CommentsJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    private fun CommentsFragment.post(text: String) {
        binding.etcomment.setText(text)
        AppHost.tap(binding.tvPost)
    }

    /** The texts the comment list shows, by view id name. */
    private fun View.shown(name: String): List<String> =
        if (this is TextView && isShown && id != View.NO_ID && resources.getResourceEntryName(id) == name) listOf(text.toString())
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).shown(name) } else emptyList()

    /** The texts the comment list shows as a person scrolls through it, by view id name. */
    private fun RecyclerView.seen(name: String): List<String> =
        (0 until (adapter?.itemCount ?: 0)).flatMap { scrollToPosition(it); AppHost.settle({ false }, 60); shown(name) }.distinct()

    @Test
    fun commentAndReplyReachThePostAndAnEmptyCommentIsRefused() {
        socialStart()
        val offMain = liveDataSetsOffMain()
        val grace = OtherUser("Grace", "Hopper")
        val share = grace.sharedPost("a lighthouse at dusk")
        val bob = OtherUser("Bob", "Builder")
        bob.call("creation/$share/comment", """{"body":"Nice colours"}""")
        val home = openHome()
        AppHost.tap(home.openPost(grace, share).binding.tvComments.scrolledOnScreen())
        val screen = home.awaitScreen<CommentsFragment>()
        val route = "creation/{share_id_str}/comment"

        screen.post("   ")
        AppHost.settle({ false }, 1_000)
        assertEquals("only Bob's comment reached the backend", 1, BackendStandIn.requests(route).size)

        screen.post("Lovely light")
        assertTrue("comment shown", AppHost.settle({ screen.commentsAdapter.getCommentList().any { it.commentBody == "Lovely light" } }, 30_000))
        assertEquals("creation/$share/comment", BackendStandIn.lastRequest(route)!!.path)

        // both comments show their texts, and when they were written
        val list = screen.binding.rvComments
        assertTrue(list.seen("tvDescriptionLess").toString(), AppHost.settle({
            list.seen("tvDescriptionLess").containsAll(listOf("Lovely light", "Nice colours")) }, 30_000))
        assertTrue(list.seen("tvCommentTime").toString(), list.seen("tvCommentTime").all { it.matches(Regex("Just now|\\d+ \\w+ ago")) })

        // the older comment (moved down by the new one), its row scrolled on screen, and its Reply
        val first = screen.commentsAdapter.getCommentList().first { it.commentBody == "Nice colours" }
        val row = { (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as app.ui.adapters.CommentsExpandAdapter.CommentViewHolder).binding }
            .firstOrNull { it.tvDescriptionLess.text.toString() == "Nice colours" } }
        list.scrollToPosition(screen.commentsAdapter.getCommentList().indexOf(first))
        AppHost.tap(scrolledOnScreen { row()?.tvReply })
        AppHost.settle({ screen.binding.tvReplyingTo.text.startsWith("Replying to") }, 15_000)
        screen.post("thank you")
        assertTrue("reply sent", AppHost.settle({ BackendStandIn.requests(route).size == 3 }, 30_000))
        // the reply names the user it answers, and the new comment stays
        val mention = "@" + bob.call("user/profile").get("username").asString + " thank you"
        assertTrue(list.seen("tvDescriptionLess").toString(), AppHost.settle({ list.seen("tvDescriptionLess").containsAll(listOf(mention, "Lovely light")) }, 30_000))
        // the reply sits under the comment it was tapped on
        assertEquals(mention, row()!!.rvReplies.shown("tvDescriptionLess").single())
        // Each text shows once, and each author as an initial in the picture's place (rows, the post's header, the comment bar).
        list.scrollToPosition(0); AppHost.settle({ false }, 60)
        val texts = list.shown("tvDescription") + list.shown("tvDescriptionLess")
        assertEquals(texts.distinct(), texts)
        assertTrue(list.seen("tvProfileChar").toString(), (list.seen("tvProfileChar") + screen.binding.tvProfileChar.text + screen.binding.tvProfile.text).all { it.length == 1 })
        val reply = BackendStandIn.lastRequest(route)!!.json()!!.asJsonObject
        assertEquals(first.commentId, reply.get("parent_comment_id").asString)
        assertTrue(reply.get("body").asString.endsWith("thank you"))
        val thread = grace.call("creation/$share/comments").toString()
        assertTrue(thread, thread.contains("thank you"))
        // the post's comments, loaded as it opened, reached it on the main thread
        assertEquals(listOf<String>(), offMain.toList())
    }

    @Test
    fun blockingFromAReplysOptionsNamesTheReplysAuthor() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        val share = grace.sharedPost("a lighthouse at dusk")
        val comment = OtherUser("Bob", "Builder").call("creation/$share/comment", """{"body":"Nice colours"}""").get("comment_id").asString
        val carol = OtherUser("Carol", "Shaw")
        carol.call("creation/$share/comment", """{"body":"Agreed","parent_comment_id":"$comment"}""")
        val home = openHome()
        AppHost.tap(home.openPost(grace, share).binding.tvComments.scrolledOnScreen())
        val list = home.awaitScreen<CommentsFragment>().binding.rvComments
        val row = { (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as app.ui.adapters.CommentsExpandAdapter.CommentViewHolder).binding }
            .firstOrNull { it.tvDescriptionLess.text.toString() == "Nice colours" } }
        assertTrue("Bob's comment shown", AppHost.settle({ row() != null }, 30_000))
        if (!row()!!.rvReplies.isShown) AppHost.tap(scrolledOnScreen { row()?.tvViewReplies })
        val replies = { row()?.rvReplies }
        assertTrue("Carol's reply shown", AppHost.settle({ (replies()?.childCount ?: 0) > 0 }, 15_000))
        // the reply's options offer to block the reply's author, and the dialog names them too
        AppHost.tap(scrolledOnScreen { replies()?.let { r -> (r.getChildViewHolder(r.getChildAt(0)) as app.ui.adapters.ExpandableCommentAdapter.CommentViewHolder).binding.ivMoreOptions } })
        val username = carol.call("user/profile").get("username").asString
        home.pickOption("Block $username")
        assertEquals("Block $username", org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }
}
