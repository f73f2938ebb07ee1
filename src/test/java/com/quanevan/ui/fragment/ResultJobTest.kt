package com.quanevan.ui.fragment

import android.Manifest
import com.quanevan.R
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.standin.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.quanevan.AppHost
import com.quanevan.ui.activity.SaveToCollectionActivity
import app.ui.adapters.CollectionItemAdapter
import android.widget.TextView

/** Job 9: a finished creation opens from the library in the result screen; it is previewed, downloaded, saved to a collection and rated; the rating popup follows the vote. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun aFinishedCreationPreviewsDownloadsAndIsRated() {
        val me = resultStart()
        val offMain = liveDataSetsOffMain()
        val first = me.finishedPrompt("a lighthouse at dusk").getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString
        val trips = me.call("collections", """{"collection_name":"Trips"}""").get("collection_id").asString
        // the first picture is already in Beach
        val beach = me.call("collections", """{"collection_name":"Beach"}""").get("collection_id").asString
        me.call("collections/$beach/creations", """{"creation_ids":["$first"]}""")
        val home = openHome()
        val result = home.openFromLibrary()
        // an image result offers no video actions
        assertTrue(listOf(R.id.btn_publish_vid, R.id.btn_publish_animation, R.id.btn_download_vid).none { result.requireView().findViewById<android.view.View>(it)!!.isShown })

        // a tap on the picture opens its preview
        AppHost.tap(result.binding.vpImages.page(0).ivExplorePreview)
        val preview = home.awaitScreen<ImagePreviewFragment>()
        assertTrue("the preview shows the picture", preview.imageResultAdapter.itemCount > 0)
        home.onBackPressedDispatcher.onBackPressed()

        // the user lets the app read the pictures, then downloads in the default quality
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppHost.tap(home.awaitScreen<ResultFragment>().binding.ivDownload.scrolledOnScreen())
        AppHost.tap(home.awaitSheet<DownloadFragment>().binding.btnAction)
        val file = home.deviceDownloads().single()
        assertEquals("Belnovo", file.parentFile!!.name)
        assertTrue("the picture is saved", file.isFile && file.length() > 0)
        // swiped to the second picture, the download saves that picture
        home.awaitScreen<ResultFragment>().binding.vpImages.drag(0.9f, 0.5f, 0.1f, 0.5f)
        // the second picture shows (the pager has come to rest on it)
        AppHost.settle({ home.awaitScreen<ResultFragment>().let { ResultFragment.getViewModel(it).currentIndex == 1 && it.binding.vpImages.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE } }, 15_000)
        assertEquals(1, home.awaitScreen<ResultFragment>().binding.vpImages.currentItem)
        AppHost.tap(home.awaitScreen<ResultFragment>().binding.ivDownload.scrolledOnScreen())
        AppHost.tap(home.awaitSheet<DownloadFragment>().binding.btnAction)
        assertFalse("the second picture's file", home.deviceDownloads(2).last().readBytes().contentEquals(file.readBytes()))

        // Save opens the collections for the shown picture; the user picks Trips and saves: the picture lands there
        val saving = home.awaitScreen<ResultFragment>()
        AppHost.tap(saving.binding.toolbar.tvSave.scrolledOnScreen())
        val asked = AppHost.nextStarted(home)!!
        assertEquals(SaveToCollectionActivity::class.java.name, asked.component!!.className)
        val save = AppHost.launch(SaveToCollectionActivity::class.java, asked)
        AppHost.settle({ save.saveToCollectionAdapter.collectionList.any { it.getDisplayName() == "Trips" } }, 15_000)
        val rows = save.binding.rvCollections.rows().map { (save.binding.rvCollections.getChildViewHolder(it) as CollectionItemAdapter.CollectionViewHolder).binding }
        val row = rows.first { it.titleText.text.toString() == "Trips" }
        // the second picture is in no collection yet: none is ticked (Beach holds the first picture)
        assertEquals(listOf<String>(), rows.filter { it.radioButton.isChecked }.map { it.titleText.text.toString() })
        AppHost.tap(row.radioButton)
        AppHost.tap(save.binding.btnSave)
        val second = ResultFragment.getViewModel(saving).getCreationId()!!
        assertTrue("the picture is in Trips", AppHost.settle({ me.call("collections/$trips/creations").toString().contains(second) }, 15_000))
        assertFalse("the picture is not in Beach", me.call("collections/$beach/creations").toString().contains(second))
        AppHost.settle({ save.isFinishing }, 15_000)
        shadowOf(home).receiveResult(asked, shadowOf(save).resultCode, shadowOf(save).resultIntent)
        assertTrue("the user reads Added To Trips", AppHost.settle({ "Added To Trips" in shownTexts(saving.requireView()) }, 15_000))
        assertEquals(saving.getString(R.string.label_saved), saving.binding.toolbar.tvSave.text.toString())

        // a free user's magic edit opens the plans first
        AppHost.tap(home.awaitScreen<ResultFragment>().binding.wrapperMagicEdit.scrolledOnScreen())
        assertEquals(PlanPurchaseActivity::class.java.name, AppHost.nextStarted(home)!!.component!!.className)

        // a long press on the picture offers the votes; the user picks the good one
        val again = home.awaitScreen<ResultFragment>()
        AppHost.longPress(again.binding.vpImages.page(again.binding.vpImages.currentItem).ivExplorePreview)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
            .findViewById<android.view.View>(R.id.feedback_emoji_good_wrapper)!!.let { AppHost.tap(it) }
        assertTrue("the vote reaches the backend", AppHost.settle({
            BackendStandIn.lastRequest("creation/feedback")?.bodyText()?.contains("upvote") == true }, 30_000))
        // the rate-and-review popup follows the vote; the creation's date reads as a time ago
        home.awaitSheet<app.navigation.RateAndReviewDialogFragment>()
        assertTrue(again.binding.tvDate.text.toString(), again.binding.tvDate.text.matches(Regex("Just now|\\d+ \\w+ ago")))
        // the vote the creation had (read as the screen opens) reached the screen on the main thread
        assertEquals(listOf<String>(), offMain.toList())
    }

    @Test
    fun aPictureWithoutExcludedTextShowsNoExcludeLabel() {
        resultStart().finishedPrompt("a cactus wearing a knitted hat in the desert")
        val result = openHome().openFromLibrary()
        val wrapper = result.binding.layoutPromptWrapper
        AppHost.settle({ wrapper.tvCustomSeedText.text.isNotEmpty() }, 15_000)
        wrapper.labelResultSeed.scrolledOnScreen()
        AppHost.screenshot(result.requireView(), "result-without-excluded-text")
        val shown = shownTexts(result.requireView())
        assertFalse(shown.toString(), "Exclude from result" in shown)
        // the prompt, its model and the picture's seed still show
        assertTrue(shown.toString(), shown.containsAll(listOf("a cactus wearing a knitted hat in the desert", "Standard", "Seed", wrapper.tvCustomSeedText.text.toString())))
    }

    @Test
    fun aSharedCreationShowsItsCommentsAndAddACommentOpensThem() {
        val share = resultStart().sharedPost("a bronze weathervane on a snowy barn")
        val commenters = listOf(OtherUser("Grace", "Hopper") to "Lovely patina", OtherUser("Alan", "Turing") to "Cold and bright")
        for ((user, body) in commenters) user.call("creation/$share/comment", """{"body":"$body"}""")
        val home = openHome()
        val result = home.openFromLibrary()
        // both comments show under "Comments", each with its writer
        val rows = result.binding.rvComments
        AppHost.settle({ rows.childCount == 2 }, 15_000)
        val shown = rows.rows().map { (rows.getChildViewHolder(it) as app.ui.adapters.CommentsExpandAdapter.CommentViewHolder).binding }
            .onEach { it.root.scrolledOnScreen() }.map { it.tvUserName.text.toString() to it.tvDescriptionLess.text.toString() }
        assertEquals(commenters.map { (user, body) -> user.call("user/profile").get("username").asString to body }.toSet(), shown.toSet())
        // "Add a comment" (below the comments) takes no typing: a tap opens the creation's comments screen
        val add = result.requireView().findViewById<android.widget.EditText>(R.id.edit)!!
        AppHost.screenshot(add.scrolledOnScreen().rootView, "result-add-a-comment")
        AppHost.tap(add)
        assertFalse("the field took focus", add.isFocused)
        val comments = home.awaitScreen<CommentsFragment>()
        assertEquals(share, app.navigation.CommentsFragmentArgs.fromBundle(comments.requireArguments()).shareIdString)
    }

    @Test
    fun aPreviewedPictureOpensOneShareScreen() {
        resultStart().finishedPrompt("a lighthouse at dusk")
        val home = openHome()
        val result = home.openFromLibrary()
        AppHost.tap(result.binding.vpImages.page(0).ivExplorePreview)
        val preview = home.awaitScreen<ImagePreviewFragment>()
        // the share button offers the apps to share the picture with, once
        AppHost.tap(preview.binding.imprLlSend.scrolledOnScreen())
        assertEquals(android.content.Intent.ACTION_CHOOSER, AppHost.nextStarted(home)?.action)
        AppHost.settle({ false }, 2_000)
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    /** The binding of the pager's page at [position], once the pager has laid it out. */
    private fun androidx.viewpager2.widget.ViewPager2.page(position: Int): app.databinding.FeedPostBinding {
        val pages = getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        AppHost.settle({ pages.findViewHolderForAdapterPosition(position) != null }, 15_000)
        return (pages.findViewHolderForAdapterPosition(position) as com.quanevan.ui.adapters.ImagePackageAdapter.ResultViewHolder).binding
    }

    private fun shownTexts(v: android.view.View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
