/*
 * Wires a full-screen fragment into Hilt by substituting its context and layout inflater with Hilt
 * wrappers, building the fragment component once, and injecting during attach. The attach path
 * runs in a fixed order: check that the activity has not changed, create the wrapper, fetch the
 * component through generatedComponent(), then call the EditCustomModelInfoInjector. The
 * injectionDone flag means the injector runs at most once per instance, even if both onAttach
 * overloads fire. getContext() serves the same wrapper afterwards. View model creation goes
 * through Hilt's factory, with the superclass factory underneath it.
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
import com.quanevan.ui.fragment.EditCustomModelInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltEditCustomModelInfoFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until initContextWrapperIfNeeded() first runs; from then on the same instance is
     * returned by getContext().
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * volatile plus componentLock gives double-checked locking, so concurrent calls to generatedComponent() create
     * only one component manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void initContextWrapperIfNeeded() {
        // The wrapper is created once per instance. getContextFixDisabled is read by getContext() to decide
        // whether to return null.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // super.getContext() is used because this class's getContext() calls this method while
            // the wrapper is still null, which would loop.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The wrapper is read before initContextWrapperIfNeeded(). On first attach it is null and
        // the check passes; a later attach to a different activity fails instead of keeping a
        // wrapper tied to the previous one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapperIfNeeded();
        if (!this.injectionDone) {
            // Flipped before the injector call, so the other onAttach overload, if it also runs
            // for this attach, finds it set and skips injection.
            this.injectionDone = true;
            EditCustomModelInfoInjector injector = (EditCustomModelInfoInjector) generatedComponent();
            // The cast throws ClassCastException when this base is extended by anything other than
            // EditCustomModelInfoFragment.
            EditCustomModelInfoFragment fragment = (EditCustomModelInfoFragment) this;
            injector.injectEditCustomModelInfoFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh Hilt wrapper is built around the inflater on every call, so views inflated
        // through the clone resolve against the Hilt context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The same steps as the Activity overload, without the activity check. Either overload can
        // be the one that injects; the flag decides.
        super.onAttach(context);
        initContextWrapperIfNeeded();
        if (!this.injectionDone) {
            this.injectionDone = true;
            EditCustomModelInfoInjector injector = (EditCustomModelInfoInjector) generatedComponent();
            EditCustomModelInfoFragment fragment = (EditCustomModelInfoFragment) this;
            injector.injectEditCustomModelInfoFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only with no base context and getContextFixDisabled false. Otherwise it returns the
        // wrapper, created on demand.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initContextWrapperIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass factory, which it receives as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
