/*
 * Hilt support for a bottom sheet base class. A lazily built FragmentComponentManager supplies the
 * generated component. A FragmentContextWrapper built from the superclass context is what
 * getContext returns and what layout inflation uses. Either onAttach overload ensures the wrapper,
 * then casts the generated component to DoneListener and calls onDone once per instance, guarded
 * by the injected flag. The Activity overload also rejects a second attach to a different
 * activity. ViewModel creation goes through Hilt's fragment factory.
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base class for Hilt-injected bottom sheet fragments.
 */
@SuppressWarnings("Deprecated")
public abstract class BaseHiltBottomSheetFragment<B extends ViewDataBinding,V extends BaseViewModel> extends BaseBottomSheetDialogFragment<B, V>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null until ensureComponentManager first runs; after that it is what getContext returns, and
   * nothing here resets it.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Built lazily in generatedComponent under double-checked locking. It is volatile so that a
   * thread skipping the lock sees a fully published instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Holds the Hilt flag result recorded with the wrapper. When true, getContext keeps returning
   * the wrapper even once the superclass context is null.
   */
  public boolean contextInjected;

  /**
   * The wrapper is created once, on first need. The result of FragmentGetContextFix.isFragmentGetContextFixDisabled is recorded in the same
   * call, so later calls leave both unchanged.
   */
  public final void ensureComponentManager() {
    if (componentContextWrapper == null) {
      // Uses the superclass context rather than this.getContext, because the override below calls
      // back into this method and would recurse while the wrapper is still null.
      Context context = super.getContext();
      componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
          context, this);
        contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
    // The check passes when no wrapper exists yet or when FragmentComponentManager.findActivity of the wrapper is this same
    // activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    ensureComponentManager();
    // Both overloads share this flag, so whichever attach runs first calls onDone and later
    // attaches skip it.
    if (!injected) {
      injected = true;
      DoneListener listener = (DoneListener) generatedComponent();
      CustomModelPlanUpgradeFragment fragment = (CustomModelPlanUpgradeFragment) this;
      listener.onDone();
    }

  }
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the returned copy get a wrapper built around the inflater, tying them to
    // this fragment's component.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));

  }
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    ensureComponentManager();
    if (!injected) {
      injected = true;
      DoneListener listener = (DoneListener) generatedComponent();
      CustomModelPlanUpgradeFragment fragment = (CustomModelPlanUpgradeFragment) this;
      listener.onDone();
    }

  }
  @Override
  public final Context getContext() {
    // With no host context this returns null, unless the recorded flag says to keep handing out
    // the wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentContextWrapper;
  }

  @androidx.annotation.NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
