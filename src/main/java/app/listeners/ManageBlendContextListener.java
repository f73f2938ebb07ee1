/*
 * Performs injection for a manage-blend base activity the first time its context becomes
 * available, calling inject on the generated component cast to ActivityInjector. The injected flag
 * is set before that call, so later context events do nothing, even if injection throws.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quanevan.ui.activity.ManageBlendActivity;

public final class ManageBlendContextListener implements OnContextAvailableListener {

    public final HiltManageBlendBaseActivity activity;

    public ManageBlendContextListener(HiltManageBlendBaseActivity hiltManageBlendBaseActivity) {
        this.activity = hiltManageBlendBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            ManageBlendActivity manageBlendActivity = (ManageBlendActivity) activity;
            injector.inject();
        }
    }
}
