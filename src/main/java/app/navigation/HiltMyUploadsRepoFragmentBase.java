/*
 * Supplies Hilt injection for the MyUploadsRepoFragment screen on top of BaseFragment. On attach,
 * a Hilt context wrapper is made from the host context. One FragmentComponentManager is built
 * lazily and shared by later calls, and injection runs once per instance. The overridden
 * getContext and layout inflater return wrapped contexts tied to that component.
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
import com.quanevan.ui.fragment.MyUploadsRepoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltMyUploadsRepoFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once under componentLock. Volatile makes the unlocked null check in
     * generatedComponent see the finished object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards injection: both onAttach overloads check and set it, so whichever runs first injects
     * and the other skips.
     */
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the Hilt getContext fix flag read when the wrapper was made. When true, getContext
     * keeps returning the wrapper even when the base fragment has no context.
     */
    public boolean usesBaseContext;

    public HiltMyUploadsRepoFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check under the lock
        // stops two threads from each creating a manager.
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
        // Rejects attaching to an activity other than the one the wrapper was built for. With no
        // wrapper yet, the check passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, so super.getContext returns the host context the wrapper is
        // built from.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MyUploadsRepoFragmentInjector injector = (MyUploadsRepoFragmentInjector) this.generatedComponent();
            // Fails fast if this is not the expected fragment type
            MyUploadsRepoFragment fragment = (MyUploadsRepoFragment) this;
            injector.injectMyUploadsRepoFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the Hilt wrapper as its context, so inflated views can look up
        // the fragment component.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MyUploadsRepoFragmentInjector injector = (MyUploadsRepoFragmentInjector) generatedComponent();
            // Fails fast if this is not the expected fragment type
            MyUploadsRepoFragment fragment = (MyUploadsRepoFragment) this;
            injector.injectMyUploadsRepoFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when detached with the flag false. Otherwise the wrapper, built now if
        // missing, stands in for the raw context.
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory builds injected view models and delegates the rest to the base default
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
