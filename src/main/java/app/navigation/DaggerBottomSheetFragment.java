/*
 * Adds Hilt support to a bottom-sheet dialog fragment with data binding, following the same
 * pattern as the base fragment. getContext returns a lazily built Hilt context wrapper.
 * generatedComponent creates the FragmentComponentManager once, under a lock. Both onAttach
 * overloads set up the wrapper and then inject a single time. The injection step casts this object
 * to IntroducingXpBottomSheetFragment and the component to that fragment's injector, so any other
 * subclass fails with ClassCastException on attach.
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
import com.quanevan.ui.fragment.IntroducingXpBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DaggerBottomSheetFragment<B extends ViewDataBinding, V extends  BaseViewModel> extends BaseBottomSheetDialogFragment<B, V> implements GeneratedComponentManager<Object> {
  /**
   * Created on the first call to initContextWrapper and never replaced, so later attaches are
   * checked against its activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Holds the FragmentGetContextFix flag read when the wrapper was built. It decides whether
   * getContext may still return the wrapper once the framework context is null.
   */
  public boolean hasSavedContext;

  // Makes sure injection runs only once.
  public boolean isInjected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // This runs only after super.onAttach in both overloads, which is what gives
      // createContextWrapper a non-null base context.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null until attach and, unless hasSavedContext is set, after detach too. It never
    // builds a wrapper over a missing context.
    if (super.getContext() == null && !hasSavedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models that need injection can be
    // created for this sheet.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Checking twice around the lock on the volatile field creates at most one manager, even if
    // two threads race here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Lazy initialization for the component to ensure thread safety.
  public volatile FragmentComponentManager componentManager = null;

  public final Object componentLock = new Object();

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Ensures the fragment is not attached again to a different activity.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists for another activity, this throws IllegalStateException instead
    // of re-attaching to a new host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContextWrapper();
    // The flag is set before the injector runs, so a nested or second onAttach call skips
    // injection.
    if (!isInjected) {
      isInjected = true;
      IntroducingXpBottomSheetFragment_GeneratedInjector injector =
              (IntroducingXpBottomSheetFragment_GeneratedInjector) generatedComponent();
      IntroducingXpBottomSheetFragment fragment = (IntroducingXpBottomSheetFragment) this;
      injector.injectIntroducingXpBottomSheetFragment();
    }
  }

  // Inflated views get the Hilt context wrapper as their context.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the Hilt wrapper as their context through cloneInContext. The framework's
    // inflater itself is left unchanged.
    inflater = inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public final void onAttach(Context context) {
    // This overload repeats the wrapper setup and single injection but skips the activity check,
    // which only the Activity overload performs.
    super.onAttach(context);;
    initContextWrapper();
    if (!isInjected) {
      isInjected = true;
      IntroducingXpBottomSheetFragment_GeneratedInjector injector =
              (IntroducingXpBottomSheetFragment_GeneratedInjector) generatedComponent();
      IntroducingXpBottomSheetFragment fragment = (IntroducingXpBottomSheetFragment) this;
      injector.injectIntroducingXpBottomSheetFragment();
    }
  }
}
