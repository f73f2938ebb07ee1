/*
 * Adds Hilt wiring to a data-binding dialog fragment. Attaching builds a context wrapper from the
 * host context and, once per instance, fetches the lazily built component and runs injection
 * through it. onAttach(Activity) also rejects an existing wrapper from another activity.
 * getContext returns that wrapper, inflaters are cloned into fresh wrappers, and the view model
 * factory is routed through Hilt. The component lock and the injected flag are shared across the
 * attach paths.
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

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltUpdateAppDialogFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<B, V> implements GeneratedComponentManager<Object> {
    /**
     * Written only inside the synchronized block; volatile makes that write visible to the
     * unlocked first check.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captures FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is made;
     * stays false until then.
     */
    public boolean disableGetContext;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext is read here because the overridden getContext calls this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the context fix is disabled.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        // When the flag is true the wrapper already exists, so this call is a no-op and the stored
        // wrapper comes back even while detached.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the base factory as delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Marking injected before injecting keeps a second attach from running injection twice.
        if (!this.injected) {
            this.injected = true;
            // The component returned here is cast to this fragment's injector type.
            UpdateAppDialogFragment_GeneratedInjector injector = (UpdateAppDialogFragment_GeneratedInjector) generatedComponent();
            UpdateAppDialogFragment fragment = (UpdateAppDialogFragment) this;
            injector.injectUpdateAppDialogFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity; the first
        // attach always passes since the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            UpdateAppDialogFragment_GeneratedInjector injector = (UpdateAppDialogFragment_GeneratedInjector) generatedComponent();
            UpdateAppDialogFragment fragment = (UpdateAppDialogFragment) this;
            injector.injectUpdateAppDialogFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater on each call, so inflated views use the
        // fragment-aware context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
