/*
 * Wires Hilt injection into UserProfileFeedFragment. When the fragment attaches, a context wrapper
 * bound to it is created, the component manager is built on demand, and the injector is invoked
 * once. The wrapper is what getContext returns, the inflater is re-cloned onto a wrapped context,
 * and view models are created through Hilt's factory.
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
import com.quanevan.ui.fragment.UserProfileFeedFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltUserProfileFeedFragment<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseFragment<B, V>
        implements GeneratedComponentManager<Object> {
    /**
     * Lazily made from the base context and kept; it stands in for the raw context in getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the Hilt get-context fix flag. When true, getContext returns the wrapper even after
     * super.getContext() has become null.
     */
    public boolean contextAvailable;
    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so the injector runs at most once per fragment instance, even across
     * re-attaches.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    /**
     * Only the first call with no wrapper builds one; injection is left to onAttach.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be the one now attaching; a different
        // activity fails with IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both onAttach overloads can run for one attach. The flag is set before the call, so
        // injection runs once per instance.
        if (!injected) {
            injected = true;
            // The component is cast to the UserProfileFeed injector. Casting this object to
            // UserProfileFeedFragment throws ClassCastException when another class extends this
            // base.
            UserProfileFeedFragmentInjector injector = (UserProfileFeedFragmentInjector) generatedComponent();
            UserProfileFeedFragment fragment = (UserProfileFeedFragment) this;
            injector.injectUserProfileFeedFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Performs the same guarded injection as the Activity version, minus the activity check.
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            UserProfileFeedFragmentInjector injector = (UserProfileFeedFragmentInjector) generatedComponent();
            UserProfileFeedFragment fragment = (UserProfileFeedFragment) this;
            injector.injectUserProfileFeedFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component-aware wrapper gives inflated views access to this
        // fragment's component.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and defers the rest to the superclass's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
