/*
 * Builds the plan chooser when a non-null plan list arrives. It refreshes the activity's plan
 * views, adds a Weekly tab and a Monthly tab labeled with a savings percent, and attaches a
 * PlanAdapter built from the view model's monthly and weekly lists to the view pager. The savings
 * compare the monthly plan's per-week price with the weekly plan's price.
 */
package com.quanevan.billing

import android.text.SpannableString
import app.ui.adapters.PlanAdapter
import app.billing.listeners.PlanTabsPageListener
import com.quanevan.R
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel
import databinding.DialogManagePlanBinding
import kotlin.math.ceil

internal class PlansLambda(
    private val activity: PlanPurchaseActivity
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val plans = value as List<*>?
        plans?.let {
            val viewModel = activity.viewModel as PurchasePlanViewModel
            val binding = activity.binding as DialogManagePlanBinding
            activity.updatePlanViews()
            activity.updatePlanDetails()
            activity.bindPlans(viewModel.weeklyPlans)

            // Both lists must hold at least one plan here, or taking the first element throws.
            val weeklyPlan = viewModel.weeklyPlans[0]
            val monthlyPlan = viewModel.monthlyPlans[0]

            // The monthly figure is its actual per-week price during a free trial and its offered
            // per-week price otherwise.
            val monthlyPrice = if (monthlyPlan.isFreeTrialsAvailable) {
                monthlyPlan.weeklyActualPriceForMonthlyInLong
            } else {
                monthlyPlan.weeklyOfferedPriceForMonthlyInLong
            }
            val weeklyPrice = weeklyPlan.weeklyActualPriceForWeeklyInLong
            val tabs = binding.tabLayout
            val savings = (100.0 - ((monthlyPrice / weeklyPrice) * 100.0))
            // ceil rounds a fractional saving up, so a computed 24.2 is shown as "Save 25%".
            val roundedSavings = ceil(savings).toInt()
            val monthlySpannable = SpannableString("Monthly (Save $roundedSavings%) \u26a1\ufe0f")

            tabs.addTab(tabs.newTab().setText(activity.getString(R.string.label_weekly)))
            tabs.addTab(tabs.newTab().setText(monthlySpannable))

            activity.managePlanAdapter = PlanAdapter(
                activity,
                viewModel.monthlyPlans,
                viewModel.weeklyPlans,
                viewModel.isInFreeTrial
            ).apply {
                // The adapter starts on the weekly type, the same type as the first tab added
                // above.
                subsType = PurchasePlanViewModel.SUBSCRIPTION_TYPE.WEEKLY.value
            }

            val viewPager = binding.viewPager
            viewPager.setAdapter(activity.managePlanAdapter)
            // Keeps up to two pages on each side of the current one alive, so nearby plan pages
            // are not rebuilt while swiping.
            viewPager.setOffscreenPageLimit(2)
            viewPager.a(PlanTabsPageListener(activity))
            binding.viewPager.setPageTransformer(activity.createPageTransformer())
        }
    }
}
