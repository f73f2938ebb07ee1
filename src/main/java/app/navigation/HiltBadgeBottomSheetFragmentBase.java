/*
 * Connects BadgeBottomSheetFragment, which extends this class, to Hilt. On attach it wraps the
 * host context in a fragment context wrapper and fetches the fragment component that
 * generatedComponent builds lazily. It casts that component to BadgeBottomSheetFragmentInjector
 * and injects a single time. Afterwards getContext returns the wrapper, inflation clones the
 * inflater around a Hilt wrapper, and view models come from Hilt's factory, all backed by the same
 * component.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBadgeBottomSheetFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
    extends BaseBottomSheetDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Holds whether FragmentGetContextFix is disabled; when true, getContext keeps returning the
   * wrapper after the base context is null.
   */
  public boolean contextReady;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips synchronization once the manager exists; the second check inside
    // the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Checks that the existing wrapper, if there is one, still belongs to this activity; otherwise
    // IllegalStateException is thrown.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      BadgeBottomSheetFragmentInjector injector = (BadgeBottomSheetFragmentInjector) generatedComponent();
      // Throws ClassCastException unless this is a BadgeBottomSheetFragment, before the injector
      // is called.
      BadgeBottomSheetFragment fragment = (BadgeBottomSheetFragment) this;
      injector.injectBadgeBottomSheetFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Skipped when super.onAttach has already gone through onAttach(Activity) and injected.
    if (!injected) {
      injected = true;
      BadgeBottomSheetFragmentInjector injector = (BadgeBottomSheetFragmentInjector) generatedComponent();
      BadgeBottomSheetFragment fragment = (BadgeBottomSheetFragment) this;
      injector.injectBadgeBottomSheetFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new Hilt wrapper around the inflater rather than reusing contextWrapper.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
