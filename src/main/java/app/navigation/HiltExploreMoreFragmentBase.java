/*
 * Gives BaseFragment subclasses Hilt injection: on attach the host Context is wrapped, a
 * FragmentComponentManager is built on first use, and the generated component injects the
 * fragment, guarded by injectionDone. getContext() and onGetLayoutInflater() then return contexts
 * wrapped around this fragment, and the default ViewModel factory goes through Hilt. Both onAttach
 * overloads call super.onAttach before ensureContextWrapper() so that super.getContext() already
 * returns the host.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltExploreMoreFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B,V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    // Wraps the host Context; created lazily on attach or on the first getContext() call.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result read together with the wrapper; getContext() checks
     * it when super.getContext() is null.
     */
    public boolean componentContextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a fully built manager without taking
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    // Guards the lazy creation of componentManager.
    public final Object componentLock = new Object();

    // Set once the component has injected this fragment.
    public boolean injectionDone = false;

    /**
     * super.getContext() is used here because the overridden getContext() calls this method and
     * would recurse before the wrapper is set.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once a manager exists; the second, under the lock, keeps
        // two threads that both saw null from building two managers.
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
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper made for another activity means the fragment was retained across hosts
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On the first attach the wrapper is still null, so the check above passes and the wrapper
        // is built here around the new host.
        ensureContextWrapper();
        // The flag is set before the injector runs, so a later attach through either overload
        // skips injection, and an injection that throws is not retried.
        if (!injectionDone) {
            injectionDone = true;
            ((ExploreMoreFragmentInjector) generatedComponent()).injectExploreMoreFragment();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the host-activity check.
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ExploreMoreFragmentInjector) generatedComponent()).injectExploreMoreFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, apart from contextWrapper, so
        // inflated views get a context tied to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Null while there is no host Context, unless componentContextReady is set.
    @Nullable
    @Override
    public final Context getContext() {
        // Example: before attach with the flag false, super.getContext() is null and null comes
        // back; once attached, the cached wrapper is returned in place of the host Context.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory, which builds the default
        // factory for this fragment's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
