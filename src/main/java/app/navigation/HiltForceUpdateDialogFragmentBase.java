/*
 * Gives BaseDialogFragment subclasses Hilt injection: attaching wraps the host Context,
 * generatedComponent() creates a FragmentComponentManager lazily under a lock, and the generated
 * component injects the dialog, guarded by injected. getContext() and onGetLayoutInflater() return
 * contexts wrapped around this dialog fragment, and default ViewModels come from Hilt's factory.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltForceUpdateDialogFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<B, V> implements GeneratedComponentManager<Object> {
    /**
     * Set from FragmentGetContextFix together with the wrapper; true lets getContext() return the
     * wrapper when super.getContext() is null.
     */
    public boolean hiltContextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Becomes true just before injection, so later attaches do not inject again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: not yet attached and flag false gives null; attached gives the cached wrapper.
        if (super.getContext() == null && !hiltContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the wrapper wraps the Context just attached.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the generated component implements
            // ForceUpdateDialogFragmentInjector; the next line does the same unless this is a
            // ForceUpdateDialogFragment.
            ForceUpdateDialogFragmentInjector injector = ((ForceUpdateDialogFragmentInjector) generatedComponent());
            ForceUpdateDialogFragment fragment = (ForceUpdateDialogFragment) this;
            injector.injectForceUpdateDialogFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The local shadows the field; it is non-null only if an earlier attach built the wrapper,
        // whose activity must match this one or checkState throws.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ForceUpdateDialogFragmentInjector injector = ((ForceUpdateDialogFragmentInjector) generatedComponent());
            ForceUpdateDialogFragment fragment = (ForceUpdateDialogFragment) this;
            injector.injectForceUpdateDialogFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater afresh instead of reusing contextWrapper.
        return inflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext(), since the overridden getContext() calls this method and
            // would recurse before the wrapper exists.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the inner check keeps racing threads
        // to one instance.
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
        // The superclass factory is handed to Hilt, which builds the default ViewModel factory
        // from it.
        return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
}
