/*
 * Gives ReviewPageSecondFragment its Hilt setup: a fragment-scoped context wrapper, a component
 * manager made on first request and one-time injection. Attaching builds the wrapper from the base
 * context, then casts the generated component to ReviewPageSecondFragment_GeneratedInjector and
 * calls injectReviewPageSecondFragment, guarded by the injected flag shared by both onAttach
 * overloads. getContext hands out the cached wrapper, and the inflater and view-model factory are
 * routed through Hilt's managers for this fragment.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltReviewPageSecondFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so threads that read it outside the lock in generatedComponent see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the FragmentGetContextFix disabled result and is set only when the wrapper is created,
     * so it can only be true after that.
     */
    public boolean baseContextReady;

    /**
     * Both onAttach overloads test and set this, so injection runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper and reads the flag only on the first call that finds no wrapper;
     * afterwards it changes nothing.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null base context and false flag give null; any other case builds the wrapper if needed and
     * returns it. A detached fragment with the flag true gets its old wrapper back.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !baseContextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * The activity check runs before the wrapper is built so it compares against a wrapper from an
     * earlier attach, if there is one; a different activity makes it throw.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReviewPageSecondFragment_GeneratedInjector injector = (ReviewPageSecondFragment_GeneratedInjector) generatedComponent();
            // This base only belongs to ReviewPageSecondFragment; the cast fails for any other subclass.
            ReviewPageSecondFragment fragment = (ReviewPageSecondFragment) this;
            // The flag is already true here, so an attach that arrives through the other overload
            // skips this call.
            injector.injectReviewPageSecondFragment();
        }
    }

    /**
     * Does not compare activities; it only ensures the wrapper and the one-time injection.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReviewPageSecondFragment_GeneratedInjector injector = (ReviewPageSecondFragment_GeneratedInjector) generatedComponent();
            // This base only belongs to ReviewPageSecondFragment; the cast fails for any other subclass.
            ReviewPageSecondFragment fragment = (ReviewPageSecondFragment) this;
            injector.injectReviewPageSecondFragment();
        }
    }

    /**
     * Lazily creates one manager per fragment under componentLock, then asks it for the component
     * on every call.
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
     * Wraps the inherited inflater in a new Hilt wrapper on every call and clones it, without
     * touching contextWrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Gives DefaultViewModelFactories this fragment and the inherited factory, and returns the
     * factory it yields.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
