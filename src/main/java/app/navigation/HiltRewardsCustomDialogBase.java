/*
 * Gives the RewardsCustomDialog data-binding dialog its Hilt setup: a fragment-scoped context
 * wrapper, a lazily built component manager and one-time member injection. Each onAttach overload
 * builds the wrapper from the base context and, if not yet injected, casts the generated component
 * to RewardsCustomDialog_GeneratedInjector and calls inject. getContext returns the cached
 * wrapper, and the inflater and view-model factory are passed through Hilt's managers for this
 * fragment.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.quanevan.base.BaseDialogFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.RewardsCustomDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltRewardsCustomDialogBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built once by initContextWrapper; getContext returns it instead of the base context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Despite its name, this holds the FragmentGetContextFix disabled result; it is set only with
   * the wrapper, so true means the wrapper exists.
   */
  public boolean useFallbackContext;

  /**
   * Volatile for the double-checked creation in generatedComponent.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so injection happens once per instance.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The base context is read before the wrapper exists, since getContext on this class would
      // return the wrapper itself.
      Context context = super.getContext();
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      useFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * First caller creates the manager under componentLock; later calls skip the lock and delegate
   * to the existing manager.
   */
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
    // Copied to a local before the check, so the check sees the wrapper from any earlier attach,
    // not one built in this call.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Requires the component to be a RewardsCustomDialog_GeneratedInjector and this instance a
      // RewardsCustomDialog, or the casts throw ClassCastException.
      RewardsCustomDialog_GeneratedInjector injector = (RewardsCustomDialog_GeneratedInjector) generatedComponent();
      RewardsCustomDialog dialog = (RewardsCustomDialog) this;
      injector.inject();
    }
  }

  /**
   * Every call builds a new wrapper from the inherited inflater and clones the inflater into it.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * No activity comparison here; the flag stops a second injection when the other overload already
   * ran.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      RewardsCustomDialog_GeneratedInjector injector = (RewardsCustomDialog_GeneratedInjector) generatedComponent();
      RewardsCustomDialog dialog = (RewardsCustomDialog) this;
      injector.inject();
    }
  }

  /**
   * Example: a never-attached dialog has a null base context and a false flag, so it gets null and
   * no wrapper is built.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !useFallbackContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Hands the inherited factory and this fragment to DefaultViewModelFactories and returns its
   * result.
   */
  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
