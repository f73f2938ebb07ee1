package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.databinding.InputFormBinding
import app.databinding.SaveBlendBase
import app.navigation.BlendDetailsBottomSheet
import app.ui.adapters.ModelBlendAdapter
import app.ui.adapters.SelectedModelAdapter
import com.google.android.material.chip.Chip
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.SaveModelBlendActivity
import com.quanevan.utils.PollingProgress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Models and blends on the generate tab: a picked model shows in the model row; the blend switch opens the store in blend
 * mode, two models make the blend (both show, with their count), which is saved under a name and shows as a chip; a
 * model's cross takes it out of the blend, and the request carries the blend's models. A subscriber's tab has custom
 * seeds and no upgrade action. With 15 saved blends, the save blend screen shows no Overwrite until a blend's radio picks
 * it; Overwrite then sends that blend with the blend's models. After a blend generation the switch reads off, as blend
 * mode is; turned on again, a saved blend used from its chip goes out with all its models; turning blend off asks in words.
 */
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
        // the upgrade action next to the prompts left is for free users: it goes once the subscriber's prompts are known
        assertTrue("no upgrade for a subscriber", AppHost.settle({ !generate.binding.layoutAvailablePrompts.titleText.isShown }, 15_000))

        // one model: Select model -> the store -> Photoreal -> Select; the model row names it
        home.pickModelInStore(generate, "Photoreal")
        generate = home.backOnTheTab()
        assertEquals(listOf("Photoreal"), generate.selectedModelNames())

        // the blend switch: on, and the model store opens to pick the blend's models
        assertTrue(generate.binding.layoutSelectedModel.switchBlendMode.isShown)
        AppHost.tap(generate.binding.layoutSelectedModel.switchBlendMode.scrolledOnScreen())
        val store = home.shown<ModelStoreFragment>()
        AppHost.settle({ store.view != null && store.storeAdapter.models.any { it.name == "Photoreal" } }, 30_000)
        assertTrue(store.viewModel.multiSelectEnabled)
        for (name in listOf("Standard", "Photoreal")) {
            if (store.viewModel.selectedModels.values.none { it?.name == name }) {
                AppHost.tap(store.binding.rvAllModel.holder(store.storeAdapter.models.indexOfFirst { it.name == name }).itemView)
            }
        }
        assertEquals(2, store.viewModel.selectedModels.size)
        // both picked cards show the selection blue
        for (name in listOf("Standard", "Photoreal")) {
            val card = store.binding.rvAllModel.holder(store.storeAdapter.models.indexOfFirst { it.name == name }).itemView
            assertEquals("$name's card is blue", store.requireContext().getColor(R.color.purple_500), card.backgroundTintList!!.getColorForState(card.drawableState, 0))
        }
        // the selected model label lists the picked models, one row each
        assertTrue(store.binding.tvSelectedModel.isShown)
        AppHost.tap(store.binding.tvSelectedModel)
        var picked: BlendModelListFragment? = null
        AppHost.settle({ (store.childFragmentManager.fragments.firstOrNull { it is BlendModelListFragment } as BlendModelListFragment?)
            .also { picked = it }?.view != null && picked!!.binding.list.childCount == 2 }, 15_000)
        assertEquals(2, picked!!.binding.list.childCount)
        picked!!.dismiss()
        AppHost.tap(store.binding.tvButtonText)
        generate = home.backOnTheTab()
        // back on the tab, blend mode shows: the switch is on, both models are listed and counted
        assertTrue(generate.binding.layoutSelectedModel.switchBlendMode.isChecked)
        assertEquals(setOf("Standard", "Photoreal"), generate.selectedModelNames().toSet())
        val count = generate.binding.layoutSelectedModel.hintText
        assertTrue(count.isShown)
        assertEquals(generate.getString(R.string.selected_model_count, 2), count.text.toString())

        // the blend row's Save: the blend is named and saved
        assertTrue(generate.binding.layoutSelectedModel.extraText.isShown)
        AppHost.tap(generate.binding.layoutSelectedModel.extraText.scrolledOnScreen())
        var edit: EditBlendFragment? = null
        AppHost.settle({ (generate.childFragmentManager.fragments.firstOrNull { it is EditBlendFragment } as EditBlendFragment?)
            .also { edit = it }?.view != null }, 15_000)
        assertFalse("no error before a name is typed", (edit!!.binding as InputFormBinding).helperText.isShown)
        (edit!!.binding as InputFormBinding).inputField.setText("Harbour blend")
        AppHost.tap((edit!!.binding as InputFormBinding).submitButton)
        val saves = { BackendStandIn.requests("multi_lora_presets").filter { it.method() == "POST" } }
        assertTrue(AppHost.settle({ saves().isNotEmpty() }, 30_000))
        val sent = saves().last().json()!!.asJsonObject
        assertEquals("Harbour blend", sent["name"].asString)
        val ids = store.storeAdapter.models.filter { it.name == "Standard" || it.name == "Photoreal" }.map { it.modelId }.toSet()
        assertEquals(ids, sent.getAsJsonArray("components").map { it.asJsonObject["generic_model_id"].asInt }.toSet())

        // the saved blend is a chip of the blend row; a tap opens its details
        val chips = generate.binding.layoutSelectedModel.chipGroup
        val chip = { (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.firstOrNull { it.text == "Harbour blend" } }
        assertTrue("the saved blend is a chip", AppHost.settle({ chip() != null }, 30_000))
        AppHost.tap(chip()!!.scrolledOnScreen())
        var details: BlendDetailsBottomSheet? = null
        assertTrue("its details open", AppHost.settle({ (home.navHost().childFragmentManager.fragments.firstOrNull { it is BlendDetailsBottomSheet } as BlendDetailsBottomSheet?)
            .also { details = it }?.view != null }, 15_000))
        details!!.dismiss()
        AppHost.settle({ false }, 300)

        // custom seeds (a subscriber's): the seed field's Done drops its focus and closes the keyboard
        val seeds = generate.binding.layoutSeeds
        if (!generate.binding.wrapperAdvancedSettings.isShown) AppHost.tap(generate.binding.tvAdvancedSettings.scrolledOnScreen())
        AppHost.tap(seeds.switchCustomSeeds.scrolledOnScreen())
        val keyboard = shadowOf(home.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        AppHost.tap(seeds.etSeedone.scrolledOnScreen())
        assertTrue("the seed field takes the typing", seeds.etSeedone.hasFocus() && keyboard.isSoftInputVisible)
        seeds.etSeedone.setText("42")
        seeds.etSeedone.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.settle({ false }, 300)
        assertFalse(seeds.etSeedone.hasFocus())
        assertFalse("the keyboard is closed", keyboard.isSoftInputVisible)

        // a blend model's cross takes it out of the blend
        val list = generate.binding.layoutSelectedModel.rvSelectedModels
        val photoreal = list.rows().map { list.getChildViewHolder(it) as SelectedModelAdapter.SelectedModelViewHolder }
            .first { it.binding.tvLabelSecondary.text == "Photoreal" }
        AppHost.tap(photoreal.binding.ivCross.scrolledOnScreen())
        assertTrue(AppHost.settle({ list.childCount == 1 }, 15_000))
        assertEquals(listOf("Standard"), generate.selectedModelNames())
        assertEquals(generate.getString(R.string.selected_model_count, 1), count.text.toString())

        // generating: the request carries the blend's models
        generate.binding.etPromptText.setText("a harbour at night")
        AppHost.tap(generate.binding.actionButton)
        assertTrue(AppHost.settle({ BackendStandIn.lastRequest("prompt/generate") != null }, 30_000))
        val request = BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject
        assertEquals("a harbour at night", request["prompt_text"].asString)
        assertEquals(listOf(store.storeAdapter.models.first { it.name == "Standard" }.modelId),
            request.getAsJsonArray("components").map { it.asJsonObject["generic_model_id"].asInt })
        assertTrue(AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000))
    }

    @Test
    fun theStoreSearchBarsClearButtonShowsTheWholeStoreAgain() {
        startSignedIn()
        val home = launchHome()
        val generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null }, 30_000)
        AppHost.tap(generate.binding.layoutSelectedModel.footerText.scrolledOnScreen())
        val store = home.shown<ModelStoreFragment>()
        AppHost.settle({ store.view != null && store.storeAdapter.models.any { it.name == "Standard" } }, 30_000)
        val all = store.storeAdapter.models.map { it.name }
        // searched for "Photo": the store lists only the matching models, under a search bar with the query
        AppHost.tap(store.binding.usernameText)
        home.shown<SearchFragment>().binding.etSearch.run { setText("Photo"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val results = home.shown<ModelStoreFragment>()
        assertTrue(AppHost.settle({ results.view != null && results.binding.rvCommunitySearch.rows().isNotEmpty() }, 15_000))
        assertTrue(results.communitySearchAdapter.promptModels.all { it.name!!.contains("Photo") })
        assertEquals("Photo", results.binding.tvSearch.text.toString())
        // the bar's X: the search text is empty and the store's whole list shows again, in the store
        AppHost.tap(results.binding.avatarImage)
        assertTrue(AppHost.settle({ results.binding.rvAllModel.isShown && results.binding.rvAllModel.rows().isNotEmpty() }, 15_000))
        assertEquals("", results.binding.tvSearch.text.toString())
        assertFalse(results.binding.rvCommunitySearch.isShown)
        assertEquals(all, results.storeAdapter.models.map { it.name })
        assertEquals(R.id.modelstore, home.navHost().navController.currentDestination?.id)
    }

    @Test
    fun aSavedBlendIsOverwrittenOnTheSaveBlendScreen() {
        val user = startSignedIn()
        user.buyPlan("pro_monthly")
        // 15 saved blends (the most a user keeps), each of the Standard model
        val base = BackendStandIn.baseUrl()
        val standard = user.call(Request.Builder().url(base + "model/search?q=standard")).getAsJsonArray("models")
            .map { it.asJsonObject }.first { it["name"].asString == "Standard" }["model_id"].asInt
        val blends = (1..15).map { user.call(Request.Builder().url(base + "multi_lora_presets").post(
            """{"name":"Blend $it","components":[{"generic_model_id":$standard}]}""".toRequestBody("application/json".toMediaType())))["id"].asString }
        val home = launchHome()
        var generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 &&
            generate.viewModel.modelsManager.presetsLiveData.value?.size == 15 }, 30_000)

        // Standard and Photoreal picked in blend mode; the blend row's Save opens the save blend screen
        AppHost.tap(generate.binding.layoutSelectedModel.switchBlendMode.scrolledOnScreen())
        val store = home.shown<ModelStoreFragment>()
        AppHost.settle({ store.view != null && store.storeAdapter.models.any { it.name == "Photoreal" } }, 30_000)
        for (name in listOf("Standard", "Photoreal")) {
            if (store.viewModel.selectedModels.values.none { it?.name == name }) {
                AppHost.tap(store.binding.rvAllModel.holder(store.storeAdapter.models.indexOfFirst { it.name == name }).itemView)
            }
        }
        AppHost.tap(store.binding.tvButtonText)
        generate = home.backOnTheTab()
        AppHost.tap(generate.binding.layoutSelectedModel.extraText.scrolledOnScreen())
        val save = AppHost.follow(home) as SaveModelBlendActivity
        val screen = save.binding as SaveBlendBase
        val list = screen.rvModelCombinations
        AppHost.settle({ list.childCount > 0 }, 15_000)
        assertFalse("no Overwrite before a blend is picked", screen.btnOverwrite.isShown)

        // the second blend's radio picks it; Overwrite (on screen) and the dialog's Save send it with the blend's models
        val row = list.getChildViewHolder(list.rows()[1]) as ModelBlendAdapter.ModelBlendViewHolder
        assertEquals("Blend 2", row.binding.label.text.toString())
        AppHost.tap(row.binding.radio)
        AppHost.tap(screen.btnOverwrite.assertOnScreen())
        confirmDialog()
        val overwrite = { BackendStandIn.requests("multi_lora_presets").lastOrNull { it.method() == "POST" && it.json()!!.asJsonObject.has("id") } }
        assertTrue(AppHost.settle({ overwrite() != null }, 30_000))
        val sent = overwrite()!!.json()!!.asJsonObject
        assertEquals(blends[1], sent["id"].asString)
        val ids = store.storeAdapter.models.filter { it.name == "Standard" || it.name == "Photoreal" }.map { it.modelId }.toSet()
        assertEquals(ids, sent.getAsJsonArray("components").map { it.asJsonObject["generic_model_id"].asInt }.toSet())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedBlendUsedAfterABlendGenerationGoesOutWithAllItsModels() {
        val user = startSignedIn()
        user.buyPlan("pro_monthly")
        // a saved blend "Ember grove" of Photoreal and Standard
        val ids = user.saveEmberGrove()
        val home = launchHome()
        var generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 &&
            generate.viewModel.modelsManager.presetsLiveData.value?.size == 1 }, 30_000)
        val sentModels = { BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject.getAsJsonArray("components")
            ?.map { it.asJsonObject["generic_model_id"].asInt }?.toSet() }

        // the blend switch on, the store's Select, Ember grove's Use preset: the picture goes out with both models
        generate = home.emberGroveInBlendMode(generate)
        generate.binding.etPromptText.setText("a lantern-lit alley after the rain")
        AppHost.tap(generate.binding.actionButton.scrolledOnScreen())
        assertTrue(AppHost.settle({ BackendStandIn.requests("prompt/generate").size == 1 }, 30_000))
        assertEquals(ids.toSet(), sentModels())
        assertTrue(AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000))

        // back on the tab after the generation, the switch reads off as blend mode is, and the row holds one model
        home.openTab(R.id.action_generate)
        generate = home.backOnTheTab()
        assertEquals(1, generate.selectedModelNames().size)
        AppHost.screenshot(generate.binding.layoutSelectedModel.switchBlendMode.scrolledOnScreen(), "generate-after-blend")
        assertFalse(generate.binding.layoutSelectedModel.switchBlendMode.isChecked)
        assertFalse(generate.viewModel.packageManager.isBlendModeOn)

        // on again and Ember grove again: the next picture goes out with both models too
        generate = home.emberGroveInBlendMode(generate)
        // turning blend off asks first, in words; Cancel keeps it on
        AppHost.tap(generate.binding.layoutSelectedModel.switchBlendMode.scrolledOnScreen())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        AppHost.screenshot(dialog.window!!.decorView, "turn-off-blend")
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("single model"))
        AppHost.tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
        assertTrue(generate.binding.layoutSelectedModel.switchBlendMode.isChecked)
        generate.binding.etPromptText.setText("moss climbing an old stone bridge")
        AppHost.tap(generate.binding.actionButton.scrolledOnScreen())
        assertTrue(AppHost.settle({ BackendStandIn.requests("prompt/generate").size == 2 }, 30_000))
        assertEquals(ids.toSet(), sentModels())
    }

    @Test
    fun aBlendModelsStrengthSliderKeepsTheBlendsModels() {
        val user = startSignedIn()
        user.buyPlan("pro_monthly")
        // a saved blend "Ember grove" of Photoreal and Standard, each at strength 80
        user.saveEmberGrove(""","strength":80""")
        val home = launchHome()
        var generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 &&
            generate.viewModel.modelsManager.presetsLiveData.value?.size == 1 }, 30_000)
        generate = home.emberGroveInBlendMode(generate)

        // a tap on the first model's strength slider changes its strength; the row still lists the blend's two models
        val list = generate.binding.layoutSelectedModel.rvSelectedModels
        AppHost.tap((list.getChildViewHolder(list.rows()[0]) as SelectedModelAdapter.SelectedModelViewHolder).binding.seekBarProgress.scrolledOnScreen())
        assertEquals(listOf("Photoreal", "Standard"), generate.selectedModelNames().sorted())
    }

    /** In the blend store the user takes off every chosen model: no Select bar shows, also when another category's models load. */
    @Test
    fun theBlendStoreShowsNoSelectBarWithNothingChosen() {
        startSignedIn().buyPlan("pro_monthly")
        val home = launchHome()
        val generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null && generate.viewModel.getUserTierLevel() == 1 }, 30_000)
        AppHost.tap(generate.binding.layoutSelectedModel.switchBlendMode.scrolledOnScreen())
        val store = home.shown<ModelStoreFragment>()
        AppHost.settle({ store.view != null && store.filterAdapter.categories.isNotEmpty() && store.storeAdapter.models.any { it.name == "Standard" } }, 30_000)
        for (id in store.viewModel.selectedModels.keys.toList()) {
            AppHost.tap(store.binding.rvAllModel.holder(store.storeAdapter.models.indexOfFirst { (it.customModelId ?: it.modelId) == id }).itemView)
        }
        assertTrue(store.viewModel.selectedModels.isEmpty())
        assertFalse(store.binding.llButtons.isShown)
        // "people": its models load, none chosen
        AppHost.tap(store.binding.rvModelFilters.holder(1).itemView)
        assertTrue(AppHost.settle({ store.storeAdapter.models.map { it.name } == listOf("Photoreal") }, 30_000))
        assertFalse("no Select bar with nothing chosen", store.binding.llButtons.isShown)
    }

    /** The app's settings (announcements) have not come yet: a model tapped in the store's blend mode is picked all the same. */
    @Test
    fun aBlendModelIsPickedBeforeTheAppSettingsCome() {
        startSignedIn()
        BackendStandIn.hold("announcements", true)
        val home = launchHome()
        val generate = home.shown<GenerateFragment>()
        AppHost.settle({ generate.view != null }, 30_000)
        AppHost.tap(generate.binding.layoutSelectedModel.switchBlendMode.scrolledOnScreen())
        val store = home.shown<ModelStoreFragment>()
        AppHost.settle({ store.view != null && store.storeAdapter.models.any { it.name == "Standard" } }, 30_000)
        AppHost.tap(store.binding.rvAllModel.holder(store.storeAdapter.models.indexOfFirst { it.name == "Standard" }).itemView)
        val picked = store.viewModel.selectedModels.values.map { it?.name }
        BackendStandIn.hold("announcements", false)
        assertEquals(listOf("Standard"), picked)
    }

    /** Turns the blend switch on, Selects in the store, and uses the saved blend Ember grove from its chip: the row lists its models. */
    /** Saves the blend "Ember grove" of Photoreal and Standard and gives their model ids; [extra] adds fields to each component. */
    private fun BackendUser.saveEmberGrove(extra: String = ""): List<Int> {
        val base = BackendStandIn.baseUrl()
        val ids = listOf("Photoreal", "Standard").map { name -> call(Request.Builder().url(base + "model/search?q=" + name.lowercase()))
            .getAsJsonArray("models").map { it.asJsonObject }.first { it["name"].asString == name }["model_id"].asInt }
        call(Request.Builder().url(base + "multi_lora_presets").post(("""{"name":"Ember grove","components":""" +
            ids.joinToString(",", "[", "]") { """{"generic_model_id":$it$extra}""" } + "}").toRequestBody("application/json".toMediaType())))
        return ids
    }

    private fun HomeActivity.emberGroveInBlendMode(tab: GenerateFragment): GenerateFragment {
        AppHost.tap(tab.binding.layoutSelectedModel.switchBlendMode.scrolledOnScreen())
        val store = shown<ModelStoreFragment>()
        AppHost.settle({ store.view != null && store.storeAdapter.models.isNotEmpty() }, 30_000)
        AppHost.tap(store.binding.tvButtonText)
        val generate = backOnTheTab()
        val chips = generate.binding.layoutSelectedModel.chipGroup
        AppHost.settle({ chips.childCount > 0 }, 15_000)
        AppHost.tap((0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Ember grove" }.scrolledOnScreen())
        var details: BlendDetailsBottomSheet? = null
        AppHost.settle({ (navHost().childFragmentManager.fragments.firstOrNull { it is BlendDetailsBottomSheet } as BlendDetailsBottomSheet?)
            .also { details = it }?.view != null }, 15_000)
        AppHost.tap(details!!.binding.button)
        assertEquals(setOf("Photoreal", "Standard"), generate.selectedModelNames().toSet())
        return generate
    }

    /** Waits for the generate tab to show again (after the store's Select). */
    private fun HomeActivity.backOnTheTab(): GenerateFragment {
        AppHost.settle({ navHost().childFragmentManager.primaryNavigationFragment is GenerateFragment }, 30_000)
        val generate = shown<GenerateFragment>()
        AppHost.settle({ generate.view != null }, 15_000)
        return generate
    }

    /** The names the selected-model rows of the tab show. */
    private fun GenerateFragment.selectedModelNames(): List<String> {
        val list = binding.layoutSelectedModel.rvSelectedModels
        AppHost.settle({ list.isShown && list.childCount > 0 }, 15_000)
        AppHost.settle({ false }, 300)
        return list.rows().map { (list.getChildViewHolder(it) as SelectedModelAdapter.SelectedModelViewHolder).binding.tvLabelSecondary.text.toString() }
    }
}
