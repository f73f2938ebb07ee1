/*
 * Brings Hilt injection to a regular fragment base whose concrete type must be
 * ChooseRemixFragment. A context wrapper and fix flag are created once by injectIfNeeded. A
 * component manager is built lazily under componentLock, and the injected flag limits injection to
 * one run. Attaching checks the host activity, creates the wrapper, then casts the component to
 * its injector and injects. getContext and onGetLayoutInflater expose wrapped contexts, and view
 * models come from Hilt's fragment factory.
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
import com.quanevan.ui.fragment.ChooseRemixFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltChooseRemixFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
extends BaseFragment<B, V>
implements GeneratedComponentManager {
    /**
     * Built from the first attach's host context. Later attaches compare their activity with the
     * one it wraps.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Copy of the get-context fix flag, read with the wrapper. When true, getContext returns the
     * wrapper even with no base context.
     */
    public boolean contextChecked;
    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only builds the context wrapper and reads the fix flag, once per instance. Injection itself
     * happens in the onAttach overrides.
     */
    public final void injectIfNeeded() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled((Context)super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Re-tested under the lock so two threads that both saw null still end up with one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach the base context is null. With contextChecked false this returns
        // null; with it true the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles the view models it knows and delegates the rest to the inherited
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // True on a first attach, where no wrapper exists, or when the wrapper's activity is this
        // one. Otherwise checkState throws IllegalStateException.
        boolean bl = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check saw the previous attach's wrapper.
        this.injectIfNeeded();
        if (!this.injected) {
            // The flag is set before injecting, so a later attach skips injection and a failed
            // injection is not retried.
            this.injected = true;
            // Throws ClassCastException unless the component implements
            // ChooseRemixFragmentInjector. The next cast fails for subclasses other than
            // ChooseRemixFragment.
            ChooseRemixFragmentInjector component = (ChooseRemixFragmentInjector)this.generatedComponent();
            ChooseRemixFragment fragment = (ChooseRemixFragment)this;
            component.injectChooseRemixFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, androidx forwards this call to onAttach(Activity), so injection
        // has usually happened before the flag test below.
        super.onAttach(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ChooseRemixFragmentInjector component = (ChooseRemixFragmentInjector)this.generatedComponent();
            ChooseRemixFragment fragment = (ChooseRemixFragment)this;
            component.injectChooseRemixFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made around the inflater's context on each call, so inflated views
        // reach this fragment's component.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
