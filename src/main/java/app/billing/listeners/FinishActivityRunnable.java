/*
 * Holds a PlanPurchaseActivity and finishes it when run, so closing it can be handed off as a
 * Runnable.
 */
package app.billing.listeners;

import com.quanevan.billing.PlanPurchaseActivity;

public final class FinishActivityRunnable implements Runnable {
    public final PlanPurchaseActivity activity;

    @Override
    public final void run() {
        activity.finish();
    }

    public FinishActivityRunnable(PlanPurchaseActivity activity) {

        this.activity = activity;
    }
}
