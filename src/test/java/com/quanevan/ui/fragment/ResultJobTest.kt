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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 9: a finished creation opens from the library in the result screen; it is previewed, downloaded and rated; the rating popup follows the vote. */
@RunWith(RobolectricTestRunner::class)
class ResultJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun aFinishedCreationPreviewsDownloadsAndIsRated() {
        val me = resultStart()
        val offMain = liveDataSetsOffMain()
        me.finishedPrompt("a lighthouse at dusk")
        val home = openHome()
        val result = home.openFromLibrary()
        // an image result offers no video actions
        assertTrue(listOf(R.id.btn_publish_vid, R.id.btn_publish_animation, R.id.btn_download_vid).none { result.requireView().findViewById<android.view.View>(it)!!.isShown })

        // the picture's tap, as the creation's image pager (ImagePackageAdapter) reports it
        result.onItemClick(0, ResultFragment.getViewModel(result).promptEntity!!, 20)
        val preview = home.awaitScreen<ImagePreviewFragment>()
        assertTrue("the preview shows the picture", preview.imageResultAdapter.itemCount > 0)
        home.onBackPressedDispatcher.onBackPressed()

        // the user lets the app read the pictures, then downloads in the default quality
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        home.awaitScreen<ResultFragment>().binding.ivDownload.performClick()
        home.awaitSheet<DownloadFragment>().binding.btnAction.performClick()
        val file = home.deviceDownloads().single()
        assertEquals("Belnovo", file.parentFile!!.name)
        assertTrue("the picture is saved", file.isFile && file.length() > 0)
        // swiped to the second picture, the download saves that picture
        home.awaitScreen<ResultFragment>().binding.vpImages.currentItem = 1
        home.awaitScreen<ResultFragment>().binding.ivDownload.performClick()
        home.awaitSheet<DownloadFragment>().binding.btnAction.performClick()
        assertFalse("the second picture's file", home.deviceDownloads(2).last().readBytes().contentEquals(file.readBytes()))
        // a free user's magic edit opens the plans first
        home.awaitScreen<ResultFragment>().binding.wrapperMagicEdit.performClick()
        assertEquals(PlanPurchaseActivity::class.java.name, com.quanevan.AppHost.nextStarted(home)!!.component!!.className)

        // a long press on the picture offers the votes; the user picks the good one
        val again = home.awaitScreen<ResultFragment>()
        again.imagePackageAdapter.showUpvoteDownvotePopup(again.binding.vpImages, 0, 0, 0)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
            .findViewById<android.view.View>(R.id.feedback_emoji_good_wrapper)!!.performClick()
        assertTrue("the vote reaches the backend", com.quanevan.AppHost.settle({
            BackendStandIn.lastRequest("creation/feedback")?.bodyText()?.contains("upvote") == true }, 30_000))
        // the rate-and-review popup follows the vote; the creation's date reads as a time ago
        home.awaitSheet<app.navigation.RateAndReviewDialogFragment>()
        assertTrue(again.binding.tvDate.text.toString(), again.binding.tvDate.text.matches(Regex("Just now|\\d+ \\w+ ago")))
        // the vote the creation had (read as the screen opens) reached the screen on the main thread
        assertEquals(listOf<String>(), offMain.toList())
    }
}
