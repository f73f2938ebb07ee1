package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quanevan.ui.activity.OnBoardingActivity;

public final class OnBoardingContextListener implements OnContextAvailableListener {

    public final HiltInjectableActivity activity;

    public OnBoardingContextListener(HiltInjectableActivity hiltInjectableActivity) {
        this.activity = hiltInjectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltInjectableActivity this$0 = activity;
        // Injection runs only once per activity. The flag is set first, so a later context
        // callback is skipped.
        if (!this$0.injected) {
            this$0.injected = true;
            ActivityInjector injector = (ActivityInjector) this$0.generatedComponent();
            // The cast fails if this activity is not an OnBoardingActivity.
            OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this$0;
            injector.injectMembers();
        }
    }
}
