/*
 * Adds Hilt injection to NewFeatureAnnouncementDialog on top of BaseDialogFragment.
 * ensureComponentManager builds the Hilt context wrapper, while generatedComponent separately
 * creates the component manager lazily. onAttach checks the host, builds the wrapper and injects
 * once. getContext, the inflater and the view-model factory then reuse that wrapper and component.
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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltNewFeatureAnnouncementDialogBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<B, V> implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the host context. Once set, it is kept and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Hilt getContext fix flag. When true, getContext keeps returning componentContextWrapper
     * after the base context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the dialog is injected once per instance.
     */
    public boolean injected = false;

    /**
     * Creates only the context wrapper, not the component manager. The null check means the
     * context from the first attach is the one kept.
     */
    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // q9.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            // Locks only while the manager is null. The inner check keeps a second thread from
            // replacing a manager already created.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Starts true and is cleared only when an existing wrapper resolves to another activity.
        // For example, a wrapper under activity A and an attach to B gives false, and checkState
        // then throws IllegalStateException.
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, so super.getContext returns the host context the wrapper is
        // built from.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NewFeatureAnnouncementDialogInjector injector = (NewFeatureAnnouncementDialogInjector) generatedComponent();
            NewFeatureAnnouncementDialog dialog = (NewFeatureAnnouncementDialog) this;
            injector.injectNewFeatureAnnouncementDialog();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a copy of the inflater whose context is the Hilt wrapper, so inflated views
        // reach the component.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only when detached with the flag false. Otherwise this returns the wrapper,
        // building it first if onAttach has not.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NewFeatureAnnouncementDialogInjector injector = (NewFeatureAnnouncementDialogInjector) generatedComponent();
            NewFeatureAnnouncementDialog dialog = (NewFeatureAnnouncementDialog) this;
            injector.injectNewFeatureAnnouncementDialog();
        }
    }
}
