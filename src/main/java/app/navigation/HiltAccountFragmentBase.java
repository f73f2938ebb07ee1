/*
 * Gives an account fragment Hilt injection. Both onAttach overloads create a context wrapper,
 * build the component on first use and inject once. getContext, the layout inflater and the view
 * model factory then expose that wrapped context or Hilt's factory. The wrapper, component manager
 * and injected flag are set on attach and reused afterwards, and attaching to a different activity
 * is rejected.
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
import com.quanevan.ui.fragment.AccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAccountFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseFragment<B, V>
        implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isContextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once, around the parent context, and records whether the
     * get-context fix is disabled; later calls keep the first wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            android.content.Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        boolean isSameContext;
        // A wrapper from an earlier attach must belong to this same activity; with no wrapper yet
        // any activity passes. Otherwise checkState throws IllegalStateException.
        if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
            isSameContext = false;
        } else {
            isSameContext = true;
        }

        Preconditions.checkState(isSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so a later attach through either overload does not
        // inject again; the cast requires this instance to be an AccountFragment.
        if (!injected) {
            injected = true;
            AccountFragmentInjector injector = (AccountFragmentInjector) this.generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            injector.injectAccountFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so that views this fragment inflates see the
        // wrapped context.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AccountFragmentInjector injector = (AccountFragmentInjector) this.generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            injector.injectAccountFragment();
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the fix flag was not set;
        // otherwise it makes sure the wrapper exists and returns it instead of the raw context.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
