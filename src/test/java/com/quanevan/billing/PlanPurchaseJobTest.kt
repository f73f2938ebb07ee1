package com.quanevan.billing

import android.content.Intent
import android.graphics.Rect
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.fragment.AccountFragment
import com.quanevan.ui.fragment.UserProfileFragment
import com.quanevan.ui.fragment.scrolledOnScreen
import com.quanevan.ui.viewModels.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Job 21: a free user opens the plans from the account screen's upgrade button, picks a listed plan and upgrades; the store's purchase ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class PlanPurchaseJobTest {

    @Test
    fun freeUserPicksAPlanAndThePurchaseEndsUnpaid() {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = false)
        val home = AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        val profile = (home.viewModel as HomeViewModel).profileManager
        AppHost.settle({ profile.user.value != null }, 30_000)
        // the account tab (the user's profile), its menu (the account screen), then the upgrade button
        AppHost.tap(home.findViewById(R.id.action_account))
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        AppHost.settle({ (host.childFragmentManager.primaryNavigationFragment as? UserProfileFragment)?.view != null }, 30_000)
        AppHost.tap((host.childFragmentManager.primaryNavigationFragment as UserProfileFragment).binding.bottomBar.ivMoreOptions)
        AppHost.settle({ (host.childFragmentManager.primaryNavigationFragment as? AccountFragment)?.view != null }, 30_000)
        AppHost.tap((host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding.btnUpgradePlan.scrolledOnScreen())

        val plans = AppHost.follow(home) as PlanPurchaseActivity
        val tab = plans.binding.tabBinding
        // The store lists the backend's plans: the weekly card shows the Pro weekly plan's price; the user scrolls to it and taps it.
        AppHost.settle({ tab.tvWeeklyPrice.text.toString() == "$2.99" }, 30_000)
        assertEquals("$2.99", tab.tvWeeklyPrice.text.toString())
        tab.clWeekly.requestRectangleOnScreen(Rect(0, 0, tab.clWeekly.width, tab.clWeekly.height), true)
        assertTrue(tab.clWeekly.isShown && tab.clWeekly.getGlobalVisibleRect(Rect()))
        AppHost.tap(tab.clWeekly)
        AppHost.tap(tab.btnUpgradePlanNew)

        // The store's purchase screen ends with the user cancelling: nothing is confirmed, the user stays free.
        fun cancelled() = ShadowLog.getLogsForTag("BillingClient").any { it.msg == "User has cancelled" }
        AppHost.settle(::cancelled, 15_000)
        assertTrue(cancelled())
        assertEquals(0, BackendStandIn.requests("payment/android/confirmPurchase").size)
        assertEquals(0, profile.user.value!!.tierLevel)

        // The footer's links do what they say: Terms and Privacy open their pages, Restore answers that nothing was bought.
        tab.tvTermsNew.requestRectangleOnScreen(Rect(0, 0, tab.tvTermsNew.width, tab.tvTermsNew.height), true)
        AppHost.tap(tab.tvTermsNew)
        assertEquals("https://share.example/terms", AppHost.nextStarted(plans)?.dataString)
        AppHost.tap(tab.tvPrivacyNew)
        assertEquals("https://share.example/privacy", AppHost.nextStarted(plans)?.dataString)
        AppHost.tap(tab.tvRestoreNew)
        assertTrue(AppHost.settle({ plans.mBinding.title.text.toString() == "Could not restore your purchases" }, 15_000))
    }
}
