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
        HiltHomeBaseActivity this$0 = activity;
        // Injection runs only once per activity. The flag is set before injecting, so a repeated
        // context callback skips it.
        if (!this$0.injected) {
            this$0.injected = true;
            ((HomeActivityCallback) this$0.generatedComponent()).accept((HomeActivity) this$0);
        }
    }
}
