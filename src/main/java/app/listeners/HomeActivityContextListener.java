/*
 * Injects a home activity once its context is available, by casting the activity's generated
 * component to a callback and passing the activity to it. The injected flag is set first, so later
 * context events skip injection.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quanevan.ui.activity.HomeActivity;

public final class HomeActivityContextListener implements OnContextAvailableListener {

    public final HiltHomeBaseActivity activity;

    public HomeActivityContextListener(HiltHomeBaseActivity hiltHomeBaseActivity) {
        this.activity = hiltHomeBaseActivity;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityCallback) activity.generatedComponent()).accept((HomeActivity) activity);
        }
    }
}
