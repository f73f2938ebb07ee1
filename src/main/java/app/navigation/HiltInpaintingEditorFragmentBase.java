/*
 * Gives an InpaintingEditorFragment a lazily built Hilt component, a wrapped context and one-time
 * injection. The first onAttach builds the context wrapper from the base context and records the
 * get-context flag. It then asks generatedComponent for the component, which is created under
 * componentLock on first use, and runs its injection method once. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory each hand out Hilt-aware objects built on the superclass
 * ones, so views and ViewModels see the component. The wrapper, the flag and the injected state
 * live in fields shared by all these methods.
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
import com.quanevan.ui.fragment.InpaintingEditorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInpaintingEditorFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
extends BaseFragment<B, V>
implements GeneratedComponentManager {
    /**
     * Created once by injectIfNeeded around the base context; getContext returns it from then on,
     * and a later attach checks it against the new activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Holds the isFragmentGetContextFixDisabled result taken when the wrapper is built; while it
     * is false, getContext returns null once the base context is gone.
     */
    public boolean contextChecked;
    /**
     * Volatile so a thread that reads it outside componentLock sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectIfNeeded() {
        // The wrapper and the flag are set together, and only on the first call with a null
        // wrapper, so a later attach keeps the original wrapper.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled((Context)super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Second check inside the lock: two threads may both pass the outer check, but
                // only the first creates the manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so a fragment with no base context
        // returns null instead of building a wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, which takes it as the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // True when no wrapper exists yet or the wrapper leads back to this same activity; a
        // reattach to a different activity fails the check.
        boolean bl = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when hosted in an
        // activity, so this flag keeps injection to one run; it is set before injecting, so an
        // injection that throws is not retried on the next attach.
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException if the component is not an
            // InpaintingEditorFragmentInjector or this is not an InpaintingEditorFragment.
            InpaintingEditorFragmentInjector component = (InpaintingEditorFragmentInjector)this.generatedComponent();
            InpaintingEditorFragment fragment = (InpaintingEditorFragment)this;
            component.injectInpaintingEditorFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            InpaintingEditorFragmentInjector component = (InpaintingEditorFragmentInjector)this.generatedComponent();
            InpaintingEditorFragment fragment = (InpaintingEditorFragment)this;
            component.injectInpaintingEditorFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater on each call instead of reusing the cached
        // field, so inflated views get a Hilt context linked to this fragment.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
