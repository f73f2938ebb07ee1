/*
 * Provides Hilt injection for a BaseFragment subclass that must be an ImagePreviewFragment:
 * attaching wraps the host Context, generatedComponent() creates a FragmentComponentManager
 * lazily, and the generated component injects the fragment, guarded by injected. getContext() and
 * onGetLayoutInflater() return contexts wrapped around this fragment, and the default ViewModel
 * factory is Hilt's. initContextWrapper() runs after super.onAttach in both overloads so
 * super.getContext() already returns the host.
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
import com.quanevan.ui.fragment.ImagePreviewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltImagePreviewFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * FragmentGetContextFix result taken with the wrapper; when true, getContext() returns the
     * wrapper even with no host Context.
     */
    public boolean contextSafe;
    /**
     * Volatile because generatedComponent() reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Public no-argument constructor, which Android uses to recreate fragments.
     */
    public HiltImagePreviewFragmentBase() {
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used since the overridden getContext() calls this method and
            // would loop while contextWrapper is null.
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the inner check makes threads waiting on
        // it share the first manager built.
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
        // Stays true unless an earlier wrapper exists and belongs to another activity; on first
        // attach the wrapper is null, so it stays true and the check passes.
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Setting injected before injecting means later attaches skip this, and a throwing
        // injection is not retried.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component is an ImagePreviewFragmentInjector and
            // this is an ImagePreviewFragment.
            ImagePreviewFragmentInjector injector = (ImagePreviewFragmentInjector) generatedComponent();
            ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) this;
            injector.injectImagePreviewFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper around the inflater on every call, not the cached contextWrapper, so
        // inflated views get a context tied to this fragment.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the host-activity check.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ImagePreviewFragmentInjector injector = (ImagePreviewFragmentInjector) generatedComponent();
            ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) this;
            injector.injectImagePreviewFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Example: not attached and contextSafe false gives null; attached gives the cached
        // wrapper in place of the host Context.
        if (super.getContext() == null && !this.contextSafe) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
