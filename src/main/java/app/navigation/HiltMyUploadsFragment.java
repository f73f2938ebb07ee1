/*
 * Supplies Hilt injection to MyUploadsFragment. The first attach creates a context wrapper tied to
 * this fragment, the component manager is built lazily on first request, and the injector runs a
 * single time. getContext returns the wrapper, inflation goes through a wrapped inflater, and view
 * models are obtained through Hilt's factory.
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
import com.quanevan.ui.fragment.MyUploadsFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMyUploadsFragment<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseFragment<B, V>
        implements GeneratedComponentManager<Object> {
    /**
     * Created once, from the base context, the first time injectIfNeeded runs; after that,
     * getContext always returns this object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's get-context fix flag. If true, getContext still returns the wrapper after
     * detach, when the base context is null.
     */
    public boolean contextAvailable;
    /**
     * Volatile because generatedComponent reads it outside the lock in its first null check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Remains true after the first injection, so re-attaching the same instance never injects
     * twice.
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
     * Creates only the wrapper, and only when none exists; it performs no injection.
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
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both onAttach overloads can fire for one attach. The flag is set first, so injection
        // runs once per instance.
        if (!injected) {
            injected = true;
            // The component must implement the MyUploads injector. Casting this object to
            // MyUploadsFragment fails with ClassCastException for any other subclass.
            MyUploadsFragmentInjector injector = (MyUploadsFragmentInjector) generatedComponent();
            MyUploadsFragment fragment = (MyUploadsFragment) this;
            injector.injectMyUploadsFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Mirrors the Activity overload's one-time injection but skips the same-activity check.
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            MyUploadsFragmentInjector injector = (MyUploadsFragmentInjector) generatedComponent();
            MyUploadsFragment fragment = (MyUploadsFragment) this;
            injector.injectMyUploadsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater clone carries a context wrapped with this fragment's component, so views
        // inflated here see it.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from Hilt's factory; everything else goes to the default factory
        // from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
