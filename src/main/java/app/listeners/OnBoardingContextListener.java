/*
 * Runs injection for the given activity on its first available context, casting the generated
 * component to ActivityInjector and calling injectMembers. Because injected is set to true before
 * the call, repeated context callbacks never inject twice.
 */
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
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            OnBoardingActivity onBoardingActivity = (OnBoardingActivity) activity;
            injector.injectMembers();
        }
    }
}
