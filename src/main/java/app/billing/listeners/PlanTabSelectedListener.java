/*
 * Reacts to the weekly/monthly tab switch on the plan purchase screen. Selecting a tab scrolls
 * back, shows the first plan page, updates the dots from the matching plan list, sets the
 * adapter's subscription type, refreshes the list, selects the adapter's first subscription and
 * reports the current page to the activity. The monthly tab is relabelled with a savings percent
 * computed from the first weekly and first monthly plan. The same label is also written when that
 * tab loses selection, so it keeps the savings text. Both weekly and monthly lists must be
 * non-empty for that computation.
 */
package app.billing.listeners;

import android.text.SpannableString;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.base.BaseActivity;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel;
import com.quanevan.models.user.Subscriptions;
import com.google.android.material.tabs.TabLayout;

import app.databinding.MainScreenBinding;
import app.ui.adapters.PlanAdapter;

public final class PlanTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PlanPurchaseActivity activity;

    /**
     * Reselecting a tab does nothing.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            PlanPurchaseActivity activity = this.activity;
            // The y target is the negated current offset, e.g. 300 becomes -300, which lies above
            // the start of the content.
            activity.getBinding().scrollView.scrollTo(0, -((MainScreenBinding) activity.getBinding()).scrollView.getScrollY());
            ((MainScreenBinding) activity.getBinding()).pagerOne.setCurrentItem(0);
            ((MainScreenBinding) activity.getBinding()).dividerOne.setSelected(true);
            ((MainScreenBinding) activity.getBinding()).dividerThree.setSelected(false);
            // Without the plan adapter only the scroll, page and divider reset take place.
            if (activity.managePlanAdapter != null) {
                // Position 0 is the weekly tab; any other position is treated as monthly.
                if (tab.getPosition() == 0) {
                    activity.updateDotsIndicator(((PurchasePlanViewModel) activity.getViewModel()).weeklyPlans);
                    PlanAdapter planAdapter = activity.managePlanAdapter;
                    String type = PurchasePlanViewModel.SUBSCRIPTION_TYPE.WEEKLY.getValue();
                    planAdapter.subsType = type;
                } else {
                    activity.updateDotsIndicator(((PurchasePlanViewModel) activity.getViewModel()).monthlyPlans);
                    PlanAdapter planAdapter = activity.managePlanAdapter;
                    String type = PurchasePlanViewModel.SUBSCRIPTION_TYPE.MONTHLY.getValue();
                    planAdapter.subsType = type;
                    if (tab.isSelected()) {
                        Subscriptions weeklySub = ((PurchasePlanViewModel) activity.getViewModel()).weeklyPlans.get(0);
                        Subscriptions monthlySub = ((PurchasePlanViewModel) activity.getViewModel()).monthlyPlans.get(0);
                        double monthlyPrice = monthlySub.isFreeTrialsAvailable()
                                ? monthlySub.getWeeklyActualPriceForMonthlyInLong()
                                : monthlySub.getWeeklyOfferedPriceForMonthlyInLong();
                        double weeklyActualPriceForWeeklyInLong = weeklySub.getWeeklyActualPriceForWeeklyInLong();
                        double base;
                        double hundred = base = 100;
                        // The monthly plan's weekly-equivalent price uses its actual price when a
                        // free trial is offered, otherwise its offered price. For example, 2.5
                        // against a weekly price of 4 gives 100 − 62.5 = 37.5, which ceil rounds
                        // up to "Monthly (Save 38%)".
                        double savePercent = base - ((monthlyPrice / weeklyActualPriceForWeeklyInLong) * hundred);
                        tab.setText(new SpannableString(new StringBuilder("Monthly (Save ").append((int) Math.ceil(savePercent)).append("%) \u26a1\ufe0f").toString()));
                    }
                }
                RecyclerView.Adapter adapter = activity.managePlanAdapter;
                // The adapter is refreshed after subsType changes, so rows rebind for the new plan
                // type.
                adapter.notifyDataSetChanged();
                PlanAdapter planAdapter1 = activity.managePlanAdapter;
                Subscriptions firstSubscription = planAdapter1.getSubscription(0);
                // The first plan is selected only if the adapter returns one for position 0.
                if (firstSubscription != null) {
                    activity.selectPlan(firstSubscription);
                }
                activity.onPlanSelected(((MainScreenBinding) activity.getBinding()).pagerOne.getCurrentItem());
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            BaseActivity activity = this.activity;
            // Only position 1, the monthly tab, is relabelled when unselected, using the same
            // formula as on selection.
            if (tab.getPosition() == 1) {
                int defaultPosition = PlanPurchaseActivity.DEFAULT_POSITION;
                Subscriptions weeklySub = ((PurchasePlanViewModel) activity.getViewModel()).weeklyPlans.get(0);
                Subscriptions monthlySub = ((PurchasePlanViewModel) activity.getViewModel()).monthlyPlans.get(0);
                double monthlyPrice = monthlySub.isFreeTrialsAvailable()
                        ? monthlySub.getWeeklyActualPriceForMonthlyInLong()
                        : monthlySub.getWeeklyOfferedPriceForMonthlyInLong();
                double weeklyActualPriceForWeeklyInLong = weeklySub.getWeeklyActualPriceForWeeklyInLong();
                double base;
                double hundred = base = 100;
                double savePercent = base - ((monthlyPrice / weeklyActualPriceForWeeklyInLong) * hundred);
                tab.setText(new SpannableString(new StringBuilder("Monthly (Save ").append((int) Math.ceil(savePercent)).append("%) \u26a1\ufe0f").toString()));
            }
        }
    }

    public PlanTabSelectedListener(PlanPurchaseActivity activity) {

        this.activity = activity;
    }

}
