/*
 * Gives a bottom-sheet dialog fragment Hilt support. On attach it wraps the host context once,
 * checks that a re-attach comes from the same activity, and injects through the lazily created
 * component on the first attach only. getContext returns the stored wrapper, and each layout
 * inflater is cloned into a fresh wrapper. The view model factory delegates to the base factory
 * through Hilt.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.UsernameFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUsernameFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B, V>
				implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Despite the name, stores FragmentGetContextFix.isFragmentGetContextFixDisabled from wrapper
	 * creation; getContext returns the wrapper while detached only when it is true.
	 */
	public boolean needsContextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	/**
	 * Only the first call does work; the wrapper is kept for the lifetime of the instance.
	 */
	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			android.content.Context context = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			// Reads super.getContext again rather than reusing the context local.
			this.needsContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked creation on the volatile field.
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
		// A wrapper from an earlier attach must map to the same activity; the first attach always
		// passes.
		dagger.hilt.internal.Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initContextWrapper();
		// The flag is set before injecting, so later attaches on the same instance skip this
		// block.
		if (!this.injected) {
			this.injected = true;
			UsernameFragmentInjector injector = (UsernameFragmentInjector) this.generatedComponent();
			// the cast checks that this is the fragment the injector belongs to
			UsernameFragment fragment = (UsernameFragment) this;
			injector.injectUsernameFragment();
		}
	}

	@Override
	public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
		android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The wrapper is created around the inflater itself on each call.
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
			UsernameFragmentInjector injector = (UsernameFragmentInjector) this.generatedComponent();
			// the cast checks that this is the fragment the injector belongs to
			UsernameFragment fragment = (UsernameFragment) this;
			injector.injectUsernameFragment();
		}
	}

	@Override
	public final android.content.Context getContext() {
		// Null is returned when detached unless the stored flag is true, in which case the earlier
		// wrapper is returned.
		if (super.getContext() == null && !this.needsContextWrapper) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	/**
	 * Starts false at construction; shared by both onAttach overloads.
	 */
	public boolean injected = false;

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory receives the base factory as delegate.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
