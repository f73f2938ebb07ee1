package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.BelnovoApplication;

/**
 * Observes the process lifecycle: BelnovoApplication.initialized is true while the app is in the
 * foreground, so push messages build a notification only while it is in the background.
 */
public final class AppForegroundObserver implements DefaultLifecycleObserver {

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        BelnovoApplication.Companion.setInitialized(true);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        BelnovoApplication.Companion.setInitialized(false);
    }
}
