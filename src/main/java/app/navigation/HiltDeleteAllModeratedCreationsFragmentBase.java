/*
 * Hilt base for the bottom-sheet dialog DeleteAllModeratedCreationsFragment. Each attach builds
 * the cached context wrapper once, and on the first attach only the fragment is injected through a
 * component created lazily under componentLock. The Activity overload also checks that a repeated
 * attach uses the same activity. getContext returns the cached wrapper or null.
 * onGetLayoutInflater and getDefaultViewModelProviderFactory wrap the framework's inflater and
 * factory so that views and view models go through Hilt. The fields are declared last and set in
 * the constructor.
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
import com.quanevan.ui.fragment.DeleteAllModeratedCreationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltDeleteAllModeratedCreationsFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public final void initContextWrapper() {
		// The wrapper is built once. hasContext keeps the isFragmentGetContextFixDisabled result for the base context at
		// that moment, and getContext reads it.
		if (this.contextWrapper == null) {
			// super.getContext() must already hold the host, which is why callers run this after
			// super.onAttach.
			this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				// Checked again inside the lock so that only one manager is ever stored.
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
		// Passes when no wrapper exists yet. Otherwise the wrapper's activity must be this exact
		// instance, or checkState throws.
		dagger.hilt.internal.Preconditions.checkState((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Dependencies are injected only on the first attach.
		if (!this.injected) {
			// The flag is set before the injector runs, so a throw during injection does not lead
			// to a retry on the next attach.
			this.injected = true;
			DeleteAllModeratedCreationsFragmentInjector component = (DeleteAllModeratedCreationsFragmentInjector) generatedComponent();
			DeleteAllModeratedCreationsFragment fragment = (DeleteAllModeratedCreationsFragment) this;
			component.injectDeleteAllModeratedCreationsFragment();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater each = super.onGetLayoutInflater(savedInstanceState);
		// Each call clones the inflater around a new wrapper built from the inflater, separate
		// from contextWrapper.
		return each.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(each, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// This overload builds the wrapper and injects without comparing activities.
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			DeleteAllModeratedCreationsFragmentInjector component = (DeleteAllModeratedCreationsFragmentInjector) generatedComponent();
			DeleteAllModeratedCreationsFragment fragment = (DeleteAllModeratedCreationsFragment) this;
			component.injectDeleteAllModeratedCreationsFragment();
		}
	}

	@Override
	public final Context getContext() {
		// With no base context and hasContext false, the method returns null rather than building
		// or returning a wrapper.
		if (super.getContext() == null && !this.hasContext) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory receives the superclass default factory to use for view models it does
		// not handle.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final Object componentLock;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasContext;
	public boolean injected;
	/**
	 * Volatile so the unlocked null test in generatedComponent sees a completely built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public HiltDeleteAllModeratedCreationsFragmentBase() {
		// The lock must exist before any generatedComponent call, so it is created at
		// construction.
		componentLock = new Object();
		injected = false;
	}
}
