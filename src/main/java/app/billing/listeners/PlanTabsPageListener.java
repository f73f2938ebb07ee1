package app.billing.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.billing.PlanPurchaseActivity;

/**
 * Syncs the selected plan and the dividers with the pager page. Page 0 selects dividerOne and any
 * other page selects dividerThree.
 */
public final class PlanTabsPageListener extends ViewPager2.OnPageChangeCallback {
    public final PlanPurchaseActivity activity;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        PlanPurchaseActivity.bindSelectedPlan(activity, position);
        if (position == 0) {
            PlanPurchaseActivity.bindingOf(activity).dividerOne.setSelected(true);
            PlanPurchaseActivity.bindingOf(activity).dividerThree.setSelected(false);
        } else {
            PlanPurchaseActivity.bindingOf(activity).dividerOne.setSelected(false);
            PlanPurchaseActivity.bindingOf(activity).dividerThree.setSelected(true);
        }
        // Scrolls to the negated current offset, the same step the tab listener takes.
        PlanPurchaseActivity.bindingOf(activity).scrollView.scrollTo(0, -PlanPurchaseActivity.bindingOf(activity).scrollView.getScrollY());
    }

    public PlanTabsPageListener(PlanPurchaseActivity activity) {

        this.activity = activity;
    }
}
