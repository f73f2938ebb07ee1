/*
 * Prepares a bottom-sheet dialog fragment for Hilt by replacing its context and layout inflater
 * with Hilt wrappers, creating the fragment component lazily and injecting once on attach. Each
 * onAttach overload builds the context wrapper first, then takes the component from
 * generatedComponent() and calls the EditCollectionFragmentInjector on it, guarded by the injected
 * flag. After that, getContext() and onGetLayoutInflater() hand out wrappers so later lookups go
 * through Hilt. View models come from Hilt's factory, layered over the superclass factory.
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
import com.quanevan.ui.fragment.EditCollectionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltEditCollectionFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper() and returned by every getContext() call that does not
     * return null. It is also the reference onAttach(Activity) checks a new activity against.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltEditCollectionFragmentBase() {
        lock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() because this class's getContext() calls back into this
            // method while the wrapper is null, so calling it here would recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is created. getContext() reads it later to choose
            // between null and the wrapper once the base context is gone.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets a thread that skips the lock still see a fully built manager. The
        // second check inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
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
        // Runs before initContextWrapper(). On the first attach the wrapper is null and the check
        // passes; a later attach to a different activity fails here rather than reusing a wrapper
        // bound to the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set before injecting, so if the other onAttach overload also runs for the same
            // attach, it skips injection.
            injected = true;
            EditCollectionFragmentInjector injector = (EditCollectionFragmentInjector) generatedComponent();
            // Only the concrete bottom sheet may be injected here
            EditCollectionFragment bottomSheetFragment = (EditCollectionFragment) this;
            injector.injectEditCollectionFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new Hilt context, so views inflated through it resolve
        // against that context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            EditCollectionFragmentInjector injector = (EditCollectionFragmentInjector) generatedComponent();
            EditCollectionFragment bottomSheetFragment = (EditCollectionFragment) this;
            injector.injectEditCollectionFragment();
        }

    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true it returns the wrapper kept from before.
        if (super.getContext() == null && !contextReady)
            return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt falls back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
