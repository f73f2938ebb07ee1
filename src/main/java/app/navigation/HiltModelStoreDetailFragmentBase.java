/*
 * Attaches Hilt to ModelStoreDetailFragment through BaseFragment. The constructor prepares the
 * lock and the injected flag. On attach, initContextWrapper builds the context wrapper once,
 * generatedComponent lazily creates the component manager, and the injector runs a single time.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then hand out Hilt-aware
 * objects built from the superclass ones.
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
import com.quanevan.ui.fragment.ModelStoreDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltModelStoreDetailFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

	/**
	 * Created on the first initContextWrapper call and kept for the life of this instance.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasContext;
	/**
	 * Volatile so that reads outside componentLock in generatedComponent see a complete object.
	 */
	public volatile FragmentComponentManager componentManager;
	/**
	 * Final and assigned in the constructor, so it exists before any generatedComponent call.
	 */
	public final Object componentLock;
	public boolean injected;

	public HiltModelStoreDetailFragmentBase() {
		componentLock = new Object();
		injected = false;
	}

	public final void initContextWrapper() {
		// Runs only once per instance. hasContext stores the isFragmentGetContextFixDisabled result for the base context
		// at that time.
		if (this.contextWrapper == null) {
			this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				// A second check under the lock keeps concurrent first calls from building two
				// managers.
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
		// Passes when no wrapper exists or the wrapper's activity is this activity; a retained
		// fragment moved to another activity fails.
		dagger.hilt.internal.Preconditions.checkState((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Dependencies are injected only on the first attach.
		if (!this.injected) {
			this.injected = true;
			// The casts throw ClassCastException unless the component implements
			// ModelStoreDetailFragmentInjector and this is a ModelStoreDetailFragment.
			ModelStoreDetailFragmentInjector component = (ModelStoreDetailFragmentInjector) generatedComponent();
			ModelStoreDetailFragment fragment = (ModelStoreDetailFragment) this;
			component.injectModelStoreDetailFragment();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater each = super.onGetLayoutInflater(savedInstanceState);
		// A new wrapper around the superclass inflater is built on every call; contextWrapper is
		// not used here.
		return each.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(each, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		// androidx Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an
		// activity, so this check is what keeps injection to one run.
		if (!this.injected) {
			this.injected = true;
			ModelStoreDetailFragmentInjector component = (ModelStoreDetailFragmentInjector) generatedComponent();
			ModelStoreDetailFragment fragment = (ModelStoreDetailFragment) this;
			component.injectModelStoreDetailFragment();
		}
	}

	@Override
	public final Context getContext() {
		// Example: once detached, the base context is null; hasContext false yields null, and
		// hasContext true yields the wrapper from the first attach.
		if (super.getContext() == null && !this.hasContext) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory takes the superclass factory as its default.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
