package com.quanevan.ui.fragment

import app.navigation.AspectRatioFragment
import app.navigation.btnAction
import app.navigation.rvAspectRatio
import app.ui.adapters.AspectRatioAdapter
import app.ui.adapters.AspectRatioCollectionAdapter
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.utils.PollingProgress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Job 6: on the generate tab a paid user picks a reference image from their uploads, crops it at the tab's ratio, and generates with it (image to image), twice. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReferenceImageJobTest {

    @Test
    fun uploadsPickedFromTheGenerateTabAreCroppedAtItsRatioAndSentWithTheGenerations() {
        val user = startSignedIn()
        val offMain = liveDataSetsOffMain()
        // one wide upload (120 x 60), and the user is on the Pro plan, bought before
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB), "png", it) }
        user.call(Request.Builder().url(BackendStandIn.baseUrl() + "image_repo/upload").post(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "wide.png", png.toByteArray().toRequestBody("image/png".toMediaType())).build()))
        user.buyPlan("pro_monthly")
        // the user lets the app read their pictures (without it the picker offers only "Allow access")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val home = launchHome()
        var generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 &&
            generate.viewModel.announcementManager.aspectRatios()?.isNotEmpty() == true }, 30_000)
        generate.binding.etPromptText.setText("a lighthouse at dusk")
        // the model: "Select model" -> the store -> Standard -> Select
        home.pickModelInStore(generate, "Standard")
        generate = home.shown()
        AppHost.settle({ generate.view != null }, 15_000)

        // the tab's ratio: the ratio box -> the portrait (3:4) ratio -> Save
        AppHost.tap(generate.binding.layoutAspectRatio.root.scrolledOnScreen())
        val ratios = home.awaitSheet<AspectRatioFragment>()
        val portrait = (ratios.binding.rvAspectRatio.holder(1) as AspectRatioCollectionAdapter.CollectionViewHolder).binding.list
        AppHost.tap((portrait.holder(0) as AspectRatioAdapter.AspectRatioViewHolder).binding.rootLayout)
        AppHost.tap(ratios.binding.btnAction)

        // two references in one session, each cropped at the tab's ratio and sent with its own prompt as image to image
        for ((round, prompt) in listOf("a lighthouse at dusk", "a harbour in the rain").withIndex()) {
            generate = home.referenceFromUploads()
            generate.binding.etPromptText.setText(prompt)
            AppHost.tap(generate.binding.actionButton)
            assertTrue(AppHost.settle({ BackendStandIn.requests("prompt/generate_image_to_image").size == round + 1 }, 30_000))
            val sent = BackendStandIn.lastRequest("prompt/generate_image_to_image")!!.json()!!.asJsonObject
            assertEquals(prompt, sent["prompt_text"].asString)
            // the reference image was uploaded first: the newest upload is the picked one cut to 3:4, and the generation names it
            val newest = user.call(Request.Builder().url(BackendStandIn.baseUrl() + "image_repo/collections")).getAsJsonArray("image_repo")[0].asJsonObject
            assertEquals(45 to 60, newest["width"].asInt to newest["height"].asInt)
            assertEquals(newest["image_id"].asString, sent["image_repo_id"].asString)
            assertTrue(AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000))
            // the finished generation shows in its result screen; the user goes back to the generate tab
            home.openTab(R.id.action_generate)
        }
        assertEquals(0, BackendStandIn.requests("prompt/generate").size)
        // the result screen loads the reference's details without setting LiveData off the main thread
        assertEquals(listOf<String>(), offMain.toList())
    }

    /** The add-photo box opens the image repo on My uploads; the wide upload is tapped, used as image reference, cropped: Done. */
    private fun HomeActivity.referenceFromUploads(): GenerateFragment {
        AppHost.tap(shown<GenerateFragment>().binding.layoutImageAddedGenerate2.addPhoto2.scrolledOnScreen())
        val repo = shown<ImageRepoFragment>()
        var uploads: MyUploadsRepoFragment? = null
        AppHost.settle({ (repo.childFragmentManager.fragments.firstOrNull { it is MyUploadsRepoFragment } as MyUploadsRepoFragment?)
            .also { uploads = it }?.view != null && uploads!!.myUploadsAdapter.imagesList.isNotEmpty() }, 30_000)
        val list = uploads!!.binding.rvMyUploads
        list.rows().first { uploads!!.myUploadsAdapter.imagesList[list.getChildAdapterPosition(it)].myUploadImage?.width == 120 }
            .scrolledOnScreen().let { AppHost.tap(it) }
        // the feature sheet: its first feature (Image reference) is selected
        var sheet: AddImageFeatureSelectBottomSheet? = null
        AppHost.settle({ (repo.childFragmentManager.fragments.firstOrNull { it is AddImageFeatureSelectBottomSheet } as AddImageFeatureSelectBottomSheet?)
            .also { sheet = it }?.view != null }, 15_000)
        AppHost.tap(sheet!!.binding.primaryButton)
        val crop = shown<CropImageFragment>()
        AppHost.settle({ crop.view != null }, 15_000)
        AppHost.tap(crop.binding.layoutToolbar.tvDone)
        AppHost.settle({ navHost().childFragmentManager.primaryNavigationFragment is GenerateFragment }, 30_000)
        val generate = shown<GenerateFragment>()
        AppHost.settle({ generate.view != null }, 15_000)
        return generate
    }
}
