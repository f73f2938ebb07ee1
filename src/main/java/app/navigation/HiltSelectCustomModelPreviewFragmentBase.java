/*
 * Wires Hilt into a data-binding fragment through a lazily built component, a context wrapper tied
 * to the fragment, inflaters cloned into fresh wrappers, and a view model factory routed through
 * Hilt. Attaching builds the wrapper from the base context and then runs injection at most once
 * per instance. After that, getContext hands out the wrapper instead of the raw context. The lock
 * guards only the one-time creation of the component manager, and both onAttach overloads share
 * the injected flag.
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
import com.quanevan.ui.fragment.SelectCustomModelPreviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSelectCustomModelPreviewFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public final void initContextWrapper() {
		// The wrapper is created once. hasContext records isFragmentGetContextFixDisabled for the base context as it was
		// then.
		if (this.contextWrapper == null) {
			// Uses super.getContext because the overridden getContext calls this method and
			// returns the wrapper itself.
			this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// The unlocked read skips the lock once the volatile field is set, and the second read
		// inside the lock stops two threads from each building a manager.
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
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails with this message when a wrapper exists but belongs to another activity, so an
		// instance reattached to a new activity cannot keep the old activity's context.
		dagger.hilt.internal.Preconditions.checkState((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Dependencies are injected only on the first attach.
		if (!this.injected) {
			this.injected = true;
			SelectCustomModelPreviewFragmentInjector injector = (SelectCustomModelPreviewFragmentInjector) generatedComponent();
			SelectCustomModelPreviewFragment fragment = (SelectCustomModelPreviewFragment) this;
			injector.injectSelectCustomModelPreviewFragment();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater each = super.onGetLayoutInflater(savedInstanceState);
		// Builds a new wrapper on every call rather than reusing contextWrapper, and clones the
		// inflater into it so inflated views see the fragment-scoped context.
		return each.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(each, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			SelectCustomModelPreviewFragmentInjector injector = (SelectCustomModelPreviewFragmentInjector) generatedComponent();
			SelectCustomModelPreviewFragment fragment = (SelectCustomModelPreviewFragment) this;
			injector.injectSelectCustomModelPreviewFragment();
		}
	}

	@Override
	public final Context getContext() {
		// Before the first attach the base context is null and the flag is still false, so null is
		// returned; once the flag was recorded as true, the existing wrapper is returned even
		// after detach.
		if (super.getContext() == null && !this.hasContext) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the base factory to Hilt's fragment factory as its delegate.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final Object componentLock;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Holds the FragmentGetContextFix result taken when the wrapper was built, not whether a
	 * context exists.
	 */
	public boolean hasContext;
	/**
	 * Set before injection runs, so a later onAttach on the same instance skips it.
	 */
	public boolean injected;
	/**
	 * volatile so that threads reading without the lock see the manager fully constructed.
	 */
	public volatile FragmentComponentManager componentManager;

	public HiltSelectCustomModelPreviewFragmentBase() {
		componentLock = new Object();
		injected = false;
	}
}
