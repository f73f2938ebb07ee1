/*
 * Hilt base class for EditPromptFragment that sets up dependency injection and a Hilt context. It
 * builds its component manager lazily under a lock and wraps the host context so both getContext
 * and layout inflation go through Hilt's wrapper. It injects once, on the first attach, and routes
 * default ViewModel creation through Hilt's factory. Each attach overload initialises the wrapper
 * before injecting, and the injected flag keeps injection to at most once per instance.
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
import com.quanevan.ui.fragment.EditPromptFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltEditPromptFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile is needed for the double-checked locking in generatedComponent, so another thread
     * never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so injection runs at most once, whichever overload comes
     * first.
     */
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's flag when the wrapper is built; it decides whether getContext may return the
     * wrapper while the base context is null.
     */
    public boolean usesBaseContext;

    public HiltEditPromptFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built only on the first call and then reused, wrapping whatever super.getContext()
            // returns at that moment.
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test avoids locking once the manager exists,
        // and the second test inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity than the wrapper's throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The generated component must implement EditPromptFragmentInjector, or this cast
            // throws ClassCastException.
            EditPromptFragmentInjector injector = (EditPromptFragmentInjector) generatedComponent();
            // Fails fast if this is not the expected fragment type
            EditPromptFragment fragment = (EditPromptFragment) (Object) this;
            injector.injectEditPromptFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper so views inflated by this fragment see
        // that context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            EditPromptFragmentInjector injector = (EditPromptFragmentInjector) generatedComponent();
            // Fails fast if this is not the expected fragment type
            EditPromptFragment fragment = (EditPromptFragment) (Object) this;
            injector.injectEditPromptFragment();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless usesBaseContext is set; in that case the
        // wrapper is built or reused instead.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super with Hilt's fragment factory, which is used for
        // ViewModels this fragment creates by default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
