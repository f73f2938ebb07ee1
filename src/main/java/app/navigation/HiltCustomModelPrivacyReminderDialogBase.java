/*
 * Hilt base for the data-binding dialog CustomModelPrivacyReminderDialog. The first attach builds
 * a cached context wrapper and records the get-context flag, then injects once through a component
 * built lazily under componentLock. Re-attaching to a different activity through the Activity
 * overload fails checkState. getContext returns the cached wrapper. onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route inflation and view-model creation through Hilt.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.quanevan.base.BaseDialogFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltCustomModelPrivacyReminderDialogBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Cached wrapper shared by getContext and both attach paths. It is null until the first of them
   * runs.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Saved result of isFragmentGetContextFixDisabled. It decides whether getContext may return the
   * wrapper when the base context is null.
   */
  public boolean useFallbackContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so this dialog instance is injected at most once.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The base context is read after super.onAttach, so it is the host being attached.
      Context context = super.getContext();
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      useFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The re-check under the lock prevents a second FragmentComponentManager from replacing
        // the first.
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
    // The local copy lets the null test and findActivity read one value. A mismatched activity
    // throws here, before any wrapper or injection work.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // The flag is set ahead of inject(), so a throw during injection is not retried.
      injected = true;
      CustomModelPrivacyReminderDialog_GeneratedInjector injector = (CustomModelPrivacyReminderDialog_GeneratedInjector) generatedComponent();
      CustomModelPrivacyReminderDialog dialog = (CustomModelPrivacyReminderDialog) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater on every call, so the cached contextWrapper is
    // not used for inflation.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // No activity comparison happens here; only the Activity overload performs it.
    initContextWrapper();
    if (!injected) {
      injected = true;
      CustomModelPrivacyReminderDialog_GeneratedInjector injector = (CustomModelPrivacyReminderDialog_GeneratedInjector) generatedComponent();
      CustomModelPrivacyReminderDialog dialog = (CustomModelPrivacyReminderDialog) this;
      injector.inject();
    }
  }

  @Override
  public final Context getContext() {
    // Example: with a null base context and useFallbackContext false, the method returns null;
    // with it true, the wrapper is built if needed and returned.
    if (super.getContext() == null && !useFallbackContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed on so Hilt can delegate the view models it does not
    // provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
