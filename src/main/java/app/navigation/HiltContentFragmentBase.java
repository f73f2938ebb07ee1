/*
 * Adds Hilt injection to a regular fragment base whose concrete type must be ContentFragment. A
 * context wrapper and fix flag are built once by initContextWrapper. A component manager is
 * created lazily under lock, and the injected flag allows one injection. Attaching checks the host
 * activity, builds the wrapper, then casts the component to ContentFragmentInjector and injects.
 * getContext and onGetLayoutInflater supply wrapped contexts, and view models come from Hilt's
 * fragment factory.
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
import com.quanevan.ui.fragment.ContentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltContentFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built from the host context of the first attach. Later attaches check their activity against
     * it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even with no base context. It is set only together
     * with the wrapper.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    /**
     * Creates the lock before any call can reach generatedComponent, and starts with injection not
     * done.
     */
    public HiltContentFragmentBase() {
        lock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        // Only the first call does work, so the wrapper and flag keep the values from the first
        // attach.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Re-tested under the lock so two threads that both saw null share one manager.
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach with no wrapper, or a reattach to the same activity. A
        // different activity makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after the check, so the check used the previous attach's wrapper.
        initContextWrapper();
        if (!injected) {
            // The flag is set before injecting, so later attaches skip injection and a failed
            // injection is not retried.
            injected = true;
            // Throws ClassCastException unless the component implements ContentFragmentInjector.
            ContentFragmentInjector injector = (ContentFragmentInjector) generatedComponent();
            // Only the concrete fragment may be injected here
            ContentFragment contentFragment = (ContentFragment) this;
            injector.injectContentFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context anew on each call, so inflated views lead to this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Under an activity host, androidx forwards this call to onAttach(Activity), so injection
        // has usually run already.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ContentFragmentInjector injector = (ContentFragmentInjector) generatedComponent();
            ContentFragment contentFragment = (ContentFragment) this;
            injector.injectContentFragment();
        }

    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null. With contextReady false this returns
        // null; with it true the old wrapper is returned.
        if (super.getContext() == null && !contextReady)
            return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it knows and hands others to the inherited default
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
