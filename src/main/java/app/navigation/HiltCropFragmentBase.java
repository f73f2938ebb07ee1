/*
 * Gives the crop image fragment Hilt injection. A component manager is built lazily, and the
 * fragment's context and layout inflater are wrapped in Hilt context wrappers. The fragment is
 * injected only on its first attach. initializeComponentContext is shared by getContext and both
 * onAttach overloads, and builds the wrapper only once; the injected flag keeps injection to a
 * single time even when both attach forms run. The default view model factory is routed through
 * Hilt's fragment factory.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.CropImageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base of {@link CropImageFragment}: wraps its context and injects it once on attach.
 */
public abstract class HiltCropFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Component manager of this fragment, created lazily.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager in generatedComponent().
   */
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one. The volatile field
    // makes the new reference visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Built once by initializeComponentContext and returned by getContext from then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set to true before injecting, so a later onAttach call skips injection.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null is returned only while the fragment has no context of its own and the flag is false.
    // Otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /** Initialize this fragment's context without requiring attachment. */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // The flag is read from the same base context only when the wrapper is first built, and is
      // never updated afterwards.
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lets getContext() return the wrapper even while the fragment itself has no context.
  public boolean contextAvailable;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach, when no wrapper exists yet. After that it fails if the
    // wrapper's activity differs from the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CropImageFragmentInjector injector = (CropImageFragmentInjector) generatedComponent();
      // The cast fails if this base is used by another fragment.
      CropImageFragment fragment = (CropImageFragment) this;
      injector.injectCropImageFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

    // Each call clones the inflater around a fresh Hilt wrapper, so views it inflates get that
    // wrapper as their context.
    return layoutInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    // Unlike the Activity overload, this one has no activity check, but it shares the injected
    // flag, so whichever overload runs first does the injection.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CropImageFragmentInjector injector = (CropImageFragmentInjector) generatedComponent();
      // The cast fails if this base is used by another fragment.
      CropImageFragment fragment = (CropImageFragment) this;
      injector.injectCropImageFragment();
    }
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this fragment and the superclass factory to Hilt's factory helper; the result is the
    // default factory for view models of this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
               this, super.getDefaultViewModelProviderFactory());
  }
}
