/*
 * Hilt base for WaitingFragment, built on three pieces of shared state: a context wrapper, the
 * lazily built fragment component and an injected flag. On attach it checks the host activity,
 * creates the wrapper from the framework context, then obtains the component and invokes the
 * injector once. getContext, onGetLayoutInflater and the view model factory all route through
 * Hilt, so dependencies resolve from this fragment's component.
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
import com.quanevan.ui.fragment.WaitingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltWaitingFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseFragment<B, V> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's getContext-fix flag; when true, getContext does not return null after the
     * framework context has been cleared.
     */
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never cleared, so a reattach to another activity fails here with
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            WaitingFragmentInjector injector = ( (WaitingFragmentInjector) generatedComponent());
            // Requires the subclass to be a WaitingFragment; otherwise this cast throws
            // ClassCastException.
            WaitingFragment waitingFragment = (WaitingFragment) this;
            injector.injectWaitingFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards against injecting twice when androidx's onAttach(Context) has already passed
        // through onAttach(Activity).
        if (!injected) {
            injected = true;
            WaitingFragmentInjector injector = ( (WaitingFragmentInjector) generatedComponent());
            WaitingFragment waitingFragment = (WaitingFragment) this;
            injector.injectWaitingFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach the framework context is null; with contextAvailable false the
        // result is null, and with it true the old wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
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

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read right after the wrapper is built and only on that first call, so the flag
            // reflects the context present at creation time.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
