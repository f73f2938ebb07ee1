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
        HiltManageBlendBaseActivity this$0 = activity;
        // Injection runs only once per activity. The flag is set first, so a later context
        // callback is skipped.
        if (!this$0.injected) {
            this$0.injected = true;
            ActivityInjector injector = (ActivityInjector) this$0.generatedComponent();
            // The cast fails if this activity is not a ManageBlendActivity.
            ManageBlendActivity manageBlendActivity = (ManageBlendActivity) this$0;
            injector.inject();
        }
    }
}
