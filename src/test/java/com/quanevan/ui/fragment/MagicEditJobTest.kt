package com.quanevan.ui.fragment

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapters.StyleAdapter
import com.quanevan.AppHost
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun aSelectedRegionIsMagicEditedIntoANewCreation() {
        // a Pro user (a free user's magic edit opens the plans: ResultJobTest)
        val me = resultStart().also { BackendStandIn.setPurchasesPaid(true)
            it.call("payment/android/confirmPurchase", """{"platform_id":"pro_monthly","purchase_token":"t"}""") }
        me.finishedPrompt("a lighthouse at dusk")
        val home = openHome()
        // the result page's Magic edit (its icon and label take the tap), scrolled into sight
        AppHost.tap(home.openFromLibrary().binding.wrapperMagicEdit.scrolledOnScreen())

        // the magic edit onboarding comes first (once); the user goes through it
        val onboarding = AppHost.nextStarted(home)!!
        assertEquals(OnBoardingActivity::class.java.name, onboarding.component!!.className)
        shadowOf(home).receiveResult(onboarding, Activity.RESULT_OK, null)

        // the creation is segmented; the user taps a region of it
        val inpainting = home.awaitScreen<InpaintingFragment>()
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
        AppHost.tap(inpainting.binding.btnMagicEdit.scrolledOnScreen())

        // back on the generate screen, which shows the edit's prompt, the edit is sent and comes back as a new creation
        val generate = home.awaitScreen<GenerateFragment>()
        AppHost.settle({ generate.binding.etPromptText.text.toString() == "a red sailing boat" }, 15_000)
        assertEquals("a red sailing boat", generate.binding.etPromptText.text.toString())
        AppHost.tap(generate.binding.actionButton)
        assertTrue("the edit is sent", AppHost.settle({ BackendStandIn.lastRequest("image_inpaint/generate") != null }, 30_000))
        assertTrue("a new creation", AppHost.settle({ me.call("user/history").toString().contains("a red sailing boat") }, 30_000))
        // the edited picture comes back: once it is ready the app opens its result page (the ready popup waits for
        // another screen: it is not shown over the generate screen the user watches)
        assertTrue("the edit is shown", AppHost.settle({ (home.current() as? ResultFragment)?.view != null &&
            (home.current() as ResultFragment).binding.layoutPromptWrapper.tvPromptText.text.contains("a red sailing boat") }, 60_000))
    }
}
