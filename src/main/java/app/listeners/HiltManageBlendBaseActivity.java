/*
 * Abstract base activity that supplies subclasses with a lazily created Hilt activity component
 * and a Hilt-wrapped default view-model factory. The constructor adds a manage-blend context
 * listener, which uses the injected flag so that injection runs only once, on the first available
 * context.
 */
package app.listeners;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseActivity;
import com.quanevan.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltManageBlendBaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<B, V> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: checking the volatile field again inside the lock ensures only
        // one ActivityComponentManager is ever assigned, even under concurrent calls.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public HiltManageBlendBaseActivity() {
        addOnContextAvailableListener(new ManageBlendContextListener(this));
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
