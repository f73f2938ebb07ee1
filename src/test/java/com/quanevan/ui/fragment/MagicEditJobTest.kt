package com.quanevan.ui.fragment

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.adapters.StyleAdapter
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 11: magic edit of a finished creation: a selected region and a prompt make a new creation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagicEditJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    /** A Pro user's creation opened on the magic edit screen from its result page (a free user's magic edit opens the plans: ResultJobTest). */
    private fun openMagicEdit(): Triple<OtherUser, HomeActivity, InpaintingFragment> {
        val me = resultStart().also { BackendStandIn.setPurchasesPaid(true)
            it.call("payment/android/confirmPurchase", """{"platform_id":"pro_monthly","purchase_token":"t"}""") }
        me.finishedPrompt("a lighthouse at dusk")
        val home = openHome()
        // the result page's Magic edit (its icon and label take the tap), scrolled into sight
        AppHost.tap(home.openFromLibrary().binding.wrapperMagicEdit.scrolledOnScreen())

        // the magic edit onboarding comes first (once: the app's preference store outlives a test); the user goes through it
        AppHost.nextStarted(home)?.let { onboarding ->
            assertEquals(OnBoardingActivity::class.java.name, onboarding.component!!.className)
            shadowOf(home).receiveResult(onboarding, Activity.RESULT_OK, null)
        }
        return Triple(me, home, home.awaitScreen())
    }

    /** Back on the generate screen, which shows the edit's prompt, the edit is sent; the request to the backend. */
    private fun sendEdit(home: HomeActivity, prompt: String): BackendStandIn.Recorded {
        val generate = home.awaitScreen<GenerateFragment>()
        AppHost.settle({ generate.binding.etPromptText.text.toString() == prompt }, 15_000)
        assertEquals(prompt, generate.binding.etPromptText.text.toString())
        AppHost.tap(generate.binding.actionButton)
        assertTrue("the edit is sent", AppHost.settle({ BackendStandIn.lastRequest("image_inpaint/generate") != null }, 30_000))
        return BackendStandIn.lastRequest("image_inpaint/generate")!!
    }

    @Test
    fun aSelectedRegionIsMagicEditedIntoANewCreation() {
        val (me, home, inpainting) = openMagicEdit()
        // the creation is segmented; the user taps a region of it
        // the picture to tap shows (at least half of it) in the screen's scroll view at first view
        val picture = inpainting.binding.ivOriginalImage
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("the picture is on screen", top(picture) + picture.height / 2 <= top(inpainting.binding.scrollView) + inpainting.binding.scrollView.height)
        // the style list's label reads whole with nothing drawn over it (its picture stands under it)
        assertTrue("the styles show", AppHost.settle({ inpainting.binding.rvStyles.isShown && inpainting.binding.rvStyles.childCount > 0 }, 15_000))
        val label = (inpainting.binding.rvStyles.holder(0) as StyleAdapter.StyleViewHolder).binding.titleText.scrolledOnScreen() as TextView
        AppHost.screenshot(label, "magic-edit-styles")
        val seen = { v: View -> Rect().takeIf { v.isShown && v.getGlobalVisibleRect(it) } }
        fun leaves(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { leaves(v.getChildAt(it)) } else listOf(v)
        val over = leaves(inpainting.binding.root).filter { it !== label && seen(it)?.let { r -> Rect.intersects(r, seen(label)!!) } == true }
        assertTrue("nothing over the style label \"${label.text}\": $over", label.text.isNotEmpty() && over.isEmpty())
        AppHost.tap(inpainting.binding.flAutoSegment.scrolledOnScreen())
        // the user taps once the segments show and the loading has ended (a tap while it runs is dropped)
        assertTrue("the segments show", AppHost.settle({ inpainting.binding.ivBoundingBoxView.bitmap != null &&
            inpainting.viewModel.loadingState.value == false }, 60_000))
        AppHost.settle({ false }, 500)
        AppHost.tap(inpainting.binding.ivBoundingBoxView)
        assertTrue("a region is selected", AppHost.settle({ inpainting.binding.etPrompt.isEnabled }, 30_000))
        inpainting.binding.etPrompt.setText("a red sailing boat")
        // the styles stand one under another, each as tall as its content; a tap on the second selects it
        val rows = (0..1).map { inpainting.binding.rvStyles.holder(it) as StyleAdapter.StyleViewHolder }
        val row = rows[0].itemView as ViewGroup
        assertEquals("a style row is as tall as its content", (0 until row.childCount).map { row.getChildAt(it) }
            .filter { it.visibility != View.GONE }.maxOf { it.bottom }, row.height)
        assertEquals("the second style stands under the first", row.bottom, rows[1].itemView.top)
        AppHost.tap(rows[1].binding.titleText.scrolledOnScreen())
        assertTrue("the second style is selected", AppHost.settle({ (inpainting.binding.rvStyles.holder(1) as StyleAdapter.StyleViewHolder).binding.divider.isSelected }, 15_000))
        // and shows it: its divider is drawn in the selection blue, the first one's is not
        val drawn = { i: Int -> (inpainting.binding.rvStyles.holder(i) as StyleAdapter.StyleViewHolder).binding.divider.scrolledOnScreen().let { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            AppHost.screenshot(v, "magic-edit-style-$i").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                .getPixel(at[0] + v.width / 2, at[1]) } }
        val blue = ContextCompat.getColor(inpainting.requireContext(), R.color.purple_500)
        assertEquals("the picked style is drawn blue", blue, drawn(1))
        assertNotEquals("an unpicked one is not", blue, drawn(0))
        AppHost.tap(inpainting.binding.btnMagicEdit.scrolledOnScreen())

        // the edit comes back as a new creation
        sendEdit(home, "a red sailing boat")
        assertTrue("a new creation", AppHost.settle({ me.call("user/history").toString().contains("a red sailing boat") }, 30_000))
        // the edited picture comes back: once it is ready the app opens its result page (the ready popup waits for
        // another screen: it is not shown over the generate screen the user watches)
        assertTrue("the edit is shown", AppHost.settle({ (home.current() as? ResultFragment)?.view != null &&
            (home.current() as ResultFragment).binding.layoutPromptWrapper.tvPromptText.text.contains("a red sailing boat") }, 60_000))
    }

    @Test
    fun aStrokeDrawnAcrossThePictureIsTheMaskSent() {
        val (_, home, inpainting) = openMagicEdit()
        AppHost.tap(inpainting.binding.flDrawCustomMask.scrolledOnScreen())
        // a finger's stroke across the middle of the picture is drawn
        val drawing = inpainting.binding.drawingView
        drawing.drag(0.3f, 0.5f, 0.7f, 0.5f)
        assertTrue("the stroke is drawn", drawing.paths.isNotEmpty())
        AppHost.screenshot(drawing, "magic-edit-draw-mask")
        val stroke = RectF().also { (drawing.paths[0] as Path).computeBounds(it, true) }
        AppHost.tap(inpainting.binding.toolbar.tvDone)
        assertTrue("the prompt opens for the mask", AppHost.settle({ inpainting.binding.etPrompt.isEnabled }, 15_000))
        inpainting.binding.etPrompt.setText("paint the boat's hull bright yellow")
        AppHost.tap(inpainting.binding.btnMagicEdit.scrolledOnScreen())

        // the mask sent is set (white) where the stroke went and not elsewhere
        val body = sendEdit(home, "paint the boat's hull bright yellow").body
        val png = (0 until body.size - 4).first { body[it] == 0x89.toByte() && String(body, it + 1, 3) == "PNG" }
        val mask = BitmapFactory.decodeByteArray(body, png, body.size - png)
        // the picture fills the drawing (its bound), so the mask is the drawing scaled to the picture's size
        val x = (stroke.centerX() * mask.width / drawing.width).toInt()
        val y = (stroke.centerY() * mask.height / drawing.height).toInt()
        assertEquals("the mask is set where the stroke went", Color.WHITE, mask.getPixel(x, y))
        assertEquals("and not elsewhere", Color.BLACK, mask.getPixel(x, y / 4))
    }
}
