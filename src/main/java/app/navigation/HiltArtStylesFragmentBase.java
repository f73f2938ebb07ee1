/*
 * Hooks ArtStylesFragment, a bottom sheet that extends this class, into Hilt. The first onAttach
 * builds a fragment-scoped context wrapper and, through generatedComponent, a component that is
 * created on demand and reused afterwards. That component is cast to ArtStylesFragmentInjector and
 * asked to inject once per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out Hilt-aware versions, so the sheet's views and view
 * models resolve from the same component.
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
import com.quanevan.ui.fragment.ArtStylesFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltArtStylesFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created at most once through double-checked locking on componentLock; volatile makes the
     * finished instance visible to any thread that skips the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix's disabled flag, read when the wrapper is made. getContext uses
     * it to decide whether to return null once the base context is gone.
     */
    public boolean usesBaseContext;

    public HiltArtStylesFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // The null check fixes the wrapper and the flag for the fragment's life; later calls reuse
        // them.
        if (this.contextWrapper == null) {
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // A wrapper already built for one activity must not be reused with another, so a retained
        // fragment attached to a new activity fails here.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ArtStylesFragmentInjector injector = (ArtStylesFragmentInjector) this.generatedComponent();
            // Fails fast if this is not the expected fragment type
            ArtStylesFragment fragment = (ArtStylesFragment) this;
            injector.injectArtStylesFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on each call, so views inflated for this sheet
        // get a context that reaches the fragment component.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // When the host is an activity, androidx's onAttach(Context) has already run
        // onAttach(Activity), which injected, so this block is then skipped.
        if (!this.injected) {
            this.injected = true;
            ArtStylesFragmentInjector injector = (ArtStylesFragmentInjector) this.generatedComponent();
            // Fails fast if this is not the expected fragment type
            ArtStylesFragment fragment = (ArtStylesFragment) this;
            injector.injectArtStylesFragment();
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
