package com.quanevan.ui.fragment

import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import app.navigation.MediaDurationFragment
import app.ui.adapters.SelectedModelAdapter
import com.google.android.material.slider.Slider
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.Ratio
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A paid user generates a video on the generate tab: the default video model, at the duration picked in the duration sheet. */
@RunWith(RobolectricTestRunner::class)
class VideoGenerateJobTest {

    /** FileProvider keeps the roots it read in a static cache, still the previous test's data directory (a finished generation's result screen reads it). */
    @Before
    fun freshFileProviderRoots() = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }

    @Test
    fun aVideoGoesOutWithTheDefaultVideoModelAndThePickedDuration() {
        val user = startSignedIn()
        user.buyPlan("pro_monthly")
        val home = launchHome()
        val generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 && generate.viewModel.getDefaultModel() != null }, 30_000)

        // the video tab, then the duration box: the sheet runs over the video model's durations; the user taps 4 s and selects it
        AppHost.tap(generate.binding.llVideoGen)
        AppHost.tap(generate.binding.layoutVideoDuration.root.scrolledOnScreen())
        val sheet = home.awaitSheet<MediaDurationFragment>()
        sheet.binding.sliderVideoDuration.tap(4.3f)
        assertEquals("4s", sheet.binding.tvDuration.text.toString())
        AppHost.tap(sheet.binding.btnSelect)

        generate.binding.etPromptText.setText("waves rolling onto a quiet beach")
        AppHost.tap(generate.binding.actionButton)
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

    /** A video still in the making when the app opens is taken up again on the generate tab and followed until it is ready. */
    @Test
    fun aVideoInTheMakingAtLaunchIsFollowedUntilReady() {
        val user = startSignedIn()
        user.buyPlan("pro_monthly")
        user.call(Request.Builder().url(BackendStandIn.baseUrl() + "prompt/generate")
            .post("""{"prompt_text":"waves on a quiet beach","media_type":"video"}""".toRequestBody("application/json".toMediaType())))
        val home = launchHome()
        val generate = home.shown<GenerateFragment>()
        assertTrue("the last prompt is taken up", AppHost.settle({ generate.viewModel.packageManager.generatedPrompt.value?.promptText == "waves on a quiet beach" }, 30_000))
        assertTrue("the video is followed until it is ready", AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000))
    }

    /** After a video, back on the tab, Image is a picture's again: the seeds box shows, and a picture goes out with the image model the row shows. */
    @Test
    fun aPictureAfterAVideoGoesOutWithTheImageModel() {
        startSignedIn().buyPlan("pro_monthly")
        val home = launchHome()
        var generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 && generate.viewModel.getDefaultModel() != null }, 30_000)
        AppHost.tap(generate.binding.llVideoGen)
        generate.binding.etPromptText.setText("a heron lifting off a misty pond")
        AppHost.tap(generate.binding.actionButton)
        assertTrue(AppHost.settle({ BackendStandIn.lastRequest("prompt/generate") != null }, 30_000))
        assertTrue(AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000))

        home.openTab(R.id.action_generate)
        generate = home.shown<GenerateFragment>().also { g -> AppHost.settle({ g.view != null }, 15_000) }
        val b = generate.binding
        AppHost.tap(b.llImageGen.scrolledOnScreen())
        if (!b.wrapperAdvancedSettings.isShown) AppHost.tap(b.tvAdvancedSettings.scrolledOnScreen())
        AppHost.settle({ b.layoutSeeds.root.visibility == View.VISIBLE }, 5_000)
        b.layoutSeeds.root.scrolledOnScreen()
        val row = (b.layoutSelectedModel.rvSelectedModels.holder(0) as SelectedModelAdapter.SelectedModelViewHolder).binding.tvLabelSecondary.text.toString()
        assertEquals("Standard", row)
        b.etPromptText.setText("a copper kettle steaming on a stove")
        AppHost.tap(b.actionButton.scrolledOnScreen())
        assertTrue(AppHost.settle({ BackendStandIn.requests("prompt/generate").size == 2 }, 30_000))
        val sent = BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject
        assertEquals("image", sent["media_type"].asString)
        assertEquals(generate.viewModel.modelsManager.models.values.first { it.name == row }.modelId, sent["model_id"].asInt)
    }

    /** A Pro user's Animate on a creation's result page opens the creation's picture in the animate cropper (square). */
    @Test
    fun animateOnTheResultPageOpensTheCreationForAnimation() {
        val me = resultStart()
        BackendStandIn.setPurchasesPaid(true)
        me.call("payment/android/confirmPurchase", """{"platform_id":"pro_monthly","purchase_token":"t"}""")
        me.finishedPrompt("a lighthouse at dusk")
        val home = openHome()
        val result = home.openFromLibrary()
        val shown = ResultFragment.getViewModel(result).currentImage!!.imageUrl
        AppHost.tap(result.binding.wrapperAnimate.scrolledOnScreen())
        val crop = home.awaitScreen<CropImageFragment>()
        val args = app.navigation.CropImageFragmentArgs.fromBundle(crop.requireArguments())
        assertEquals(shown, args.imgUrlString)
        assertEquals(Ratio.SQUARE_ANIMATE, args.imageAspectRatio)
    }

    /** A tap on the slider's track where it shows value, dispatched at that point of its window. */
    private fun Slider.tap(value: Float) {
        AppHost.settle({ width > 0 }, 2_000)
        val at = IntArray(2).also { getLocationInWindow(it) }
        val x = at[0] + trackSidePadding + (width - 2f * trackSidePadding) * (value - valueFrom) / (valueTo - valueFrom)
        val y = at[1] + height / 2f
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
