/*
 * Adds Hilt injection to NotificationDialogFragment on top of BaseDialogFragment. onAttach
 * confirms the host activity, calls ensureContextWrapper and injects once through a lazily created
 * component. getContext and onGetLayoutInflater then return Hilt wrappers, and the view-model
 * factory goes through Hilt. ensureContextWrapper is defined last but is needed by both onAttach
 * paths and by getContext.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseDialogFragment;
import com.quanevan.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltNotificationDialogFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseDialogFragment<B, V> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Hilt getContext fix flag, captured in ensureContextWrapper. getContext uses it to decide
     * what to return while detached.
     */
    public boolean contextAvailable;
    /**
     * Volatile, so a manager created under componentLock is fully visible to unlocked reads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity. On
        // the first attach contextWrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Set before the injector is called, so the Context overload, which also checks it, does
        // not inject a second time.
        if (!injected) {
            injected = true;
            NotificationDialogFragmentInjector injector = ( (NotificationDialogFragmentInjector) generatedComponent());
            NotificationDialogFragment notificationDialogFragment = (NotificationDialogFragment) this;
            injector.injectNotificationDialogFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper as its context, so inflated views reach the
        // fragment component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            NotificationDialogFragmentInjector injector = ( (NotificationDialogFragmentInjector) generatedComponent());
            NotificationDialogFragment notificationDialogFragment = (NotificationDialogFragment) this;
            injector.injectNotificationDialogFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached with the flag false. Otherwise the wrapper, created here if
        // needed, replaces the base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock. After the first call, the null check skips
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once from super.getContext, so its first call must come after
     * super.onAttach. Later calls keep that first wrapper.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
