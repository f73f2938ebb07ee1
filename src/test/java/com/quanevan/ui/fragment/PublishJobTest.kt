package com.quanevan.ui.fragment

import android.view.View
import com.quanevan.AppHost
import com.quanevan.standin.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: a creation gets a caption (an empty or too long one is refused), is published, shows its share link and is unshared. */
@RunWith(RobolectricTestRunner::class)
class PublishJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun captionPublishShareLinkAndUnshare() {
        val me = resultStart()
        val prompt = me.finishedPrompt("a lighthouse at dusk")
        val creationId = prompt.getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString
        val home = openHome()
        val result = home.openFromLibrary()

        result.binding.tvPublish.performClick()
        home.awaitScreen<FragmentCaptionTutorials>().binding.headerBinding.btnAddCaption.performClick()
        val caption = home.awaitSheet<EnterCreationCaptionFragment>()
        // the caption is refused empty and over 1000 characters (save stays off, the too-long note shows)
        caption.binding.etCaption.setText("   ")
        assertFalse("an empty caption cannot be saved", caption.binding.btnSave.isEnabled)
        caption.binding.etCaption.setText("a".repeat(1001))
        assertFalse("a too long caption cannot be saved", caption.binding.btnSave.isEnabled)
        assertEquals(View.VISIBLE, caption.binding.tvErrorCaption.visibility)
        caption.binding.etCaption.setText("Dusk over the sea")
        caption.binding.btnSave.performClick()
        assertTrue("caption saved", AppHost.settle({ BackendStandIn.lastRequest("creation/description")?.bodyText()?.contains("Dusk over the sea") == true }, 30_000))

        home.awaitScreen<ResultFragment>().binding.tvPublish.performClick()
        home.awaitScreen<FragmentCaptionTutorials>().binding.footerBinding.btnPublish.performClick()
        assertTrue("published", AppHost.settle({ BackendStandIn.lastRequest("creation/$creationId/share") != null }, 30_000))
        val link = me.call("creation/$creationId/share").get("share_url").asString

        home.awaitScreen<ResultFragment>().binding.tvPublish.performClick()
        val share = home.awaitSheet<ShareLinkFragment>()
        assertEquals(link, share.binding.etShareLink.text.toString())
        assertTrue("Unpublish can be tapped", share.binding.btnPublish.isEnabled)
        share.binding.btnPublish.performClick()
        assertTrue("unshared", AppHost.settle({ BackendStandIn.lastRequest("creation/$creationId/unshare")?.method == "DELETE" }, 30_000))
    }
}
