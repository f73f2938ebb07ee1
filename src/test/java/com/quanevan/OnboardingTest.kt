package com.quanevan

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.OnBoardingActivity
import com.quanevan.utils.OnBoardingAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A fresh install walks through onboarding and lands on home with its four bottom tabs. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun freshInstallPassesOnboardingToHome() {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java)
            .putExtra("target_action", OnBoardingAction.FRESH_INSTALL)
        val onboarding = AppHost.launch(OnBoardingActivity::class.java, intent)

        // "next" through the pages; the last page finishes onboarding
        for (page in 0 until 10) {
            if (onboarding.isFinishing) break
            AppHost.tap(onboarding.binding.btnNext)
            AppHost.settle({ onboarding.isFinishing }, 500)
        }
        val next = AppHost.nextStarted(onboarding) ?: throw AssertionError("onboarding went nowhere")
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // the onboarding screen stores that it was passed on a background thread as it hands over to home
        assertTrue(AppHost.settle({ !runBlocking { appPrefs().isFreshInstall.first() } }, 15_000))

        val home = AppHost.launch(HomeActivity::class.java, next)
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)!!.menu
        assertEquals(
            listOf(R.id.action_generate, R.id.action_explore, R.id.action_my_library, R.id.action_account),
            (0 until tabs.size()).map { tabs.getItem(it).itemId }
        )
    }
}
