/*
 * Hilt base for the dialog whose component implements CustomModelSubmittedDialogInjector.
 * initComponentManager builds and caches componentContext and sets contextRetained. Both onAttach
 * overloads call it and then inject once, and getContext returns componentContext.
 * generatedComponent creates the FragmentComponentManager under lock. The inflater and the
 * view-model factory are wrapped so that inflation and view models go through Hilt.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseDialogFragment;
import com.quanevan.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltCustomModelSubmittedDialogBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<B,V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the one-time creation of componentManager.
     */
    public final Object lock = new Object();

    /**
     * Shared by both onAttach overloads and never cleared, so injection happens once per instance.
     */
    public boolean injected = false;

    /**
     * Cached wrapper around the base context. It is set once and not replaced.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public final void initComponentManager() {
        // Only the first call builds componentContext and reads contextRetained. Because it must
        // see the host context, it is called after super.onAttach.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Second null test under the lock, so two threads racing past the first test still
                // create a single manager.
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
        // The context wrapper must belong to the activity being attached
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Runs after the activity check, so a mismatched re-attach throws before anything is built
        // or injected.
        initComponentManager();
        if (!injected) {
            // The flag is set before the cast, so a ClassCastException from a component that is
            // not a CustomModelSubmittedDialogInjector is not retried later.
            injected = true;
            ((CustomModelSubmittedDialogInjector) generatedComponent()).injectCustomModelSubmittedDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gets a new wrapper made from the inflater, not the cached
        // componentContext.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Set by initComponentManager from isFragmentGetContextFixDisabled. When it is true,
     * getContext skips the null return.
     */
    public boolean contextRetained;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check in this overload; the injected flag still stops a second
        // injection.
        initComponentManager();
        if (!injected) {
            injected = true;
            ((CustomModelSubmittedDialogInjector) generatedComponent()).injectCustomModelSubmittedDialog();
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, the wrapped context is only returned once it has been retained.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is supplied as the fallback for view models that Hilt
        // does not create.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
