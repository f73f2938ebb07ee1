/*
 * Base activity that lazily builds its Hilt activity component and registers the listener that
 * injects it once a context is available. It also routes default ViewModel creation through Hilt's
 * activity factory, which wraps the superclass factory.
 */
package app.billing.listeners;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseActivity;
import com.quanevan.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseActivity<B, V> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null test sees a fully built manager written by another
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by ActivityInjectListener to keep injection to a single run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
