/*
 * Gives ReviewPageFragment its Hilt setup: a fragment-scoped context wrapper, a lazily created
 * component manager and member injection done once per instance. Both onAttach overloads build the
 * wrapper, then cast the generated component to ReviewPageFragmentInjector and call
 * injectReviewPageFragment, with the injected flag keeping this to one call. The Activity overload
 * also checks that the fragment is not being re-attached to another activity. getContext, the
 * layout inflater and the view-model factory all go through Hilt's managers for this fragment.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Base class of Hilt-injected fragments.
public abstract class HiltReviewPageFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements GeneratedComponentManager<Object> {
    /**
     * Final so every thread in generatedComponent synchronizes on the same monitor.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile, which the double-checked null test in generatedComponent relies on to publish a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Cached wrapper built from the base context on first use; getContext returns it in place of
     * the base context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Stores the FragmentGetContextFix disabled result; written only beside the wrapper, so true
     * implies the wrapper already exists.
     */
    public boolean hiltContextFlag;

    // Injection complete flag
    public boolean injected = false;

    /**
     * No-op once the wrapper exists, so the wrapper and the flag both keep their first-attach
     * values.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Manages Hilt components.
    @Override
    public final Object generatedComponent() {
        // The outer null test avoids taking the lock once the manager exists; the inner one stops
        // two racing threads from each building a manager.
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

        // Despite its name, invalid is true exactly when the attach is acceptable: no wrapper yet,
        // or the wrapper's activity equals this activity.
        boolean invalid = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;

        // Throws when invalid is false, which happens only on an attach to a different activity
        // after a wrapper already exists.
        Preconditions.checkState(
                invalid,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        initContextWrapper();

        if (!injected) {
            injected = true;
            ReviewPageFragmentInjector injector = (ReviewPageFragmentInjector) generatedComponent();
            // Every concrete subclass must be a ReviewPageFragment, or this cast throws
            // ClassCastException.
            ReviewPageFragment contentFragment = (ReviewPageFragment) this;
            // Runs once per instance, since the flag is set just before and both overloads check
            // it.
            injector.injectReviewPageFragment();
        }
    }

    /**
     * A new wrapper is made from the inherited inflater on every call; the cached contextWrapper
     * is not used here.
     */
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * No activity check here; when both overloads run for one attach, the injected flag lets only
     * the first inject.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            ReviewPageFragmentInjector injector = (ReviewPageFragmentInjector) generatedComponent();
            ReviewPageFragment contentFragment = (ReviewPageFragment) this;
            injector.injectReviewPageFragment();
        }
    }

    @Override
    public final Context getContext() {

        // Example: before any attach both the base context is null and the flag is false, so the
        // method returns null and builds nothing.
        if (super.getContext() == null && !hiltContextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // Provides default VM factory.
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
