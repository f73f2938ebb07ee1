/*
 * Runs a one-time step when the splash activity's context becomes available. The generated
 * component is cast to UpdateCallback and run. The owner's injected flag is raised first, so any
 * later context callback on that activity skips the step.
 */
package app.listeners;

import android.content.Context;

import com.quanevan.ui.activity.SplashActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashInjectListener implements OnContextAvailableListener {
    public final HiltSplashActivityBase owner;

    public SplashInjectListener(HiltSplashActivityBase hiltSplashActivityBase) {
        this.owner = hiltSplashActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltSplashActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            UpdateCallback updateCallback = (UpdateCallback) owner.generatedComponent();
            // the cast checks that the owner is the splash activity
            SplashActivity activity = (SplashActivity) owner;
            updateCallback.run();
        }
    }
}
