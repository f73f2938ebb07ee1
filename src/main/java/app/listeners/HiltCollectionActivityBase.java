/*
 * Base for data-binding activities that attaches a Hilt activity component. The constructor
 * registers a CollectionInjectListener, which reads the component through generatedComponent when
 * a context first becomes available. The manager is created on first demand and kept for later
 * calls. View models are created by the Hilt activity factory, which wraps the superclass factory.
 */
package app.listeners;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseActivity;
import com.quanevan.base.BaseViewModel;

public abstract class HiltCollectionActivityBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // the component manager is created lazily, once
        if (this.componentManager == null) {
            // Re-testing under the lock, with the volatile field, keeps concurrent first calls
            // from storing more than one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltCollectionActivityBase() {
        addOnContextAvailableListener(new CollectionInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
