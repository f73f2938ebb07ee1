/*
 * Adds Hilt injection to the NegativePresetsFragment bottom sheet, built on
 * BaseBottomSheetDialogFragment. onAttach wraps the host context, gets the lazily created
 * component from FragmentComponentManager and injects once. getContext and the inflater hand out
 * Hilt wrappers, so views created by the sheet see the same component.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltNegativePresetsFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B, V>
				implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Holds the Hilt getContext fix flag. When true, getContext keeps returning the wrapper after
	 * the base context becomes null.
	 */
	public boolean needsContextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	/**
	 * Lazily builds the wrapper from the base fragment's context. A second attach reuses the first
	 * wrapper rather than rebuilding it.
	 */
	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			android.content.Context context = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			this.needsContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked creation: only the first caller builds the manager, and later callers
		// read the volatile field without locking.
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
	public final void onAttach(android.app.Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// Fails fast when this instance, already wrapped for one activity, is attached to a
		// different activity.
		dagger.hilt.internal.Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initContextWrapper();
		// The flag is set before calling the injector, so the other onAttach overload skips
		// injection.
		if (!this.injected) {
			this.injected = true;
			NegativePresetsFragmentInjector injector = (NegativePresetsFragmentInjector) this.generatedComponent();
			// the cast checks that this is the fragment the injector belongs to
			NegativePresetsFragment fragment = (NegativePresetsFragment) this;
			injector.injectNegativePresetsFragment();
		}
	}

	@Override
	public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
		android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone uses a Hilt wrapper around the inflater as its context, so views inflated here
		// can reach the fragment component.
		return inflater
				.cloneInContext(
						(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(android.content.Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			NegativePresetsFragmentInjector injector = (NegativePresetsFragmentInjector) this.generatedComponent();
			// the cast checks that this is the fragment the injector belongs to
			NegativePresetsFragment fragment = (NegativePresetsFragment) this;
			injector.injectNegativePresetsFragment();
		}
	}

	@Override
	public final android.content.Context getContext() {
		// When detached with the flag false, this gives null. Otherwise the wrapper, created now
		// if missing, is returned in place of the raw context.
		if (super.getContext() == null && !this.needsContextWrapper) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	/**
	 * Declared after the methods but initialized with the other fields at construction, so it
	 * starts false before any onAttach.
	 */
	public boolean injected = false;

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
