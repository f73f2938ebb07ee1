package com.quanevan.ui.fragment

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentWaitingBinding
import app.navigation.AspectRatioFragment
import app.navigation.btnAction
import app.navigation.rvAspectRatio
import app.navigation.tvResolution
import app.ui.adapters.AspectRatioAdapter
import app.ui.adapters.AspectRatioCollectionAdapter
import app.ui.adapters.StyleGridAdapter
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.TrendingSearchKeywordWrapper
import com.quanevan.utils.PollingProgress
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.ManageBlendActivity
import com.quanevan.ui.viewModels.WaitingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The generate tab's jobs: a prompt with a model (from the model store), a style and an aspect ratio is generated and
 * shown when the backend is done; a paywalled model is refused to a free user; the waiting screen; the negative prompt.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateFlowJobTest {

    private lateinit var home: HomeActivity
    private lateinit var host: NavHostFragment
    private lateinit var generate: GenerateFragment

    @Before
    fun openGenerateTab() {
        AppHost.startBackend()
        AppHost.startDevice()
        // FileProvider keeps the roots it read in a static cache, which would still point at the previous test's data
        // directory (the result screen a finished generation opens shares a file through it).
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        signedInUser(freshInstall = false)
        val app = RuntimeEnvironment.getApplication()
        home = AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is GenerateFragment }, 30_000)
        generate = host.childFragmentManager.primaryNavigationFragment as GenerateFragment
        AppHost.settle({ generate.viewModel.announcementManager.aspectRatios()?.isNotEmpty() == true }, 30_000)
    }

    @Test
    fun generatesWithPickedModelStyleAndRatioAndShowsTheResult() {
        generate.binding.etPromptText.setText("a lighthouse at dusk")
        val standard = pickModel("Standard")
        // the selected model's row names it
        assertEquals(listOf("Standard"), selectedModelNames())
        // Style: the style box opens the styles sheet; pick Anime.
        AppHost.tap(generate.binding.layoutImageAddedGenerate2.wrapperStyle.scrolledOnScreen())
        val styles = sheet<ArtStylesFragment>()
        AppHost.settle({ styles.artStylesGridAdapter.styles.any { it.displayName == "Anime" } }, 15_000)
        val anime = styles.artStylesGridAdapter.styles.indexOfFirst { it.displayName == "Anime" }
        assertTrue("the styles list shows Anime", styles.binding.recyclerView.findViewHolderForAdapterPosition(anime) != null)
        AppHost.tap((styles.binding.recyclerView.holder(anime) as StyleGridAdapter.StyleGridViewHolder).binding.cardContainer)
        // the style box names the picked style
        assertTrue(AppHost.settle({ generate.binding.layoutImageAddedGenerate2.styleTxt.text == "Anime" }, 15_000))
        // Aspect ratio: the ratio box opens the ratios sheet; pick the portrait one (its second section) and save.
        AppHost.tap(generate.binding.layoutAspectRatio.root.scrolledOnScreen())
        val ratios = sheet<AspectRatioFragment>()
        assertTrue("the ratios list shows Portrait", ratios.binding.rvAspectRatio.findViewHolderForAdapterPosition(1) != null)
        val portrait = (ratios.binding.rvAspectRatio.holder(1) as AspectRatioCollectionAdapter.CollectionViewHolder).binding.list
        AppHost.tap((portrait.holder(0) as AspectRatioAdapter.AspectRatioViewHolder).binding.rootLayout)
        assertTrue("Save is on screen", ratios.binding.btnAction.onScreen())
        AppHost.tap(ratios.binding.btnAction)
        AppHost.settle({ false }, 300)

        AppHost.tap(generate.binding.actionButton)
        AppHost.settle({ BackendStandIn.lastRequest("prompt/generate") != null }, 30_000)
        val sent = BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject
        assertEquals("a lighthouse at dusk", sent["prompt_text"].asString)
        assertEquals(standard.modelId, sent["model_id"].asInt)
        assertEquals(styles.artStylesGridAdapter.styles[anime].id, sent["art_style_id"].asInt)
        assertEquals(960, sent["width"].asInt)
        assertEquals(1280, sent["height"].asInt)
        // The stand-in finishes the job over polls; once it is ready the app opens its result page.
        assertTrue(AppHost.settle({ (host.childFragmentManager.primaryNavigationFragment as? ResultFragment)?.view != null &&
            (host.childFragmentManager.primaryNavigationFragment as ResultFragment).binding.layoutPromptWrapper.tvPromptText.text
                .contains("a lighthouse at dusk") }, 60_000))
        awaitJobDone()
    }

    @Test
    fun theDefaultModelWithItsRatiosIsThereWithoutAPick() {
        AppHost.settle({ generate.viewModel.getDefaultModel() != null }, 30_000)
        // the tab counts down to the daily refresh of the prompts
        assertTrue(AppHost.settle({ Regex("Prompts refresh in 2\\d:\\d\\d:\\d\\d").matches(generate.binding.labelText2.text) }, 15_000))
        // The ratio box: the sheet lists the default model's ratios and the resolution of the chosen one.
        AppHost.tap(generate.binding.layoutAspectRatio.root.scrolledOnScreen())
        val ratios = sheet<AspectRatioFragment>()
        val square = (ratios.binding.rvAspectRatio.holder(0) as AspectRatioCollectionAdapter.CollectionViewHolder).binding.list
        assertEquals(1, square.adapter!!.itemCount)
        assertEquals("1024 × 1024", ratios.binding.tvResolution.text.toString())
        AppHost.tap(ratios.binding.btnAction)

        generate.binding.etPromptText.setText("a windmill in the morning fog")
        AppHost.tap(generate.binding.actionButton)
        AppHost.settle({ BackendStandIn.lastRequest("prompt/generate") != null }, 30_000)
        val sent = BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject
        assertEquals("a windmill in the morning fog", sent["prompt_text"].asString)
        assertEquals(generate.viewModel.getDefaultModel()!!.modelId, sent["model_id"].asInt)
        assertEquals("Standard", generate.viewModel.getDefaultModel()!!.name)
        assertEquals(1024, sent["width"].asInt)
        awaitJobDone()
    }

    @Test
    fun theStoreListsTheModelsOfAPickedCategory() {
        AppHost.settle({ generate.viewModel.announcementManager.categoriesLiveData.value?.isNotEmpty() == true }, 30_000)
        AppHost.tap(generate.binding.layoutSelectedModel.footerText.scrolledOnScreen())
        val store = screen<ModelStoreFragment>()
        AppHost.settle({ store.filterAdapter.categories.isNotEmpty() && store.storeAdapter.models.any { it.name == "Standard" } }, 30_000)
        assertEquals(listOf("general", "people", "art"), store.filterAdapter.categories.map { it.catId })
        // "people": the store lists the models of that category only
        AppHost.tap(store.binding.rvModelFilters.item(1))
        assertTrue(AppHost.settle({ store.storeAdapter.models.map { it.name } == listOf("Photoreal") }, 30_000))
        AppHost.tap(store.binding.rvModelFilters.item(0))
        assertTrue(AppHost.settle({ store.storeAdapter.models.any { it.name == "Standard" } && store.storeAdapter.models.none { it.name == "Photoreal" } }, 30_000))
        // the toolbar's profile button opens the user's profile
        AppHost.tap(store.binding.ivMenu)
        assertTrue(AppHost.settle({ host.navController.currentDestination?.id == R.id.profile }, 15_000))
        home.onBackPressedDispatcher.onBackPressed()
        // searched from the store, the results show under a search bar whose clear button leaves the user in the store
        AppHost.tap(screen<ModelStoreFragment>().binding.usernameText)
        screen<SearchFragment>().binding.etSearch.run { setText("Photo"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val results = screen<ModelStoreFragment>()
        assertTrue(AppHost.settle({ results.binding.lltopSearchCommunity.isShown && results.binding.avatarImage.isShown }, 15_000))
        AppHost.tap(results.binding.avatarImage)
        AppHost.settle({ false }, 500)
        assertEquals(R.id.modelstore, host.navController.currentDestination?.id)
    }

    @Test
    fun negativePromptsSavedBlendsTheLibraryAndXpQuestsOpenFromTheTab() {
        // the negative prompts' trailing chip opens all the negative prompts (they show in the negative prompt box of
        // the advanced settings, once its switch is on)
        val chips = generate.binding.negativePromptsChipGroup
        AppHost.settle({ chips.childCount > 0 }, 15_000)
        if (!generate.binding.wrapperAdvancedSettings.isShown) AppHost.tap(generate.binding.tvAdvancedSettings.scrolledOnScreen())
        AppHost.tap(generate.binding.switchExcludeFromResult.scrolledOnScreen())
        AppHost.tap(chips.getChildAt(chips.childCount - 1).scrolledOnScreen())
        assertTrue(AppHost.settle({ home.supportFragmentManager.fragments.any { it is NegativePromptsFragment && it.view != null } }, 15_000))
        // the sheet lists them; a tap on one makes it the tab's negative prompt
        val negatives = (home.supportFragmentManager.fragments.first { it is NegativePromptsFragment } as NegativePromptsFragment)
        val listed = (negatives.binding as app.databinding.FragmentNegativePromptsBinding).chipGroup
        assertTrue(AppHost.settle({ listed.childCount > 0 }, 15_000))
        AppHost.tap(listed.getChildAt(0))
        AppHost.settle({ false }, 300)
        assertEquals("blurry, low quality", generate.binding.etAdvancedSettings.text.toString())
        negatives.dismiss()
        // the blend row's Manage opens the saved blends, which the app asked the backend for
        AppHost.tap(generate.binding.layoutSelectedModel.emptyText.scrolledOnScreen())
        assertEquals(ManageBlendActivity::class.java.name, AppHost.nextStarted(home)?.component?.className)
        assertTrue(AppHost.settle({ BackendStandIn.requests("multi_lora_presets").isNotEmpty() }, 15_000))
        // the toolbar's icon opens the library tab
        AppHost.tap(generate.binding.layoutToolbarEdit.iconImage.scrolledOnScreen())
        screen<MyLibraryFragment>()
        home.openTab(R.id.action_generate)
        generate = screen()
        // the XP count opens the daily quests
        AppHost.tap(generate.binding.layoutExperience.root.scrolledOnScreen())
        screen<XpDailyQuestsFragment>()
    }

    @Test
    fun paywalledModelIsRefusedToAFreeUser() {
        AppHost.tap(generate.binding.layoutSelectedModel.footerText.scrolledOnScreen())
        val store = screen<ModelStoreFragment>()
        AppHost.settle({ store.storeAdapter.models.any { it.name == "Photoreal" } }, 30_000)
        AppHost.tap(store.binding.rvAllModel.item(store.storeAdapter.models.indexOfFirst { it.name == "Photoreal" }))
        // The free user is sent to the plans instead; the model is not selected.
        assertEquals(PlanPurchaseActivity::class.java.name, AppHost.nextStarted(home)?.component?.className)
        assertTrue(store.viewModel.selectedModels.values.none { it?.name == "Photoreal" })
    }

    @Test
    fun waitingScreenShowsProgressUntilTheJobIsDone() {
        generate.binding.etPromptText.setText("a fox in the snow")
        pickModel("Standard")
        AppHost.tap(generate.binding.actionButton)
        val container = generate.binding.waitingFragmentContainer
        assertTrue(AppHost.settle({ container.visibility == View.VISIBLE }, 30_000))
        val waiting = generate.childFragmentManager.findFragmentById(R.id.waiting_fragment_container) as WaitingFragment
        assertTrue(AppHost.settle({ (waiting.binding as FragmentWaitingBinding).progressBar.progress > 0 }, 15_000))
        assertTrue(AppHost.settle({ container.visibility != View.VISIBLE }, 60_000))
        awaitJobDone()
    }

    @Test
    fun waitingScreenOfTheTrendingSearchesExperimentListsItsKeywords() {
        // the user is in the waiting screen's trending searches experiment ("-1"), whose screen lists the keywords
        val vm = (generate.childFragmentManager.findFragmentById(R.id.waiting_fragment_container) as WaitingFragment).viewModel as WaitingViewModel
        vm.experimentTags = "fe:and:ws:30072024-1"
        generate.childFragmentManager.beginTransaction().replace(R.id.waiting_fragment_container, WaitingFragment()).commitNow()
        AppHost.settle({ generate.viewModel.getDefaultModel() != null }, 30_000)
        generate.binding.etPromptText.setText("a fox in the snow")
        AppHost.tap(generate.binding.actionButton)
        assertTrue(AppHost.settle({ generate.binding.waitingFragmentContainer.visibility == View.VISIBLE }, 30_000))
        vm.trendingSearchKeywords.value = arrayListOf(TrendingSearchKeywordWrapper("lighthouse"), TrendingSearchKeywordWrapper("harbour"))
        val waiting = generate.childFragmentManager.findFragmentById(R.id.waiting_fragment_container) as WaitingFragment
        val keywords = (waiting.binding as FragmentWaitingBinding).trendingRecycler
        AppHost.settle({ keywords.childCount == 2 }, 15_000)
        assertEquals(listOf("harbour", "lighthouse"), (0 until keywords.childCount).map { (keywords.getChildAt(it) as TextView).text.toString() }.sorted())
        assertTrue("the keywords show", keywords.getChildAt(0).isShown)
        awaitJobDone()
    }

    @Test
    fun negativePromptOfTheAdvancedSettingsIsSent() {
        generate.binding.etPromptText.setText("a quiet harbour")
        pickModel("Standard")
        val b = generate.binding
        // the advanced settings open (when they are closed, a tap on Advanced settings opens them)
        if (!b.wrapperAdvancedSettings.isShown) AppHost.tap(b.tvAdvancedSettings.scrolledOnScreen())
        assertTrue("no seed field while custom seeds are off", b.layoutSeeds.root.isShown && !b.layoutSeeds.etSeedone.isShown)
        AppHost.tap(b.switchExcludeFromResult.scrolledOnScreen())
        b.etAdvancedSettings.setText("no people")
        // Save negative preset lists the user's preset slots; the first one takes the text, and the box clears
        AppHost.settle({ generate.viewModel.packageManager.negativePromptPresets.value != null }, 15_000)
        assertTrue("no presets header over empty slots", !b.tvPresetsHeader.isShown)
        AppHost.tap(b.tvSaveNegativePreset.scrolledOnScreen())
        val slots = sheet<app.navigation.NegativePresetsFragment>().binding
        // the (empty) slots are listed one under the other
        assertTrue("more than one slot shows", AppHost.settle({ slots.recyclerView.childCount > 1 }, 15_000))
        val slot = (slots.recyclerView.holder(0) as app.ui.adapters.PresetsAdapter.PresetsViewHolder).binding
        AppHost.tap(slot.card)
        // the picked slot's name reads in the selection blue
        assertEquals(slots.root.context.getColor(R.color.purple_500), (slots.recyclerView.holder(0) as app.ui.adapters.PresetsAdapter.PresetsViewHolder).binding.titleText.currentTextColor)
        AppHost.tap(slots.button)
        assertTrue(AppHost.settle({ BackendStandIn.lastRequest("negative_prompt")?.method == "POST" }, 15_000))
        assertEquals("no people", BackendStandIn.lastRequest("negative_prompt")!!.json()!!.asJsonObject["negative_prompts"].asJsonArray[0].asJsonObject["negative_prompt_text"].asString)
        assertTrue(AppHost.settle({ b.etAdvancedSettings.text.isNullOrEmpty() }, 15_000))
        // the saved preset shows as a chip under the presets header; a tap makes it the negative prompt (the prompt stays)
        assertTrue(AppHost.settle({ b.negativePromptsPresetsChipGroup.childCount == 1 && b.tvPresetsHeader.isShown }, 15_000))
        AppHost.tap(b.negativePromptsPresetsChipGroup.getChildAt(0).scrolledOnScreen())
        assertEquals("no people", b.etAdvancedSettings.text.toString())
        b.etAdvancedSettings.setText("people, text")
        AppHost.tap(b.actionButton)
        AppHost.settle({ BackendStandIn.lastRequest("prompt/generate") != null }, 30_000)
        assertEquals("people, text", BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject["negative_prompt_text"].asString)
        assertEquals("a quiet harbour", BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject["prompt_text"].asString)
        awaitJobDone()
    }

    @Test
    fun customSeedsStayOffForAFreeUser() {
        pickModel("Standard")
        val b = generate.binding
        if (!b.wrapperAdvancedSettings.isShown) AppHost.tap(b.tvAdvancedSettings.scrolledOnScreen())
        // a free user's tap on Custom seeds opens the plans; the switch goes back off, and with it the line under the seeds
        AppHost.tap(b.layoutSeeds.switchCustomSeeds.scrolledOnScreen())
        assertTrue("the switch is off", !b.layoutSeeds.switchCustomSeeds.isChecked)
        assertTrue("no line under the seeds", !b.spaceBottomSeed.isShown)
    }

    /** The tab's "Select model" opens the model store; the named model is picked there and confirmed. */
    private fun pickModel(name: String): PromptModelEntity {
        // (the prompt just typed is laid out first: its field keeps the cursor in sight until then)
        AppHost.settle({ false }, 300)
        assertTrue("Select model is on the tab", generate.binding.layoutSelectedModel.footerText.isShown)
        AppHost.tap(generate.binding.layoutSelectedModel.footerText.scrolledOnScreen())
        val store = screen<ModelStoreFragment>()
        AppHost.settle({ store.storeAdapter.models.any { it.name == name } }, 30_000)
        val index = store.storeAdapter.models.indexOfFirst { it.name == name }
        AppHost.tap(store.binding.rvAllModel.item(index))
        AppHost.tap(store.binding.tvButtonText)
        generate = screen()
        return store.storeAdapter.models[index]
    }

    /** The names the selected-model rows of the tab show. */
    private fun selectedModelNames(): List<String> {
        val list = generate.binding.layoutSelectedModel.rvSelectedModels
        AppHost.settle({ list.isShown && list.childCount > 0 }, 15_000)
        return list.rows().map { (list.getChildViewHolder(it) as app.ui.adapters.SelectedModelAdapter.SelectedModelViewHolder).binding.tvLabelSecondary.text.toString() }
    }

    /** Lets the stand-in finish the generation over polls, so that no polling outlives the test. */
    private fun awaitJobDone() {
        assertTrue(AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000))
    }

    private inline fun <reified T : Fragment> screen(): T {
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is T }, 30_000)
        val screen = host.childFragmentManager.primaryNavigationFragment as T
        AppHost.settle({ screen.view != null }, 15_000)
        return screen
    }

    private inline fun <reified T : Fragment> sheet(): T {
        AppHost.settle({ host.childFragmentManager.fragments.any { it is T && it.view != null } }, 30_000)
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    /** The row at position as the list shows it; in a sheet Robolectric may not lay out, the row its adapter binds. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
        AppHost.settle({ findViewHolderForAdapterPosition(position) != null }, 2_000)
        findViewHolderForAdapterPosition(position)?.let { return it }
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertTrue("row $position of ${rows.itemCount}", position in 0 until rows.itemCount)
        return rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }
    }

    private fun RecyclerView.item(position: Int): View = holder(position).itemView

    private fun View.onScreen() = IntArray(2).also { getLocationInWindow(it) }[1].let { it >= 0 && it + height <= rootView.height }
}
