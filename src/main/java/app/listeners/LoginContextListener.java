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
        HiltLoginBaseActivity this$0 = activity;
        // Injection runs only once per activity. The flag is set before injecting, so a repeated
        // context callback skips it.
        if (!this$0.injected) {
            this$0.injected = true;
            ((LoginActivityCallback) this$0.generatedComponent()).onLogin((LoginActivity) this$0);
        }
    }
}
