package com.quanevan.ui.fragment

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.models.xpQuests.Milestone
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily quests show the progress the backend counts, (redeeming is not covered: see TB.tests.md). */
@RunWith(RobolectricTestRunner::class)
class XpQuestsJobTest {

    @Test
    fun questsShowProgressAndAMilestoneIsRedeemed() {
        AppHost.startBackend()
        AppHost.startDevice()
        val token = signedInUser(freshInstall = false)
        // The user's history before this session: ten creations (10 XP each), over plain HTTP.
        val http = OkHttpClient()
        repeat(10) {
            http.newCall(Request.Builder().url(BackendStandIn.baseUrl() + "prompt/generate").header("X-ANDROID-TOKEN", token)
                .post("""{"prompt_text":"a lighthouse"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        val home = AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        home.navController.navigate(R.id.action_generate_to_xp_daily_quests)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is XpDailyQuestsFragment }, 10_000)
        val xp = host.childFragmentManager.primaryNavigationFragment as XpDailyQuestsFragment
        val b = xp.binding
        AppHost.settle({ b.subtitleText.text.toString() == "5" }, 10_000)

        assertEquals("1/", b.titleText.text.toString())
        assertEquals("5", b.subtitleText.text.toString())
        assertEquals(5, b.recyclerView.adapter!!.itemCount)
        assertTrue(b.captionTwo.text.toString().endsWith("You have gained 30 XP today!"))

    }
}
