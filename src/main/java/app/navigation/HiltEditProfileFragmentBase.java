/*
 * Gives an edit profile fragment Hilt injection. On attach it lazily builds a context wrapper and
 * a component, then injects once. It also routes getContext, layout inflation and default view
 * model creation through the wrapper and Hilt's factory. contextWrapper, componentManager and
 * injected are set on the first attach and kept afterwards.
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
import com.quanevan.ui.fragment.EditProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltEditProfileFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isContextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists; the first call wraps the current parent context and
     * stores whether the get-context fix flag is disabled, which getContext later reads.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            android.content.Context parentContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists; re-checking under
        // componentLock means concurrent first calls still create exactly one manager.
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
    final public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean isSameContext;
        // Example: a fragment attached to activity A and then attached with activity B finds A
        // behind the wrapper, so checkState throws IllegalStateException; the first attach, with
        // no wrapper yet, passes.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            isSameContext = false;
        } else {
            isSameContext = true;
        }

        Preconditions.checkState(isSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag flips before injection runs, so any further attach, through either overload,
        // skips this block; the cast requires this instance to be an EditProfileFragment.
        if (!this.injected) {
            this.injected = true;
            // The generated component is used as EditProfileFragmentInjector, and its action runs on the first
            // attach only.
            EditProfileFragmentInjector injector = (EditProfileFragmentInjector) this.generatedComponent();
            EditProfileFragment fragment = (EditProfileFragment) this;
            injector.injectEditProfileFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone bound to the Hilt wrapper, and the superclass inflater
        // is left unchanged.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EditProfileFragmentInjector injector = (EditProfileFragmentInjector) this.generatedComponent();
            EditProfileFragment fragment = (EditProfileFragment) this;
            injector.injectEditProfileFragment();
        }

    }

    @Override
    public final Context getContext() {
        // With no parent context and the flag unset this yields null; in every other case the
        // wrapper is created if needed and returned, never the raw parent context.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
