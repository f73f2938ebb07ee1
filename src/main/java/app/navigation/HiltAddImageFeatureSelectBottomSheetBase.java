/*
 * Supplies Hilt injection to AddImageFeatureSelectBottomSheet, which extends this class. On attach
 * it wraps the host context in a fragment-scoped Hilt wrapper, builds the fragment component
 * lazily and casts it to the sheet's injector, once per instance. Views inflated through
 * onGetLayoutInflater and view models from the default factory are then resolved against that same
 * component. injectIfNeeded creates the wrapper on first use, from whichever of attach or
 * getContext runs first.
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
import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAddImageFeatureSelectBottomSheetBase<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseBottomSheetDialogFragment<B, V>
        implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean contextAvailable;
    /**
     * volatile, so that a component published by one thread under componentLock is seen fully
     * built by threads that skip the lock in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that it runs once, even though both onAttach overloads can run during a
     * single attach.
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
        // Fails with IllegalStateException if the fragment is attached again to a different
        // activity than the one its wrapper was built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            AddImageFeatureSelectBottomSheetInjector injector = (AddImageFeatureSelectBottomSheetInjector) generatedComponent();
            // The cast throws ClassCastException if anything other than
            // AddImageFeatureSelectBottomSheet extends this base.
            AddImageFeatureSelectBottomSheet bottomSheet = (AddImageFeatureSelectBottomSheet) this;
            injector.injectAddImageFeatureSelectBottomSheet();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            AddImageFeatureSelectBottomSheetInjector injector = (AddImageFeatureSelectBottomSheetInjector) generatedComponent();
            AddImageFeatureSelectBottomSheet bottomSheet = (AddImageFeatureSelectBottomSheet) this;
            injector.injectAddImageFeatureSelectBottomSheet();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with a Hilt wrapper lets views created for this sheet reach the fragment
        // component.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
