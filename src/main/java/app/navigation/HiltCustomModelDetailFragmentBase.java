/*
 * Sets up CustomModelDetailFragment for Hilt. Each attach checks that a re-attach targets the same
 * activity, builds the cached context wrapper once through initializeComponentContext, and on the
 * first attach only injects through a component created lazily under componentLock. getContext
 * hands out that same wrapper. onGetLayoutInflater and getDefaultViewModelProviderFactory wrap the
 * framework's inflater and factory so that inflation and view models go through Hilt.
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
import com.quanevan.ui.fragment.CustomModelDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCustomModelDetailFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext and returned by getContext on every later call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds the isFragmentGetContextFixDisabled result. When it is true, getContext returns the
     * wrapper even with no base context.
     */
    public boolean hasContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked first test is cheap once the manager exists. The locked second test
        // resolves a race between threads that both saw null.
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
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A null wrapper lets the first attach through. A later attach must come from the exact
        // activity instance stored in the wrapper, or checkState throws.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that the base context it wraps is the newly attached host.
        initializeComponentContext();
        // injected never resets, so injection runs once per instance even across both onAttach
        // overloads and repeated attaches.
        if (!this.injected) {
            this.injected = true;
            CustomModelDetailFragmentInjector injector = (CustomModelDetailFragmentInjector) generatedComponent();
            CustomModelDetailFragment fragment = (CustomModelDetailFragment) this;
            injector.injectCustomModelDetailFragment();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and hasContext false, the method returns null rather than building
        // a wrapper around a missing context.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass default factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper built from the inflater itself, not from
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Guarded by the null check, so the wrapper and hasContext are computed only on the first
        // call and are not refreshed by later attaches.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does no same-activity check and relies on the shared injected flag to
        // avoid a second injection.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            CustomModelDetailFragmentInjector injector = (CustomModelDetailFragmentInjector) generatedComponent();
            CustomModelDetailFragment fragment = (CustomModelDetailFragment) this;
            injector.injectCustomModelDetailFragment();
        }
    }
}
