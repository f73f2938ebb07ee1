package com.quanevan.ui.fragment

import com.quanevan.AppHost
import com.quanevan.standin.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: an opened post is liked with its like button; the like reaches the backend and the count shows it; the likes sheet lists who liked it; a magic-edited post opens its edit details from its box; at a post's end "More from the community" shows its model's liked posts with their pictures and likes, and a tap on one opens it. */
@RunWith(RobolectricTestRunner::class)
class SharedPostJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun likingAnOpenedPostCountsOnTheBackend() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        val share = grace.sharedPost("a lighthouse at dusk")
        val home = openHome()
        val post = home.openPost(grace, share)

        AppHost.tap(post.binding.ivLike.scrolledOnScreen())
        assertTrue("like sent", AppHost.settle({ BackendStandIn.lastRequest("creation/$share/likes")?.method == "POST" }, 30_000))
        assertEquals(1, grace.call("creation/$share/likes").get("total_users").asInt)
        AppHost.settle({ post.binding.tvLikes.text.toString() == "1" }, 15_000)
        assertEquals("1", post.binding.tvLikes.text.toString())

        // a second user likes it too: the likes sheet lists both
        OtherUser("Bob", "Builder").call("creation/$share/likes", "{}")
        AppHost.tap(post.binding.tvLikes.scrolledOnScreen())
        val sheet = home.awaitSheet<LikesFragmentBottomSheet>()
        val list = sheet.binding.followersList
        assertTrue("both likers listed on the sheet", AppHost.settle({
            list.childCount == 2 && (0 until 2).all { list.getChildAt(it).getGlobalVisibleRect(android.graphics.Rect()) } }, 30_000))
        assertEquals(listOf("adalovelace", "bobbuilder"), (0 until 2).map {
            list.getChildAt(it).findViewById<android.widget.TextView>(com.quanevan.R.id.tvUserName)!!.text.toString().trimEnd { c -> c.isDigit() } }.sorted())
        // Each liker shows as an initial in the picture's place; the Follow button is drawn on its own background.
        assertEquals(listOf(1, 1), (0 until 2).map { list.getChildAt(it).findViewById<android.widget.TextView>(com.quanevan.R.id.tvProfileChar)!!.text.length })
        assertNotNull((0 until 2).map { list.getChildAt(it).findViewById<android.widget.TextView>(com.quanevan.R.id.tv_Follow)!! }.single { it.isShown }.background)
        assertEquals("Likes", sheet.requireView().findViewById<android.widget.TextView>(com.quanevan.R.id.tv_title)!!.text.toString())
    }

    @Test
    fun aMagicEditedPostOpensItsEditDetails() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        val edit = grace.call("image_inpaint/generate", """{"creation_id":"${grace.creation("a lighthouse at dusk")}","prompt_text":"a red sailing boat"}""").get("prompt_id").asString
        repeat(3) { grace.call("prompt/$edit") }
        val share = grace.call("creation/${grace.call("prompt/$edit").getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString}/share").get("share_id_str").asString
        val home = openHome()
        val post = home.openPost(grace, share)

        // the edit-details box holds its texts; a tap on it opens the edit-details sheet with the edit's prompt
        val box = post.binding.clMagicEditDetails.scrolledOnScreen()
        assertTrue("the edit's prompt is in the box", post.binding.tvMagicEditPrompt.parent === box && post.binding.tvMagicEditPrompt.text.contains("a red sailing boat"))
        AppHost.tap(box)
        val sheet = home.awaitSheet<EditDetailsBottomSheetFragment>()
        assertTrue("the sheet shows the edit's prompt", sheet.requireView().findViewById<android.widget.TextView>(com.quanevan.R.id.tv_description_details_short)!!.text.contains("a red sailing boat"))
    }

    @Test
    fun moreFromTheCommunityOpensItsPost() {
        socialStart()
        val grace = OtherUser("Grace", "Hopper")
        val boat = grace.sharedPost("a red sailing boat")
        val share = grace.sharedPost("a lighthouse at dusk")
        val fans = listOf("Bob", "Cy").map { OtherUser(it, "Fan") }
        fans.forEach { it.call("creation/$share/likes", "{}") }
        fans[0].call("creation/$boat/likes", "{}")
        val home = openHome()
        val post = home.openPost(grace, share)

        // at the post's end its model's liked posts show as tiles, the most liked first; a tap on the second opens that post
        val list = { post.childFragmentManager.findFragmentById(com.quanevan.R.id.see_more_fragment_container)?.view
            ?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.quanevan.R.id.rv_more_from_community) }
        val tile = scrolledOnScreen { list()?.takeIf { it.childCount == 2 }?.getChildAt(1) }
        assertTrue("both tiles on screen", list()!!.getChildAt(0).whollyOnScreen())
        // each tile shows its post's picture (a bitmap, not the placeholder) and its likes: the boat is liked once
        val shown = (list()!!.getChildViewHolder(tile) as app.ui.adapters.SharedPostGridAdapter.MyCreationsViewHolder).binding
        assertTrue("the tile's picture loads", AppHost.settle({ shown.rightIcon.drawable.let {
            (it as? android.graphics.drawable.TransitionDrawable)?.getDrawable(1) ?: it } is android.graphics.drawable.BitmapDrawable }, 15_000))
        assertTrue("its likes show", shown.subtitleText.isShown)
        assertEquals("1 likes", shown.subtitleText.text.toString())
        AppHost.tap(tile)
        var opened: SharedPromptFragment? = null
        assertTrue("a post opens", AppHost.settle({ (home.current() as? SharedPromptFragment)?.takeIf { it !== post && it.view != null }
            ?.also { opened = it } != null }, 30_000))
        assertEquals(grace.call("creation/$boat").getAsJsonObject("prompt").get("prompt_id").asString,
            app.navigation.SharedPromptFragmentArgs.fromBundle(opened!!.requireArguments()).promptEntity?.promptId)
    }
}
