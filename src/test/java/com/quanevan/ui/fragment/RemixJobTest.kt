package com.quanevan.ui.fragment

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.AppHost
import com.quanevan.appPrefs
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.adapters.ImagePackageAdapter
import com.quanevan.utils.PollingProgress
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Remix of a finished creation from its result screen (a Pro user): standard remix and photobooth remix. */
@RunWith(RobolectricTestRunner::class)
class RemixJobTest {

    @After
    fun stop() {
        BackendStandIn.stop()
        runBlocking { appPrefs().setIsFirstPhotobooth(true) } // the first visit is kept in the store this process shares
    }

    @Test
    fun aStandardRemixGoesOutWithTheCreationAsItsReference() {
        val me = proUser()
        me.finishedPrompt("a lighthouse at dusk")
        val home = openHome()
        var result = home.openFromLibrary()
        for ((round, text) in listOf("a lighthouse in a storm", "a lighthouse under the stars").withIndex()) {
            val creationId = ResultFragment.getViewModel(result).currentImage!!.creationId
            // the page's Remix -> the remix types: Standard -> Next -> the generate tab
            val choose = result.remix(home)
            AppHost.tap(choose.binding.chooseRemixTypeLayout.standardRemixCard.scrolledOnScreen())
            AppHost.tap(choose.binding.chooseRemixTypeLayout.btnNext.scrolledOnScreen())
            val generate = home.awaitScreen<GenerateFragment>()
            generate.binding.etPromptText.setText(text)
            AppHost.tap(generate.binding.actionButton)
            assertTrue(AppHost.settle({ BackendStandIn.requests("prompt/generate_standard_remix").size == round + 1 }, 30_000))
            val sent = BackendStandIn.lastRequest("prompt/generate_standard_remix")!!.json()!!.asJsonObject
            assertEquals(text, sent["prompt_text"].asString)
            assertEquals(creationId, sent["creation_id"].asString)
            assertTrue(AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000))
            assertTrue("a new creation", AppHost.settle({ me.call("user/history").toString().contains(text) }, 30_000))
            // the remix shows in its result screen, from which it is remixed again
            AppHost.settle({ (home.current() as? ResultFragment)?.let { it.view != null &&
                ResultFragment.getViewModel(it).currentImage?.creationId.let { id -> id != null && id != creationId } } == true }, 30_000)
            result = home.awaitScreen()
        }
    }

    @Test
    fun aPhotoboothRemixPutsAnUploadedFaceIntoTheCreation() {
        val me = proUser()
        // one upload of the user's: the face to put in
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }
        OkHttpClient().newCall(Request.Builder().url(BackendStandIn.baseUrl() + "image_repo/upload").header("X-ANDROID-TOKEN", me.token)
            .post(MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "face.png", png.toByteArray().toRequestBody("image/png".toMediaType())).build()).build()).execute().close()
        me.finishedPrompt("a sailor on the deck")
        // the user has let the app read their photos (without it the picker shows only the Allow access prompt)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = openHome()
        val result = home.openFromLibrary()
        val creationId = ResultFragment.getViewModel(result).currentImage!!.creationId
        val choose = result.remix(home)
        // Photobooth -> Next -> the welcome page's Start: the creation's face is checked
        AppHost.tap(choose.binding.chooseRemixTypeLayout.photoboothRemixCard.scrolledOnScreen())
        AppHost.tap(choose.binding.chooseRemixTypeLayout.btnNext.scrolledOnScreen())
        AppHost.tap(choose.binding.photoboothRemixWelcomeLayout.btnStart.scrolledOnScreen())
        assertTrue("the face check", AppHost.settle({ choose.viewModel.hasFace.value == true }, 30_000))
        // the new face: from the uploads, cropped, checked
        AppHost.tap(choose.binding.photoboothRemixFaceDetection.clickToUpload.scrolledOnScreen())
        val repo = home.awaitScreen<ImageRepoFragment>()
        var uploads: MyUploadsRepoFragment? = null
        AppHost.settle({ (repo.childFragmentManager.fragments.firstOrNull { it is MyUploadsRepoFragment } as MyUploadsRepoFragment?)
            .also { uploads = it }?.view != null && uploads!!.myUploadsAdapter.imagesList.isNotEmpty() }, 30_000)
        AppHost.tap(uploads!!.binding.rvMyUploads.holder(0).itemView.scrolledOnScreen())
        val crop = home.awaitScreen<CropImageFragment>()
        AppHost.tap(crop.binding.footerFaceDetection.tvContinue.scrolledOnScreen())
        // a face is found: back on the remix screen, the crop is uploaded and Generate sends the remix
        AppHost.settle({ home.current() is ChooseRemixFragment && choose.binding.photoboothRemixFaceDetection.btnGenerate.isEnabled }, 15_000)
        assertTrue("generate is enabled", choose.binding.photoboothRemixFaceDetection.btnGenerate.isEnabled)
        AppHost.tap(choose.binding.photoboothRemixFaceDetection.btnGenerate.scrolledOnScreen())
        assertTrue(AppHost.settle({ BackendStandIn.lastRequest("prompt/generate_photobooth_remix") != null }, 30_000))
        val sent = BackendStandIn.lastRequest("prompt/generate_photobooth_remix")!!.json()!!.asJsonObject
        assertEquals(creationId, sent["creation_id_1"].asString)
        assertEquals(choose.viewModel.uploadedImage.value!!.imageId, sent["image_repo_id_2"].asString)
        // the remix is shown: the ready popup, or its result page (the app shows no popup over the generate screen)
        assertTrue("the remix is shown", AppHost.settle({ home.mBinding.containerGenerationReady.root.visibility == android.view.View.VISIBLE ||
            (home.current() as? ResultFragment)?.let { it.view != null && ResultFragment.getViewModel(it).currentImage?.creationId.let { id -> id != null && id != creationId } } == true }, 60_000))
    }

    /** The photobooth's welcome page shows on the first visit only: back on the types, Next opens the face check. */
    @Test
    fun thePhotoboothWelcomeShowsOnlyTheFirstTime() {
        val me = proUser()
        me.finishedPrompt("a sailor on the deck")
        val home = openHome()
        val choose = home.openFromLibrary().remix(home)
        val types = choose.binding.chooseRemixTypeLayout
        val welcome = choose.binding.photoboothRemixWelcomeLayout
        AppHost.tap(types.photoboothRemixCard.scrolledOnScreen())
        AppHost.tap(types.btnNext.scrolledOnScreen())
        assertTrue("the welcome page", welcome.photoboothWelcome.isShown)
        AppHost.tap(welcome.btnBack.scrolledOnScreen())
        AppHost.settle({ false }, 500)
        AppHost.tap(types.btnNext.scrolledOnScreen())
        assertTrue("the face check", choose.binding.photoboothRemixFaceDetection.photoboothFaceDetectionWrapper.isShown)
        assertFalse("no welcome again", welcome.photoboothWelcome.isShown)
    }

    private fun proUser(): OtherUser = resultStart().also {
        BackendStandIn.setPurchasesPaid(true)
        it.call("payment/android/confirmPurchase", """{"platform_id":"pro_monthly","purchase_token":"t"}""")
    }

    /** The shown page's Remix: the remix types screen opens. */
    private fun ResultFragment.remix(home: HomeActivity): ChooseRemixFragment {
        AppHost.settle({ imagePackageAdapter.itemCount > 0 }, 15_000)
        val remix = ((binding.vpImages.getChildAt(0) as RecyclerView).holder(0) as ImagePackageAdapter.ResultViewHolder).binding.bottomLayout
        assertTrue("the page offers Remix", remix.isShown)
        AppHost.tap(remix.scrolledOnScreen())
        return home.awaitScreen()
    }
}
