package com.quanevan.billing

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.fragment.AccountFragment
import com.quanevan.ui.viewModels.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 21: a free user opens the plans from the account screen's upgrade button; with no store answering, a purchase attempt ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class PlanPurchaseJobTest {

    @Test
    fun freeUserUpgradeAttemptEndsUnpaid() {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = false)
        val home = AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        val profile = (home.viewModel as HomeViewModel).profileManager
        AppHost.settle({ profile.user.value != null }, 10_000)
        home.navController.navigate(R.id.account)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is AccountFragment }, 10_000)
        (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding.btnUpgradePlan.performClick()

        val plans = AppHost.follow(home) as PlanPurchaseActivity
        val upgrade = plans.binding.tabBinding.btnUpgradePlanNew
        // No store answers here, so the code lists no plan; the free user is not in a plan change and may try an upgrade.
        assertTrue(upgrade.isEnabled)
        upgrade.performClick()
        fun shown() = plans.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        AppHost.settle({ shown() != null }, 5_000)

        val shown = shown()
        assertEquals(plans.getString(R.string.please_select_a_plan), shown?.text?.toString())
        assertEquals(0, BackendStandIn.requests("payment/android/confirmPurchase").size)
        assertEquals(0, profile.user.value!!.tierLevel)
    }
}
