/*
 * Runs a one-time step when the onboarding chooser activity's context becomes available. It casts
 * the activity's generated component to ChooserInjector and calls injectMembers. Because the
 * injected flag is set first, repeated context callbacks on the same activity do nothing.
 */
package app.listeners;

import android.content.Context;

import com.quanevan.ui.activity.OnBoardingChooserActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChooserInjectListener implements OnContextAvailableListener {
    public final HiltChooserActivityBase owner;

    public ChooserInjectListener(HiltChooserActivityBase hiltChooserActivityBase) {
        this.owner = hiltChooserActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltChooserActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ChooserInjector injector = (ChooserInjector) owner.generatedComponent();
            // the cast checks that the owner is the chooser activity
            OnBoardingChooserActivity activity = (OnBoardingChooserActivity) owner;
            injector.injectMembers();
        }
    }
}
