/*
 * Base for plain AppCompat activities that attaches a Hilt activity component. The constructor
 * registers a SplashInjectListener, which pulls the component through generatedComponent once a
 * context exists. The manager is created lazily and reused. View models come from the Hilt
 * activity factory built over the superclass factory.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltSplashActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // the component manager is created lazily, once
        if (this.componentManager == null) {
            // Volatile read plus a locked re-check, so racing first calls end with one shared
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltSplashActivityBase() {
        addOnContextAvailableListener(new SplashInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
