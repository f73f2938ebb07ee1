package com.quanevan.ui.fragment

import android.widget.TextView
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.models.customModel.CustomModel
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.utils.ModelState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** My models: a custom model made from uploads (too few are refused), trained, its preview image and info updated, and published. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomModelJobTest {

    private fun BackendUser.model(id: String) = call(Request.Builder().url(BackendStandIn.baseUrl() + "custom_models/$id"))

    /** A finished creation made with the custom model [id]; returns its creation id. */
    private fun BackendUser.creationWith(id: String): String {
        val prompt = call(Request.Builder().url(BackendStandIn.baseUrl() + "prompt/generate")
            .post("""{"prompt_text":"our cat","seeds":[7],"custom_model_id":"$id"}""".toRequestBody("application/json".toMediaType())))
        repeat(2) { call(Request.Builder().url(BackendStandIn.baseUrl() + "prompt/" + prompt.get("prompt_id").asString)) }
        return prompt.getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString
    }

    /**
     * Opens My models and waits for its first tile on screen. In some runs the list is not laid out after the page opens
     * (its layout request stops above it, in the pager): a person swipes the page, which lays it out; the log tells.
     */
    private fun HomeActivity.myModels(): MyModelsFragment {
        val library = shown<MyLibraryFragment>()
        AppHost.tap(library.binding.tabLayoutMyLibrary.getTabAt(2)!!.view)
        var found: MyModelsFragment? = null
        fun shown() = AppHost.settle({ (library.childFragmentManager.fragments.firstOrNull { it is MyModelsFragment } as MyModelsFragment?)
            .also { found = it }?.let { it.view != null && it.binding.recyclerView.findViewHolderForAdapterPosition(0) != null } == true }, 20_000)
        if (shown()) return found!!
        val list = found?.binding?.recyclerView ?: throw AssertionError("My models is not shown")
        System.err.println("My models' list is not laid out: ${list.isLaidOut}, models ${found!!.myModelsAdapter.models.map { it.modelId }}")
        list.drag(0.5f, 0.8f, 0.5f, 0.4f)
        if (shown()) return found!!
        throw AssertionError("My models shows no tile")
    }

    /** The row of My models' list at [position], as the list shows it. */
    private fun MyModelsFragment.row(position: Int) = binding.recyclerView.let { list ->
        AppHost.settle({ list.findViewHolderForAdapterPosition(position) != null }, 15_000)
        (list.findViewHolderForAdapterPosition(position) as app.ui.adapters.CustomModelAdapter.CustomModelViewHolder).binding
    }

    /** Selects all images, has them captioned at once, then taps Next. */
    private fun captionAllAndNext(create: CreateCustomModelFragment, images: Int) {
        val vm = CreateCustomModelFragment.viewModelOf(create)
        AppHost.settle({ vm.contentPairs.value?.size == images }, 15_000)
        AppHost.tap(create.binding.imageViewSixth.scrolledOnScreen())
        AppHost.tap(create.binding.captionLayout.labelInstantCaption.scrolledOnScreen())
        AppHost.settle({ vm.contentPairs.value!!.all { !it.caption.isNullOrEmpty() } }, 15_000)
        AppHost.tap(create.binding.btnUpgradePlanNew.scrolledOnScreen())
        AppHost.settle({ false }, 300)
    }

    @Test
    fun createTrainEditAndPublishACustomModel() {
        val user = startSignedIn()
        repeat(5) { user.upload() }
        // the user is on the Max plan (tier 2), bought before
        user.buyPlan("max_monthly")
        val offMain = liveDataSetsOffMain()
        val home = launchHome()
        home.openTab(R.id.action_my_library)

        // the "new model" tile, then the privacy reminder: agree and continue
        var models = home.myModels()
        AppHost.settle({ models.myModelsAdapter.models.any { it.modelId == "-1" } }, 15_000)
        AppHost.tap(models.row(0).headerLayout.assertOnScreen())
        var privacy: CustomModelPrivacyReminderDialog? = null
        AppHost.settle({ (models.parentFragmentManager.fragments.firstOrNull { it is CustomModelPrivacyReminderDialog } as CustomModelPrivacyReminderDialog?)
            .also { privacy = it }?.view != null }, 3_000)
        // it lists the agreements; Select waits for the box
        val reminder = CustomModelPrivacyReminderDialog.bindingOf(privacy!!)
        assertTrue("the agreements show", AppHost.settle({ privacy!!.modelAgreementAdapter.itemCount > 0 }, 15_000))
        reminder.rvAgreement.rows().first().scrolledOnScreen()
        assertFalse(reminder.btnSelect.isEnabled)
        AppHost.tap(reminder.cbConfirmation.scrolledOnScreen())
        assertTrue(reminder.btnSelect.isEnabled)
        AppHost.tap(reminder.btnSelect.scrolledOnScreen())

        // name, the category "people" from its sheet, Next: the model is made on the backend
        val create = home.shown<CreateCustomModelFragment>()
        create.binding.editTextTwo.setText("Ada's cat")
        AppHost.tap(create.binding.textViewSix.scrolledOnScreen())
        var category: SelectCategoryBottomSheetFragment? = null
        AppHost.settle({ (create.childFragmentManager.fragments.firstOrNull { it is SelectCategoryBottomSheetFragment } as SelectCategoryBottomSheetFragment?)
            .also { category = it }?.let { it.view != null && it.categoriesAdapter.itemCount > 0 } == true }, 15_000)
        category!!.binding.recyclerView.rows().map { (category!!.binding.recyclerView.getChildViewHolder(it) as app.ui.adapters.CategoryAdapter.CategoryViewHolder).binding }
            .first { it.labelText.text.toString() == "people" }.radioButton.let { AppHost.tap(it.scrolledOnScreen()) }
        AppHost.tap(category!!.binding.button.scrolledOnScreen())
        AppHost.tap(create.binding.btnUpgradePlanNew.scrolledOnScreen())
        val vm = CreateCustomModelFragment.viewModelOf(create)
        AppHost.settle({ vm.model != null }, 15_000)
        val id = vm.model!!.modelId!!

        // four captioned images are too few: refused with the message, the screen stays
        home.addUploads(create, 0, 1, 2, 3)
        captionAllAndNext(create, 4)
        assertEquals(create.getString(R.string.minimum_pair_for_a_custom_model, 5),
            create.requireView().findViewById<TextView>(R.id.tv_toast_messages)!!.text.toString())
        assertEquals(R.id.createCustomModelFragment, home.navHost().navController.currentDestination?.id)

        // a fifth makes it: the model's page opens, Train trains it (for free today)
        home.addUploads(create, 4)
        captionAllAndNext(create, 5)
        var detail = home.shown<CustomModelDetailFragment>()
        AppHost.settle({ CustomModelDetailFragment.getViewModel(detail).announcementManager.redemptionLiveData.value != null }, 15_000)
        AppHost.tap(detail.binding.primaryButton.scrolledOnScreen())
        AppHost.settle({ BackendStandIn.lastRequest("custom_models/{custom_model_id}/free_finalize") != null }, 15_000)

        // back in My models, the list's reads of the model are the polls that finish its training
        repeat(2) {
            if (home.navHost().navController.currentDestination?.id != R.id.myLibrary) home.onBackPressedDispatcher.onBackPressed()
            AppHost.settle({ false }, 300)
        }
        models = home.myModels()
        fun trained(): CustomModel? = models.myModelsAdapter.models.firstOrNull { it.modelId == id && it.state == ModelState.COMPLETED }
        repeat(5) { if (trained() == null) { models.binding.recyclerView.drag(0.5f, 0.1f, 0.5f, 0.95f); AppHost.settle({ trained() != null }, 2_000) } }
        // a long press on the trained model offers its options; Edit Info opens the model's info
        AppHost.longPress(models.row(models.myModelsAdapter.models.indexOf(trained()!!)).footerLayout.scrolledOnScreen())
        home.pickOption("Edit Info")
        assertTrue("Edit info opens", AppHost.settle({ home.navHost().navController.currentDestination?.id == R.id.editCustomModelInfoFragment }, 15_000))
        home.onBackPressedDispatcher.onBackPressed()

        // Update Preview Image: the pictures made with the model; one is tapped and confirmed on its crop: the backend has it as the preview
        val picture = user.creationWith(id)
        models = home.myModels()
        AppHost.settle({ trained() != null }, 15_000)
        AppHost.longPress(models.row(models.myModelsAdapter.models.indexOf(trained()!!)).footerLayout.scrolledOnScreen())
        home.pickOption("Update Preview Image")
        val select = home.shown<SelectCustomModelPreviewFragment>()
        AppHost.settle({ select.view != null && select.binding.rvPreviewImages.adapter?.itemCount == 1 }, 15_000)
        AppHost.tap(select.binding.rvPreviewImages.rows().first().scrolledOnScreen())
        val crop = home.shown<CropImageFragment>()
        AppHost.settle({ crop.view != null }, 15_000)
        AppHost.tap(crop.binding.btnConfirm.scrolledOnScreen())
        assertTrue("the preview is sent", AppHost.settle({ BackendStandIn.lastRequest("custom_model/thumbnail")?.bodyText()?.contains(picture) == true }, 15_000))
        assertTrue(user.model(id).get("thumbnail_url").asString.contains(picture))
        models = home.myModels()
        AppHost.settle({ trained() != null }, 15_000)
        models.binding.recyclerView.scrollToPosition(models.myModelsAdapter.models.indexOf(trained()!!))
        AppHost.tap(models.row(models.myModelsAdapter.models.indexOf(trained()!!)).footerLayout.scrolledOnScreen())

        // Publish: the info sheet (name edited), Submit for review: the backend has the new name and publishes the model
        detail = home.shown<CustomModelDetailFragment>()
        AppHost.settle({ detail.binding.secondaryButton.isEnabled }, 3_000)
        AppHost.tap(detail.binding.secondaryButton.scrolledOnScreen())
        var publish: PublishModelDialog? = null
        AppHost.settle({ (home.supportFragmentManager.fragments.firstOrNull { it is PublishModelDialog } as PublishModelDialog?).also { publish = it }?.view != null }, 3_000)
        // its Cancel closes it; Publish opens it again
        AppHost.tap(publish!!.requireView().findViewById(R.id.tv_cancel))
        assertTrue(AppHost.settle({ publish!!.view == null }, 3_000))
        AppHost.tap(detail.binding.secondaryButton.scrolledOnScreen())
        AppHost.settle({ (home.supportFragmentManager.fragments.firstOrNull { it is PublishModelDialog && it.view != null } as PublishModelDialog?).also { publish = it } != null }, 3_000)
        AppHost.tap((publish!!.binding as app.databinding.ButtonImageRowBinding).actionButton.scrolledOnScreen())
        var info: MyModelsEditInfoFragment? = null
        AppHost.settle({ (home.supportFragmentManager.fragments.firstOrNull { it is MyModelsEditInfoFragment } as MyModelsEditInfoFragment?).also { info = it }?.view != null }, 3_000)
        assertFalse("no error under the valid name", info!!.binding.tvErrorName.isShown)
        // the "i" beside the description opens its popup
        AppHost.tap(info!!.binding.ivInfo.scrolledOnScreen())
        assertTrue(info!!.popupWindow!!.isShowing)
        info!!.popupWindow!!.dismiss()
        info!!.binding.etName.setText("Ada's tabby")
        info!!.binding.etDescription.setText("Our cat in the garden")
        AppHost.tap(info!!.binding.btnSave.scrolledOnScreen())
        val inReview = detail.getString(R.string.label_status_in_review)
        AppHost.settle({ detail.binding.labelSix.text.toString() == inReview }, 15_000)
        assertEquals("Ada's tabby", user.model(id).get("model_name").asString)
        assertEquals("[\"people\"]", user.model(id).get("categories").toString())
        assertEquals("Approved", user.model(id).get("model_publish_state").asString)
        assertEquals(inReview, detail.binding.labelSix.text.toString())
        // the screens' LiveData was set on the main thread
        assertEquals(listOf<String>(), offMain.toList())
    }
}
