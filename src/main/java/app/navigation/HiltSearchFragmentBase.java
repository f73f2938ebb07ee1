/*
 * Gives SearchFragment its Hilt setup: a fragment-scoped context wrapper, a component manager
 * built on first request and member injection done once per instance. Each onAttach overload
 * builds the wrapper, then casts the generated component to SearchFragmentInjector and calls
 * injectSearchFragment unless injectionDone is already set. getContext returns the cached wrapper,
 * and the layout inflater and view-model factory are passed through Hilt's managers for this
 * fragment.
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
import com.quanevan.ui.fragment.SearchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSearchFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseFragment<B, V>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once from the base context and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    /**
     * Holds the FragmentGetContextFix disabled result; it is written only when the wrapper is
     * built, so it is false until then.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a complete manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Checked and set by both onAttach overloads, so the second one to run for an attach does
     * nothing.
     */
    public boolean injectionDone = false;

    /**
     * Builds the context wrapper, not the component manager; once the wrapper exists the call
     * leaves both fields unchanged.
     */
    public final void ensureComponentManager() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The manager is built at most once under componentLock and then asked for the component on
     * every call.
     */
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

    /**
     * Throws if a wrapper from an earlier attach belongs to a different activity; with no wrapper
     * yet the check always passes.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once per instance
        if (!injectionDone) {
            injectionDone = true;
            // The casts need the component to implement SearchFragmentInjector and this to be a
            // SearchFragment, else ClassCastException.
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.injectSearchFragment();
        }
    }


    /**
     * Makes a fresh wrapper around the inherited inflater on each call rather than reusing
     * componentContextWrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Skips the activity check; otherwise it follows the same wrapper-then-inject steps as the
     * Activity overload.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.injectSearchFragment();
        }
    }

    /**
     * With a null base context, a false flag gives null; once the wrapper exists with the flag
     * true, the old wrapper is returned even after detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    /**
     * Delegates to DefaultViewModelFactories with this fragment and the inherited factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
