/*
 * Sets up Hilt injection for LikesFragmentBottomSheet on top of the bottom-sheet dialog base.
 * initContextWrapper builds one context wrapper and stores the context-fix flag. Both onAttach
 * overloads call it, then fetch the component that generatedComponent creates lazily and inject
 * once. getContext returns that wrapper, onGetLayoutInflater clones the inflater into a fresh
 * wrapper, and getDefaultViewModelProviderFactory layers Hilt's factory over the default one.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.LikesFragmentBottomSheet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for LikesFragmentBottomSheet. onAttach casts this to that class, so it is the only
 * subclass that can attach.
 */
public abstract class HiltLikesFragmentBottomSheetBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of isFragmentGetContextFixDisabled, taken when the wrapper is first built; getContext
   * uses it to decide whether a detached fragment still returns the old wrapper.
   */
  public boolean useFallbackContext;

  /**
   * Read outside the lock in generatedComponent, hence volatile; written only while componentLock
   * is held.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void initContextWrapper() {
    // Only the first call with a null wrapper builds it, so the wrapper keeps the context seen at
    // that time for the life of this instance.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      useFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that concurrent first calls create only one manager.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment reattached to a new activity would keep a wrapper around the old one,
    // and this check fails in that case; on the first attach the wrapper is null and the check
    // passes.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag is set before injecting; because Fragment.onAttach(Context) also calls
    // onAttach(Activity) when hosted in an activity, only the first of the two runs injects.
    if (!injected) {
      injected = true;
      LikesBottomSheetFragment_GeneratedInjector injector = (LikesBottomSheetFragment_GeneratedInjector) generatedComponent();
      LikesFragmentBottomSheet fragment = (LikesFragmentBottomSheet) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the given inflater anew rather than reusing contextWrapper.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      LikesBottomSheetFragment_GeneratedInjector injector = (LikesBottomSheetFragment_GeneratedInjector) generatedComponent();
      LikesFragmentBottomSheet fragment = (LikesFragmentBottomSheet) this;
      injector.inject();
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true it returns the wrapper built at attach.
    if (super.getContext() == null && !useFallbackContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its default.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
