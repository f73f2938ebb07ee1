/*
 * Base fragment that gives a UsersFragment its Hilt wiring. On the first attach it builds a
 * context wrapper tied to the fragment, lazily creates the fragment component and runs the
 * injector once. getContext and onGetLayoutInflater then hand out wrappers, so code and views that
 * use this fragment's context reach the fragment component, and the view model factory is replaced
 * with Hilt's. The wrapper and the injected flag are set once and never cleared, so later attaches
 * reuse them.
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
import com.quanevan.ui.fragment.UsersFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltUsersFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
    extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created on first need and kept for the fragment's life; onAttach(Activity) compares its
   * activity with each new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Copied from the Hilt flag when the wrapper is made; when true, getContext keeps returning the
   * wrapper even after the framework context is gone.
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

  /**
   * Both values come from the framework context present at the first call; while the wrapper
   * exists, later calls change nothing.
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
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    ensureContextWrapper();
    // In androidx, super.onAttach(Context) can also route into onAttach(Activity), so this flag
    // keeps injection to one run per instance.
    if (!injected) {
      injected = true;
      UsersFragmentInjector component = (UsersFragmentInjector) generatedComponent();
      // The cast throws ClassCastException unless the concrete subclass is UsersFragment.
      UsersFragment fragment = (UsersFragment) this;
      component.injectUsersFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      UsersFragmentInjector component = (UsersFragmentInjector) generatedComponent();
      UsersFragment fragment = (UsersFragment) this;
      component.injectUsersFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
