package com.quanevan.ui.fragment

import app.databinding.InputFormBinding
import com.quanevan.AppHost
import com.quanevan.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Blends on the generate tab: the blend switch opens the store in blend mode, two models make the blend, which is saved under a name. */
@RunWith(RobolectricTestRunner::class)
class BlendJobTest {

    @Test
    fun twoModelsPickedInBlendModeAreSavedAsABlend() {
        val user = startSignedIn()
        // the user is on the Pro plan (Photoreal needs it), bought before
        user.buyPlan("pro_monthly")
        val home = launchHome()
        var generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 &&
            generate.viewModel.announcementManager.aspectRatios()?.isNotEmpty() == true }, 30_000)

        // the blend switch: on, and the model store opens to pick the blend's models
        assertTrue(generate.binding.layoutSelectedModel.switchBlendMode.isShown)
        generate.binding.layoutSelectedModel.switchBlendMode.performClick()
        val store = home.shown<ModelStoreFragment>()
        AppHost.settle({ store.view != null && store.storeAdapter.models.any { it.name == "Photoreal" } }, 30_000)
        assertTrue(store.viewModel.multiSelectEnabled)
        for (name in listOf("Standard", "Photoreal")) {
            if (store.viewModel.selectedModels.values.none { it?.name == name }) {
                store.binding.rvAllModel.holder(store.storeAdapter.models.indexOfFirst { it.name == name }).itemView.performClick()
            }
        }
        assertEquals(2, store.viewModel.selectedModels.size)
        // the selected model label lists the picked models, one row each
        assertTrue(store.binding.tvSelectedModel.isShown)
        store.binding.tvSelectedModel.performClick()
        var picked: BlendModelListFragment? = null
        AppHost.settle({ (store.childFragmentManager.fragments.firstOrNull { it is BlendModelListFragment } as BlendModelListFragment?)
            .also { picked = it }?.view != null && picked!!.binding.list.childCount == 2 }, 15_000)
        assertEquals(2, picked!!.binding.list.childCount)
        picked!!.dismiss()
        store.binding.tvButtonText.performClick()
        AppHost.settle({ home.navHost().childFragmentManager.primaryNavigationFragment is GenerateFragment }, 30_000)
        generate = home.shown()
        AppHost.settle({ generate.view != null }, 15_000)
        // back on the tab, blend mode shows: the switch is on and the selected-model count shows
        assertTrue(generate.binding.layoutSelectedModel.switchBlendMode.isChecked)
        assertTrue(generate.binding.layoutSelectedModel.hintText.isShown)

        // the blend row's Save: the blend is named and saved
        assertTrue(generate.binding.layoutSelectedModel.extraText.isShown)
        generate.binding.layoutSelectedModel.extraText.performClick()
        var edit: EditBlendFragment? = null
        AppHost.settle({ (generate.childFragmentManager.fragments.firstOrNull { it is EditBlendFragment } as EditBlendFragment?)
            .also { edit = it }?.view != null }, 15_000)
        (edit!!.binding as InputFormBinding).inputField.setText("Harbour blend")
        (edit!!.binding as InputFormBinding).submitButton.performClick()
        val saves = { BackendStandIn.requests("multi_lora_presets").filter { it.method() == "POST" } }
        assertTrue(AppHost.settle({ saves().isNotEmpty() }, 30_000))
        val sent = saves().last().json()!!.asJsonObject
        assertEquals("Harbour blend", sent["name"].asString)
        val ids = store.storeAdapter.models.filter { it.name == "Standard" || it.name == "Photoreal" }.map { it.modelId }.toSet()
        assertEquals(ids, sent.getAsJsonArray("components").map { it.asJsonObject["generic_model_id"].asInt }.toSet())
        assertTrue("the saved blend is listed", AppHost.settle({ generate.viewModel.modelsManager.presetsLiveData.value?.any { it.name == "Harbour blend" } == true }, 30_000))
    }
}
