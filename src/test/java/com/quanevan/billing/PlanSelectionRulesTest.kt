/*
 * Tests what the plans screen's upgrade button does for two selections. The Free plan opens a
 * dialog and sets no error. A copy of the Pro plan that the store has not listed sets the "please
 * select a plan" error and sends no purchase confirmation. Setup signs a user in and waits for
 * HomeViewModel's announcement manager to load the backend's subscriptions. It then launches
 * PlanPurchaseActivity and waits until the weekly price is filled in.
 */
package com.quanevan.billing

import android.content.Intent
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.models.user.Subscriptions
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.viewModels.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The plans screen's rule of plan selection: what a purchase attempt does for the selected plan. */
@RunWith(RobolectricTestRunner::class)
class PlanSelectionRulesTest {

    private lateinit var plans: PlanPurchaseActivity
    private lateinit var offered: List<Subscriptions>

    /**
     * first throws if no offered plan has that display name, which fails the test.
     */
    private fun plan(name: String) = offered.first { it.displayName == name }

    @Before
    fun openPlans() {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = false)
        val app = RuntimeEnvironment.getApplication()
        val home = AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        val announcements = (home.viewModel as HomeViewModel).announcementManager
        // offered is taken from this list, so it must be non-empty before any plan() lookup.
        AppHost.settle({ announcements.subscriptions.isNotEmpty() }, 30_000)
        offered = announcements.subscriptions
        // The screen is launched directly rather than reached through the account screen. The
        // weekly price turning non-empty shows it has its plan details.
        plans = AppHost.launch(PlanPurchaseActivity::class.java, Intent(app, PlanPurchaseActivity::class.java))
        AppHost.settle({ plans.binding.tabBinding.tvWeeklyPrice.text.isNotEmpty() }, 30_000)
    }

    @Test
    fun planSelectionDecidesWhatAPurchaseAttemptDoes() {
        val vm = plans.viewModel
        val button = plans.binding.tabBinding.btnUpgradePlanNew

        plans.updateNewUpgradeButton(plan("Free"))
        AppHost.tap(button)
        AppHost.settle({ ShadowDialog.getLatestDialog()?.isShowing == true }, 15_000)
        assertTrue("the free plan opens the info dialog", ShadowDialog.getLatestDialog()?.isShowing == true)
        // The free path must leave the error message unset.
        assertEquals(null, vm.errorMessage.value)

        // A plan the store has not listed (a copy carries no store details) cannot be bought.
        plans.updateNewUpgradeButton(plan("Pro").copy())
        AppHost.tap(button)
        AppHost.settle({ vm.errorMessage.value != null }, 15_000)
        // The selection still compares equal to the listed Pro plan, yet the attempt below ends in
        // the error rather than a purchase.
        assertEquals(plan("Pro"), vm.selectedPlan)
        assertEquals(plans.getString(R.string.please_select_a_plan), vm.errorMessage.value)
        // Nothing reaches the backend's purchase confirmation path.
        assertEquals(0, BackendStandIn.requests("payment/android/confirmPurchase").size)
    }
}
