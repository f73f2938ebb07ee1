/*
 * Adapts a bottom-sheet dialog fragment to Hilt by handing out Hilt context wrappers instead of
 * the plain context and inflater, and by injecting the fragment on attach. Both onAttach overloads
 * follow the same order: wrapper first, then the component from generatedComponent(), then the
 * EnterCreationCaptionFragmentInjector. The injected flag ensures this happens at most once per
 * instance. Component creation is lazy and thread-guarded, and the default view model factory is
 * Hilt's, layered over the superclass factory.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.EnterCreationCaptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltEnterCreationCaptionFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B, V>
				implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Created lazily by initContextWrapper(). getContext() returns it, and onAttach(Activity)
	 * compares the new activity with the activity it holds.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Set to the Hilt flag at wrapper creation. getContext() returns null only when this is false
	 * and there is no base context.
	 */
	public boolean needsContextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			// Taken from super.getContext() because the overridden getContext() calls this method
			// and would recurse while the wrapper is null.
			android.content.Context context = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			this.needsContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Because the field is volatile, the lock-free check sees a complete manager. The inner
		// check stops racing threads from creating two.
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
		// Evaluated before initContextWrapper(), so a first attach passes with a null wrapper,
		// while re-attaching to a different activity fails.
		dagger.hilt.internal.Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			// Set first, so the other onAttach overload skips injection if it also runs for the
			// same attach.
			this.injected = true;
			EnterCreationCaptionFragmentInjector injector = (EnterCreationCaptionFragmentInjector) this.generatedComponent();
			// the cast checks that this is the fragment the injector belongs to
			EnterCreationCaptionFragment fragment = (EnterCreationCaptionFragment) this;
			injector.injectEnterCreationCaptionFragment();
		}
	}

	@Override
	public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
		android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// A new Hilt wrapper is built around the inflater on each call, so layouts inflated
		// through the clone see the Hilt context.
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
			EnterCreationCaptionFragmentInjector injector = (EnterCreationCaptionFragmentInjector) this.generatedComponent();
			// the cast checks that this is the fragment the injector belongs to
			EnterCreationCaptionFragment fragment = (EnterCreationCaptionFragment) this;
			injector.injectEnterCreationCaptionFragment();
		}
	}

	@Override
	public final android.content.Context getContext() {
		// Example: once detached, super.getContext() is null, so this returns null if the flag is
		// false and the earlier wrapper if it is true.
		if (super.getContext() == null && !this.needsContextWrapper) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	/**
	 * False on construction and set to true by whichever onAttach overload injects first.
	 */
	public boolean injected = false;

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory becomes the delegate behind Hilt's fragment factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
