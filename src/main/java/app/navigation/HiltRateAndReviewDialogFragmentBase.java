/*
 * Gives the RateAndReviewDialogFragment data-binding dialog its Hilt setup: a fragment-scoped
 * context wrapper, a component manager built on demand and one-time member injection. On attach
 * the wrapper is created from the base context, then the generated component is cast to
 * RateAndReviewDialogFragmentInjector and injectRateAndReviewDialogFragment runs. getContext hands
 * out the cached wrapper, and the layout inflater and view-model factory are routed through Hilt's
 * managers for this fragment.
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

public abstract class HiltRateAndReviewDialogFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<B, V> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by ensureContextWrapper and returned by getContext for the rest of the
     * instance's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix disabled result, not whether the wrapper exists; it is
     * written only when the wrapper is first built, so it can be true only after that.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * The lock must exist before any thread reaches generatedComponent, so it is created here
     * along with the cleared injection flag.
     */
    public HiltRateAndReviewDialogFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, alongside the wrapper; later calls find the wrapper set and leave
            // this value as it was.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Builds the manager at most once per instance under componentLock; every call then delegates
     * to the manager for the component.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when a wrapper already exists and its activity differs from the one now
        // attaching; the first attach always passes because the wrapper is still null.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both onAttach overloads share this flag, so injection runs once per fragment
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((RateAndReviewDialogFragmentInjector) this.generatedComponent()).injectRateAndReviewDialogFragment();
        }
    }

    /**
     * Each call wraps the inherited inflater in a new Hilt context wrapper and clones it, so views
     * inflated through it see this fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * No activity check here; only the Activity overload compares the wrapper's activity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RateAndReviewDialogFragmentInjector) this.generatedComponent()).injectRateAndReviewDialogFragment();
        }
    }

    /**
     * Example: never attached, base context null, flag false, so null. After attach with the flag
     * true, a detached fragment still gets the stored wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Passes the inherited factory to DefaultViewModelFactories together with this fragment and
     * returns whatever factory that yields.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
