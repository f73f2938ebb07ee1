/*
 * Connects a data-binding fragment to Hilt. On attach it wraps the host context, builds the
 * fragment's component lazily and injects the fragment once through that component. contextWrapper
 * is built by initContextWrapper and shared by getContext and both onAttach overloads, while
 * onGetLayoutInflater makes a fresh wrapper on each call. The component manager is created under
 * componentLock and then reused. Every override is final, so subclasses cannot bypass these steps.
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
import com.quanevan.ui.fragment.CreateCustomModelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCreateCustomModelFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements GeneratedComponentManager {
    /**
     * Cached wrapper around the base context. It stays null until an attach or getContext builds
     * it, and it is never replaced afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Saved result of isFragmentGetContextFixDisabled, which getContext reads when the fragment
     * has no base context.
     */
    public boolean contextSafe;
    /**
     * Assigned once under componentLock. It is volatile so that a thread doing the unlocked null
     * test sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs and never cleared, so later attaches skip injection.
     */
    public boolean injected = false;

    public HiltCreateCustomModelFragmentBase() {
    }

    /**
     * This must run after super.onAttach so that super.getContext() returns the host context being
     * wrapped. Once built, the wrapper and the flag stay fixed for the life of the instance.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists. The inner test stops two threads
        // that both saw null from each creating a manager.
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
        boolean sameActivity = false;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach, so the check passes. Otherwise the
        // wrapper must point to this same activity instance; a different activity makes checkState
        // throw.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so an injection that throws is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component is a CreateCustomModelFragmentInjector and this is a
            // CreateCustomModelFragment.
            CreateCustomModelFragmentInjector injector = (CreateCustomModelFragmentInjector) generatedComponent();
            CreateCustomModelFragment createCustomModelFragment = (CreateCustomModelFragment) this;
            injector.injectCreateCustomModelFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater itself in a new wrapper, which is separate from
        // contextWrapper, so views inflated here get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check. It shares the injected flag with the
        // Activity overload, so at most one of them injects.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CreateCustomModelFragmentInjector injector = (CreateCustomModelFragmentInjector) generatedComponent();
            CreateCustomModelFragment createCustomModelFragment = (CreateCustomModelFragment) this;
            injector.injectCreateCustomModelFragment();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the method returns null instead of a wrapper.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextSafe) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass default factory, which it uses for view
        // models that Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
