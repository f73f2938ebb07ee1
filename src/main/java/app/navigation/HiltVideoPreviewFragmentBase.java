/*
 * Hilt base for VideoPreviewFragment: it wraps the fragment's context so lookups through it reach
 * the fragment component, builds that component on demand, and injects once during attach. Attach
 * first makes the context wrapper, then fetches the component and calls the injector. getContext
 * and onGetLayoutInflater reuse Hilt wrappers, and the default view model factory is replaced with
 * Hilt's. The wrapper, contextInjected and injected are written once and kept for the instance's
 * lifetime.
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
import com.quanevan.ui.fragment.VideoPreviewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltVideoPreviewFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Declared volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When the Hilt flag disables the getContext fix, this is true and getContext keeps returning
     * the cached wrapper even with no framework context.
     */
    public boolean contextInjected;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; after that the retained wrapper
        // must belong to the same activity, or IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // Both onAttach overloads may run for one attach, since androidx's onAttach(Context) calls
        // onAttach(Activity); the flag limits injection to one run.
        if (!injected) {
            injected = true;
            VideoPreviewFragment fragment = (VideoPreviewFragment) this;
            ((VideoPreviewFragmentInjector) generatedComponent()).injectVideoPreviewFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper built around the inflater, so Hilt lookups from
        // views can find this fragment.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            VideoPreviewFragment fragment = (VideoPreviewFragment) this;
            ((VideoPreviewFragmentInjector) generatedComponent()).injectVideoPreviewFragment();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
