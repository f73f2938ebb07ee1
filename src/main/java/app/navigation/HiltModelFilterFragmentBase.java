/*
 * Provides Hilt injection on top of BaseFragment. initComponentManager builds the context wrapper
 * and records contextRetained; the component manager itself is created in generatedComponent. Each
 * onAttach calls initComponentManager and then runs injectModelFilterFragment at most once through
 * the lazily created component. getContext, the inflater and the ViewModel factory all return
 * Hilt-aware versions of what the superclass provides, using that shared state.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltModelFilterFragmentBase<B extends ViewDataBinding,V extends BaseViewModel> extends BaseFragment<B,V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked read in generatedComponent() never observes a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Built once by initComponentManager from the base context; getContext returns it, and the
     * Activity attach check inspects it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public final void initComponentManager() {
        // Guarded by the null check, so the wrapper and contextRetained are computed only on the
        // first call.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores isFragmentGetContextFixDisabled for the context at that moment; it is not
            // refreshed on later attaches.
            contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again inside the lock, so only one manager is created even if two
                // threads race past the first check.
                if (componentManager==null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The context wrapper must belong to the activity being attached
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // On the first attach the wrapper is still null, so the check passes; on a later attach to
        // another activity it fails.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        // Both onAttach overloads run for one attach, so the flag keeps injectFragment to a single
        // call. A component not implementing ModelFilterFragmentInjector throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ModelFilterFragmentInjector) generatedComponent()).injectModelFilterFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on each call instead of reusing
        // componentContext, so inflated views get a Hilt-aware context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * False until initComponentManager runs; only getContext reads it.
     */
    public boolean contextRetained;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is set before injecting, so an injection that throws is not run again on a
        // later attach.
        if (!injected) {
            injected = true;
            ((ModelFilterFragmentInjector) generatedComponent()).injectModelFilterFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, the wrapped context is only returned once it has been retained.
        if (super.getContext() == null && !contextRetained) {
            // Example: detached with contextRetained false gives null; with it true, the wrapper
            // from the first attach is returned.
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
