/*
 * Adds dependency-injection plumbing for InpaintingFragment on top of BaseFragment. On attach it
 * wraps the host context in a FragmentContextWrapper, then fetches the lazily built component and
 * runs the injector once. getContext and onGetLayoutInflater hand out wrapped contexts, so code
 * running in the fragment sees its component. The default view-model factory is routed through
 * Hilt.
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
import com.quanevan.ui.fragment.InpaintingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltInpaintingFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent can see a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from the FragmentGetContextFix flag. When true, getContext hands out the wrapper even
     * while the host context is null.
     */
    public boolean baseContextReady;

    /**
     * Both onAttach overloads may run for one attach, so this flag keeps injection to a single run
     * per instance.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both, so the
        // wrapper stays bound to the first context.
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless baseContextReady is set. Otherwise
        // the wrapper is built on demand, so callers get the wrapped context rather than the raw
        // one.
        if (super.getContext() == null && !baseContextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper kept from an earlier attach belongs to a
        // different activity than this one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent builds the manager on first use, so injection needs no setup
            // beforehand.
            InpaintingFragment_GeneratedInjector injector = (InpaintingFragment_GeneratedInjector) generatedComponent();
            // This base only belongs to InpaintingFragment; the cast fails for any other subclass.
            InpaintingFragment fragment = (InpaintingFragment) this;
            injector.injectInpaintingFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Runs the same injection path as the Activity overload; the injected flag stops it from
        // injecting a second time.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            InpaintingFragment_GeneratedInjector injector = (InpaintingFragment_GeneratedInjector) generatedComponent();
            // This base only belongs to InpaintingFragment; the cast fails for any other subclass.
            InpaintingFragment fragment = (InpaintingFragment) this;
            injector.injectInpaintingFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The null check repeats inside the lock so that two threads racing here still create only
        // one manager.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper tied to this fragment lets the views it inflates
        // resolve the fragment's component.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory for view models that Hilt does not supply.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
