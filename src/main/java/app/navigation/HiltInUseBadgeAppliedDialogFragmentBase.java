/*
 * Gives Hilt injection to BaseDialogFragment subclasses that must be
 * InUseBadgeAppliedDialogFragment: attaching wraps the host Context, generatedComponent() builds
 * the FragmentComponentManager once under componentLock, and the injector runs, guarded by
 * injected. getContext() and onGetLayoutInflater() hand out contexts wrapped around this dialog
 * fragment, and default ViewModels come from Hilt's factory. Both onAttach overloads call
 * super.onAttach before initContextWrapper() so super.getContext() returns the host.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseDialogFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.InUseBadgeAppliedDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Base class of Hilt-injected dialog fragments.
public abstract class HiltInUseBadgeAppliedDialogFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<B, V> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked read in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * FragmentGetContextFix result read once with the wrapper; true lets getContext() return the
     * wrapper while super.getContext() is null.
     */
    public boolean hiltContextFlag;

    /**
     * Becomes true right before injection, so later attaches do not inject again.
     */
    public boolean injected = false;

    /**
     * Acts only while contextWrapper is null; super.getContext() is used because the overridden
     * getContext() calls this method and would recurse.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The inner check under the lock keeps racing threads to one manager.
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

        // invalid is true when there is no wrapper yet or the wrapper belongs to this activity, so
        // checkState throws only for a wrapper made for a different activity.
        boolean invalid = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                invalid,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            // inject from hilt
            InUseBadgeAppliedDialogFragmentInjector injector = (InUseBadgeAppliedDialogFragmentInjector) generatedComponent();
            // The cast checks the runtime class before injection runs.
            InUseBadgeAppliedDialogFragment dialogFragment = (InUseBadgeAppliedDialogFragment) this;
            injector.injectInUseBadgeAppliedDialogFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new wrapper, separate from contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the host-activity check.
        initContextWrapper();
        if (!injected) {
            injected = true;
            InUseBadgeAppliedDialogFragmentInjector injector = (InUseBadgeAppliedDialogFragmentInjector) generatedComponent();
            // Every concrete subclass must be an InUseBadgeAppliedDialogFragment, or this cast throws
            // ClassCastException.
            InUseBadgeAppliedDialogFragment dialogFragment = (InUseBadgeAppliedDialogFragment) this;
            injector.injectInUseBadgeAppliedDialogFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach with the flag false, null; after attach, the cached wrapper
        // instead of the host Context.
        if (super.getContext() == null && !hiltContextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built from the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
