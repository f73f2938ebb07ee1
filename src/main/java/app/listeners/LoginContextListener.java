/*
 * Injects a login activity when its context becomes available, by casting the generated component
 * to a login callback and calling onLogin with the activity. Setting injected beforehand makes any
 * later context event a no-op.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quanevan.ui.activity.LoginActivity;

public final class LoginContextListener implements OnContextAvailableListener {

    public final HiltLoginBaseActivity activity;

    public LoginContextListener(HiltLoginBaseActivity hiltLoginBaseActivity) {
        this.activity = hiltLoginBaseActivity;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((LoginActivityCallback) activity.generatedComponent()).onLogin((LoginActivity) activity);
        }
    }
}
