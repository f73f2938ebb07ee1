package app.billing.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.billing.PlanPurchaseActivity;

/**
 * Keeps exactly one of three dividers selected. Page 0 selects dividerTwo, page 1 selects
 * dividerFour, and any later page selects dividerFive.
 */
public final class PlanButtonsPageListener extends ViewPager2.OnPageChangeCallback {
    public final PlanPurchaseActivity activity;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        if (position != 0) {
            if (position != 1) {
                PlanPurchaseActivity.bindingOf(activity).dividerTwo.setSelected(false);
                PlanPurchaseActivity.bindingOf(activity).dividerFour.setSelected(false);
                PlanPurchaseActivity.bindingOf(activity).dividerFive.setSelected(true);
                return;
            }
            PlanPurchaseActivity.bindingOf(activity).dividerTwo.setSelected(false);
            PlanPurchaseActivity.bindingOf(activity).dividerFour.setSelected(true);
        } else {
            PlanPurchaseActivity.bindingOf(activity).dividerTwo.setSelected(true);
            PlanPurchaseActivity.bindingOf(activity).dividerFour.setSelected(false);
        }
        // Reached only for pages 0 and 1, because later pages return above.
        PlanPurchaseActivity.bindingOf(activity).dividerFive.setSelected(false);
    }

    public PlanButtonsPageListener(PlanPurchaseActivity activity) {

        this.activity = activity;
    }
}
