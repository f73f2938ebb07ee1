package com.quanevan.ui.fragment

import android.content.DialogInterface
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.appPrefs
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.LoginActivity
import com.quanevan.ui.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Logging out from the account tab's settings clears the stored login and returns through the splash to the login screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun logoutReturnsToLogin() {
        socialStart()
        val home = openHome()
        AppHost.tap(openAccount(home).binding.btnLogout.scrolledOnScreen())
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))

        val splash = AppHost.nextStarted(home) ?: throw AssertionError("logout started nothing")
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        AppHost.settle({ runBlocking { appPrefs().getTokenId() }.isNullOrEmpty() }, 30_000)
        assertTrue(runBlocking { appPrefs().getTokenId() }.isNullOrEmpty())
        assertEquals(LoginActivity::class.java, AppHost.follow(AppHost.launch(SplashActivity::class.java, splash))!!.javaClass)
    }

    /** Deleting the account deactivates it on the backend, and the dialog's OK logs out. */
    @Test
    fun deletingTheAccountLogsOut() {
        socialStart()
        val home = openHome()
        AppHost.tap(openAccount(home).binding.btnDeleteAccount.scrolledOnScreen())
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        AppHost.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE))

        AppHost.settle({ ShadowAlertDialog.getLatestAlertDialog() !== ask }, 30_000)
        assertEquals("DELETE", BackendStandIn.lastRequest("user/deactivate")?.method)
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(SplashActivity::class.java.name, AppHost.nextStarted(home)?.component?.className)
    }

    /** The account tab shows the own profile; its toolbar menu opens the settings and plan screen. */
    private fun openAccount(home: HomeActivity): AccountFragment {
        home.openTab(R.id.action_account)
        AppHost.tap(home.awaitScreen<UserProfileFragment>().binding.toolbar.ivMoreOptions)
        return home.awaitScreen<AccountFragment>()
    }
}
