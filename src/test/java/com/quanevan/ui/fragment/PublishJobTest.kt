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

        AppHost.tap(result.binding.tvPublish.scrolledOnScreen())
        // the publish page says no caption is added yet; its Add now opens the caption sheet
        AppHost.tap(home.awaitScreen<FragmentCaptionTutorials>().binding.footerBinding.tvAddNow.scrolledOnScreen())
        val caption = home.awaitSheet<EnterCreationCaptionFragment>()
        // the caption is refused empty and over 1000 characters (save stays off, the too-long note shows)
        caption.binding.etCaption.setText("   ")
        assertFalse("an empty caption cannot be saved", caption.binding.btnSave.isEnabled)
        caption.binding.etCaption.setText("a".repeat(1001))
        assertFalse("a too long caption cannot be saved", caption.binding.btnSave.isEnabled)
        assertEquals(View.VISIBLE, caption.binding.tvErrorCaption.visibility)
        caption.binding.etCaption.setText("Dusk over the sea")
        AppHost.tap(caption.binding.btnSave)
        assertTrue("caption saved", AppHost.settle({ BackendStandIn.lastRequest("creation/description")?.bodyText()?.contains("Dusk over the sea") == true }, 30_000))

        AppHost.tap(home.awaitScreen<ResultFragment>().binding.tvPublish.scrolledOnScreen())
        AppHost.tap(home.awaitScreen<FragmentCaptionTutorials>().binding.footerBinding.btnPublish.scrolledOnScreen())
        assertTrue("published", AppHost.settle({ BackendStandIn.lastRequest("creation/$creationId/share") != null }, 30_000))
        val link = me.call("creation/$creationId/share").get("share_url").asString

        AppHost.tap(home.awaitScreen<ResultFragment>().binding.tvPublish.scrolledOnScreen())
        val share = home.awaitSheet<ShareLinkFragment>()
        assertEquals(link, share.binding.etShareLink.text.toString())
        assertTrue("Unpublish can be tapped", share.binding.btnPublish.isEnabled)
        AppHost.tap(share.binding.btnPublish)
        assertTrue("unshared", AppHost.settle({ BackendStandIn.lastRequest("creation/$creationId/unshare")?.method == "DELETE" }, 30_000))
    }
}
