/*
 * Gives the PublishModelDialog data-binding dialog its Hilt setup: a fragment-scoped context
 * wrapper, a lazily built component manager and member injection that runs once per instance.
 * Either onAttach overload first builds the wrapper from the base context, then asks
 * generatedComponent for the component, casts it to FragmentInjector and calls inject. getContext
 * returns the cached wrapper, while onGetLayoutInflater and getDefaultViewModelProviderFactory
 * hand the Hilt managers this fragment so views and view models resolve through it.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseDialogFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.PublishModelDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPublishModelDialogBase<B extends ViewDataBinding, V extends BaseViewModel>
    extends BaseDialogFragment<B, V> implements GeneratedComponentManager<Object> {
  /**
   * Built once by initializeComponentContext and then reused; getContext hands this out in place
   * of the base context.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Set in the same step that builds the wrapper, so it can only be true once componentContext is
   * non-null.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so a manager created under the lock in generatedComponent is seen fully built by
   * threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads; once true, later attaches skip injection.
   */
  public boolean injected = false;

  /**
   * Before any attach the flag is false, so a null base context yields null. Once a wrapper
   * exists, a detached fragment returns that old wrapper only if the flag came back true;
   * otherwise the cached wrapper is returned.
   */
  @Override
  public final Context getContext() {
    // Detached fragments report no context unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // If the base context is non-null but no wrapper exists yet, the wrapper is built here, so
    // getContext itself can trigger its creation.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Creates the Hilt context wrapper on first use. */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only inside the null check, so the flag is fixed at first build and never refreshed.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked creation: one manager per instance, built on first call and locked on a final
   * object so every thread synchronizes on the same monitor.
   */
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

  /**
   * The check passes when no wrapper exists yet or the wrapper's activity is this activity;
   * otherwise it throws with the given message before any injection.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The component must implement FragmentInjector and this instance must be a
      // PublishModelDialog, or these casts throw ClassCastException.
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      PublishModelDialog dialog = (PublishModelDialog) this;
      injector.inject();
    }
  }

  /**
   * This overload skips the activity check; when both overloads run for one attach, whichever runs
   * first injects and the other sees the flag.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      PublishModelDialog dialog = (PublishModelDialog) this;
      injector.inject();
    }
  }

  /**
   * Builds a fresh wrapper around the inherited inflater on each call rather than reusing
   * componentContext, and clones the inflater into it.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
  }
}
