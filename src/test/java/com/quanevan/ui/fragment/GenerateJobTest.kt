package com.quanevan.ui.fragment

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.appPrefs
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.utils.PollingProgress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The generate tab's rules: the generate button works only for a prompt that is not blank; an empty prompt sends nothing;
 * the negative-prompt chips show the first four suggestions and then how many more there are; a seed typed with Custom
 * seeds on goes out with the picture's request, and none with the switch off; the seeds box shows for the preferred
 * model's picture count though the store front names that model after the announcements have loaded. The user is a
 * subscriber (seeds are theirs).
 */
@RunWith(RobolectricTestRunner::class)
class GenerateJobTest {

    private lateinit var generate: GenerateFragment
    private lateinit var home: HomeActivity

    @Before
    fun signIn() {
        AppHost.startBackend()
        AppHost.startDevice()
        BackendUser(signedInUser(freshInstall = false)).buyPlan("pro_monthly")
    }

    private fun openGenerateTab() {
        val app = RuntimeEnvironment.getApplication()
        home = AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is GenerateFragment }, 30_000)
        generate = host.childFragmentManager.primaryNavigationFragment as GenerateFragment
        AppHost.settle({ generate.viewModel.announcementManager.aspectRatios()?.isNotEmpty() == true && generate.viewModel.getUserTierLevel() == 1 }, 30_000)
    }

    @Test
    fun emptyPromptIsRefused() {
        openGenerateTab()
        val b = generate.binding
        b.etPromptText.setText("   ")
        AppHost.settle({ false }, 200)
        assertFalse(b.actionButton.isEnabled)
        b.etPromptText.setText("a lighthouse at dusk")
        AppHost.settle({ false }, 200)
        assertTrue(b.actionButton.isEnabled)
        b.etPromptText.setText("")
        AppHost.settle({ false }, 200)
        assertFalse(b.actionButton.isEnabled)
        AppHost.tap(b.actionButton)
        AppHost.settle({ false }, 500)
        assertEquals(0, BackendStandIn.requests("prompt/generate").size)
    }

    @Test
    fun negativePromptChipsShowFourSuggestionsAndTheRest() {
        openGenerateTab()
        val offered = OtherUser("Bob", "Stone").call("announcements").getAsJsonArray("negative_prompts").map { it.asJsonObject.get("negative_prompt_text").asString }
        val chips = generate.binding.negativePromptsChipGroup
        AppHost.settle({ chips.childCount > 0 }, 15_000)
        val shown = (0 until chips.childCount).map { (chips.getChildAt(it) as android.widget.TextView).text.toString() }
        assertEquals(offered.take(4) + "${offered.size - 4}", shown)
    }

    @Test
    fun aSeedTypedWithCustomSeedsOnGoesOutAndNoneWithItOff() {
        openGenerateTab()
        // the model picked in the store (the seed row shows for a model's picture count)
        home.pickModelInStore(generate, "Standard")
        generate = home.shown<GenerateFragment>().also { g -> AppHost.settle({ g.view != null && g.viewModel.imageCount > 0 }, 15_000) }
        var b = generate.binding
        if (!b.wrapperAdvancedSettings.isShown) AppHost.tap(b.tvAdvancedSettings.scrolledOnScreen())
        AppHost.tap(b.layoutSeeds.switchCustomSeeds.scrolledOnScreen())
        AppHost.tap(b.layoutSeeds.etSeedone.scrolledOnScreen())
        b.layoutSeeds.etSeedone.setText("24681357")
        b.etPromptText.setText("a lighthouse at dusk")
        AppHost.tap(b.actionButton.scrolledOnScreen())
        assertTrue(AppHost.settle({ BackendStandIn.requests("prompt/generate").size == 1 }, 30_000))
        assertEquals(24681357L, BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject.getAsJsonArray("seeds")[0].asLong)
        AppHost.settle({ generate.viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING }, 60_000)
        // back on the tab from the result, the switch off
        home.openTab(R.id.action_generate)
        generate = home.shown<GenerateFragment>().also { g -> AppHost.settle({ g.view != null }, 15_000) }
        b = generate.binding
        AppHost.tap(b.layoutSeeds.switchCustomSeeds.scrolledOnScreen())
        AppHost.tap(b.actionButton.scrolledOnScreen())
        assertTrue(AppHost.settle({ BackendStandIn.requests("prompt/generate").size == 2 }, 30_000))
        assertFalse(BackendStandIn.lastRequest("prompt/generate")!!.json()!!.asJsonObject.has("seeds"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSeedsBoxShowsWhenTheStoreFrontAnswersAfterTheAnnouncements() {
        // a start where the store front, which names the preferred model, answers after the announcements have loaded
        BackendStandIn.hold("model/storefront", true)
        openGenerateTab()
        AppHost.settle({ BackendStandIn.requests("model/storefront").any { it.query()["f"] == "community" } }, 15_000)
        BackendStandIn.hold("model/storefront", false)
        AppHost.settle({ generate.viewModel.modelsManager.selectedBlendsLiveData.value != null }, 15_000)
        val b = generate.binding
        if (!b.wrapperAdvancedSettings.isShown) AppHost.tap(b.tvAdvancedSettings.scrolledOnScreen())
        AppHost.tap(b.layoutSeeds.switchCustomSeeds.scrolledOnScreen())
        // a seed for each of the model's pictures
        b.layoutSeeds.etSeedTwo.scrolledOnScreen()
        AppHost.screenshot(b.root, "generate-seeds-at-start")
        assertEquals(generate.viewModel.getDefaultModel()!!.features!!.textToImage!!.assetAmount, generate.viewModel.imageCount)
    }

    @Test
    fun oneRecentlyUsedModelIsRecommended() {
        // the user has used one model before this start
        val used = OtherUser("Bob", "Stone").call("announcements").getAsJsonObject("model_options").get("default_user_image_model_id").asInt
        runBlocking { appPrefs().setRecentlyUsedModel("""{"$used":1}""") }
        openGenerateTab()
        assertTrue(AppHost.settle({ generate.viewModel.modelsManager.storeCacheLiveData.value?.get("v2_recommended")?.modelList?.map { it.modelId } == listOf(used) }, 15_000))
    }
}
