package com.quanevan

import android.content.DialogInterface
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.LoginActivity
import com.quanevan.ui.activity.SplashActivity
import com.quanevan.ui.fragment.AccountFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** Logging out from the account tab clears the stored login and returns through the splash to the login screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutReturnsToLogin() {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = false)
        val home = AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        home.selectIndex(R.id.action_account)
        AppHost.settle({ false }, 500)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val account = host.childFragmentManager.fragments.first { it is AccountFragment } as AccountFragment

        account.binding.btnLogout.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val splash = AppHost.nextStarted(home) ?: throw AssertionError("logout started nothing")
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        AppHost.settle({ runBlocking { appPrefs().getTokenId() }.isNullOrEmpty() }, 10_000)
        assertTrue(runBlocking { appPrefs().getTokenId() }.isNullOrEmpty())
        val next = AppHost.follow(AppHost.launch(SplashActivity::class.java, splash))
        assertEquals(LoginActivity::class.java, next!!.javaClass)
    }
}
