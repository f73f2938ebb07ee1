/*
 * Lets a data-binding fragment take part in Hilt injection. It creates the component manager on
 * first use, wraps the host context when the fragment attaches, and injects dependencies on the
 * first attach only. getContext and onGetLayoutInflater both expose Hilt context wrappers rather
 * than the bare host context. The injected flag and the wrapper field are shared by both onAttach
 * overloads, so whichever runs first does the work.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.SharedPromptFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that wraps its context for Hilt and runs the component injection once it is attached.
 */
@SuppressWarnings({"unused"})
public abstract class HiltSharedPromptFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V>
        implements GeneratedComponentManager<Object> {
    // Built once by ensureContextWrapper and never reset, so it stays tied to the first attached
    // host.
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    // Stores the FragmentGetContextFix result at wrapper creation; getContext uses it to decide
    // whether a detached fragment still gets the wrapper.
    public boolean contextInjected;
    // volatile pairs with the double-checked read in generatedComponent.
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;


    // Creates the Hilt context wrapper the first time it is needed.
    public final void ensureContextWrapper() {
        // The wrapper takes super.getContext because the overridden getContext would call back
        // into this method.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checks twice so the lock is only taken while the manager is still unset.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentFWrapper = componentContextWrapper;
        // Passes when no wrapper exists yet or when it maps back to the same activity; a different
        // activity makes the check fail with the message.
        Preconditions.checkState(componentFWrapper == null || FragmentComponentManager.findActivity(componentFWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is flipped before injection so a repeated attach of the same instance does not
        // inject again.
        if (!injected) {
            injected = true;
            SharedPromptFragmentInjector injector = (SharedPromptFragmentInjector) generatedComponent();
            SharedPromptFragment fragment = (SharedPromptFragment) this;
            injector.injectSharedPromptFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation request gets its own wrapper cloned from the inflater, independent of
        // componentContextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SharedPromptFragmentInjector injector = (SharedPromptFragmentInjector) generatedComponent();
            SharedPromptFragment fragment = (SharedPromptFragment) this;
            injector.injectSharedPromptFragment();
        }
    }


    @Override
    @Nullable
    public final Context getContext() {
        // Returns null only when the base context is gone and no fallback was recorded; otherwise
        // the existing or newly made wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to Hilt's factory as delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
