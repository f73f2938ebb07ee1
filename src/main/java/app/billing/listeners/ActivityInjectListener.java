/*
 * Runs a one-time injection step for an InjectableActivity when its context first becomes
 * available. It fetches the activity's generated component and calls perform on it.
 */
package app.billing.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quanevan.billing.PlanPurchaseActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public ActivityInjectListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = host;
        // The flag is set before perform runs, so any later callback on the same activity skips
        // this whole block.
        if (!activity.injected) {
            activity.injected = true;
            ActionCallback callback = (ActionCallback) activity.generatedComponent();
            PlanPurchaseActivity purchaseActivity = (PlanPurchaseActivity) activity;
            callback.perform();
        }
    }
}
