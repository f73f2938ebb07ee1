/*
 * Tracks which plan button page is shown by marking one of three dividers selected. Page 0 selects
 * dividerTwo, page 1 selects dividerFour, and any other position selects dividerFive, with the
 * other two always cleared. The activity's binding is read on every call, so the activity must
 * still hold its binding.
 */
package app.billing.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.billing.PlanPurchaseActivity;

public final class PlanButtonsPageListener extends ViewPager2.OnPageChangeCallback {
    public final PlanPurchaseActivity activity;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Positions 2 and above take this branch and return early. Positions 0 and 1 fall through
        // to the shared step that clears dividerFive.
        if (position != 0) {
            if (position != 1) {
                activity.getBinding().dividerTwo.setSelected(false);
                activity.getBinding().dividerFour.setSelected(false);
                activity.getBinding().dividerFive.setSelected(true);
                return;
            }
            activity.getBinding().dividerTwo.setSelected(false);
            activity.getBinding().dividerFour.setSelected(true);
        } else {
            activity.getBinding().dividerTwo.setSelected(true);
            activity.getBinding().dividerFour.setSelected(false);
        }
        activity.getBinding().dividerFive.setSelected(false);
    }

    public PlanButtonsPageListener(PlanPurchaseActivity activity) {

        this.activity = activity;
    }
}
