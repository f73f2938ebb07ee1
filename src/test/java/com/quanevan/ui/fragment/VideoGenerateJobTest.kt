package com.quanevan.ui.fragment

import android.view.MotionEvent
import android.view.View
import app.navigation.MediaDurationFragment
import com.google.android.material.slider.Slider
import com.quanevan.AppHost
import com.quanevan.standin.BackendStandIn
import com.quanevan.utils.PollingProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A paid user generates a video on the generate tab: the default video model, at the duration picked in the duration sheet. */
@RunWith(RobolectricTestRunner::class)
class VideoGenerateJobTest {

    @Test
    fun aVideoGoesOutWithTheDefaultVideoModelAndThePickedDuration() {
        val user = startSignedIn()
        user.buyPlan("pro_monthly")
        val home = launchHome()
        val generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 && generate.viewModel.getDefaultModel() != null }, 30_000)

        // the video tab, then the duration box: the sheet runs over the video model's durations; the user taps 4 s and selects it
        generate.binding.llVideoGen.performClick()
        generate.binding.layoutVideoDuration.root.performClick()
        val sheet = home.awaitSheet<MediaDurationFragment>()
        sheet.binding.sliderVideoDuration.tap(4.3f)
        assertEquals("4s", sheet.binding.tvDuration.text.toString())
        sheet.binding.btnSelect.performClick()

        generate.binding.etPromptText.setText("waves rolling onto a quiet beach")
        generate.binding.actionButton.performClick()
        assertTrue(AppHost.settle({ BackendStandIn.lastRequest("prompt/generate") != null }, 30_000))
        val sent = BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject
        assertEquals("waves rolling onto a quiet beach", sent["prompt_text"].asString)
        assertEquals("Motion", generate.viewModel.getDefaultModel()!!.name)
        assertEquals(generate.viewModel.getDefaultModel()!!.modelId, sent["model_id"].asInt)
        assertEquals(4, sent["duration"].asInt)
        // the video comes back: its generation is ready
        assertTrue(AppHost.settle({ home.mBinding.containerGenerationReady.root.visibility == View.VISIBLE }, 60_000))
        assertTrue(AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000))
    }

    /** A tap on the slider's track where it shows value. */
    private fun Slider.tap(value: Float) {
        AppHost.settle({ width > 0 }, 2_000)
        val x = trackSidePadding + (width - 2f * trackSidePadding) * (value - valueFrom) / (valueTo - valueFrom)
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, height / 2f, 0))
    }
}
