/*
 * Prepares a bottom-sheet dialog fragment for Hilt: its context and layout inflater become Hilt
 * wrappers, the fragment component is created lazily, and the fragment is injected on attach. On
 * attach, initContextWrapper() runs first, then generatedComponent() supplies the
 * EditDetailsBottomSheetFragmentInjector, and the injected flag limits injection to one run per
 * instance. getContext() keeps returning the stored wrapper, while onGetLayoutInflater() wraps
 * each inflater it is given. The default view model factory is Hilt's, layered over the superclass
 * factory.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.EditDetailsBottomSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltEditDetailsBottomSheetFragmentBase <B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseBottomSheetDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Shared by getContext() and the onAttach(Activity) check. It is written once, the first time
     * initContextWrapper() finds it null.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the Hilt flag read when the wrapper is built. getContext() tests it when the base
     * context is null.
     */
    public boolean hiltContextReady;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context innerContext = super.getContext();
            // The base context comes from super.getContext(), since the overridden getContext()
            // would call back into this method and recurse.
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(innerContext, this);
            hiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked first check see a complete manager. Rechecking
        // inside the lock keeps creation to a single instance when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Checked against the wrapper as it stood before this attach. Null on first attach means
        // it passes; a different activity on a later attach makes it fail instead of reusing a
        // stale wrapper.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set ahead of the injector call, so the other onAttach overload skips injection if it
            // runs too.
            injected = true;
            EditDetailsBottomSheetFragmentInjector injector = (EditDetailsBottomSheetFragmentInjector) generatedComponent();
            // The cast throws ClassCastException if the concrete fragment is not
            // EditDetailsBottomSheetFragment.
            EditDetailsBottomSheetFragment bottomSheetFragment = (EditDetailsBottomSheetFragment) this;
            injector.injectEditDetailsBottomSheetFragment();

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new Hilt wrapper around the inflater, so inflated views resolve
        // against the Hilt context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            EditDetailsBottomSheetFragmentInjector injector = (EditDetailsBottomSheetFragmentInjector) generatedComponent();
            EditDetailsBottomSheetFragment bottomSheetFragment = (EditDetailsBottomSheetFragment) this;
            injector.injectEditDetailsBottomSheetFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when both the base context and the flag are missing. Otherwise the
        // wrapper is created if needed and returned, even after detach when the flag is true.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory and uses it as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
