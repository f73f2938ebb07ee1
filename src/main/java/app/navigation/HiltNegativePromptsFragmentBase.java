/*
 * Gives the NegativePromptsFragment bottom sheet Hilt injection on top of
 * BaseBottomSheetDialogFragment. Attaching wraps the host context, lazily creates the fragment
 * component manager and injects a single time. getContext, onGetLayoutInflater and the default
 * view-model factory then work from that wrapper and component.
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
import com.quanevan.ui.fragment.NegativePromptsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltNegativePromptsFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
    extends BaseBottomSheetDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Hilt getContext fix flag, captured together with the wrapper. It decides whether a detached
   * fragment still returns the wrapper.
   */
  public boolean contextReady;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when the base fragment has no context and the flag is false. Every other
    // case returns the lazily built wrapper.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Builds the wrapper once from the base context, so its first call must come after
   * super.onAttach has set that context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is null. The volatile field lets later reads skip
    // it.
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
    // Throws IllegalStateException if a wrapper already exists for a different activity. The
    // fragment may attach again only to the activity it was first wrapped for.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    ensureContextWrapper();
    // Shared with the Context overload below, so injection happens once even when both overloads
    // run for the same attach.
    if (!injected) {
      injected = true;
      NegativePromptsFragmentInjector injector = (NegativePromptsFragmentInjector) generatedComponent();
      NegativePromptsFragment fragment = (NegativePromptsFragment) this;
      injector.injectNegativePromptsFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NegativePromptsFragmentInjector injector = (NegativePromptsFragmentInjector) generatedComponent();
      NegativePromptsFragment fragment = (NegativePromptsFragment) this;
      injector.injectNegativePromptsFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated with the returned inflater get the Hilt wrapper as their context and can
    // reach the fragment component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
