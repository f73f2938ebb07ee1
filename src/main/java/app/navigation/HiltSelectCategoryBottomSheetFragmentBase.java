/*
 * Gives the SelectCategoryBottomSheetFragment data-binding bottom sheet its Hilt setup: a
 * fragment-scoped context wrapper, a component manager built on demand and one-time member
 * injection. Attaching builds the wrapper from the base context, then casts the generated
 * component to SelectCategoryBottomSheetFragmentInjector and calls
 * injectSelectCategoryBottomSheetFragment once. getContext returns the cached wrapper, while the
 * inflater and view-model factory are passed through Hilt's managers for this fragment.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSelectCategoryBottomSheetFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B,V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile makes the double-checked creation in generatedComponent() publish a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Final monitor for generatedComponent, so every thread synchronizes on the same object.
     */
    public final Object lock = new Object();

    /**
     * Set by whichever onAttach overload runs first; the other then skips injection.
     */
    public boolean injected = false;

    /**
     * Created on first use from the base context and returned by getContext afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Despite its name, this builds the context wrapper and reads the flag; both are written only
     * on the first call that finds no wrapper.
     */
    public final void initComponentManager() {
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The outer null test avoids the lock once the manager exists; the inner one stops two threads
     * racing to create it.
     */
    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager==null) {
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
        // With no earlier wrapper the check passes; otherwise the earlier wrapper's activity must
        // equal this one or it throws.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        // The once-only guard is shared by both overloads. Here the component is cast to
        // SelectCategoryBottomSheetFragmentInjector and injectSelectCategoryBottomSheetFragment is called, and a mismatch throws ClassCastException.
        if (!injected) {
            injected = true;
            ((SelectCategoryBottomSheetFragmentInjector) generatedComponent()).injectSelectCategoryBottomSheetFragment();
        }
    }

    /**
     * Wraps the inherited inflater in a new Hilt wrapper on every call and clones it into that
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Holds the FragmentGetContextFix disabled result; it stays false until the wrapper is first
     * built.
     */
    public boolean contextRetained;

    /**
     * No activity check here; the shared flag keeps injection to one call per instance.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((SelectCategoryBottomSheetFragmentInjector) generatedComponent()).injectSelectCategoryBottomSheetFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, the wrapped context is only returned once it has been retained.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        // Example: after one attach with the flag true and a later detach, the base context is
        // null but the existing wrapper is returned unchanged.
        initComponentManager();
        return componentContext;
    }

    /**
     * Returns the factory that DefaultViewModelFactories builds from this fragment and the
     * inherited default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
