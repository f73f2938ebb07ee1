/*
 * Follows the plan pager. It reports each new page to the activity, then marks dividerOne for page
 * 0 or dividerThree for any other page. It then scrolls the screen with the negated current offset
 * as the target y. The activity is notified before the dividers change.
 */
package app.billing.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.billing.PlanPurchaseActivity;

public final class PlanTabsPageListener extends ViewPager2.OnPageChangeCallback {
    public final PlanPurchaseActivity activity;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.onPlanSelected(position);
        // Only page 0 selects dividerOne; every other position selects dividerThree, so exactly
        // one of the two is on.
        if (position == 0) {
            activity.getBinding().dividerOne.setSelected(true);
            activity.getBinding().dividerThree.setSelected(false);
        } else {
            activity.getBinding().dividerOne.setSelected(false);
            activity.getBinding().dividerThree.setSelected(true);
        }
        activity.getBinding().scrollView.scrollTo(0, -activity.getBinding().scrollView.getScrollY());
    }

    public PlanTabsPageListener(PlanPurchaseActivity activity) {

        this.activity = activity;
    }
}
