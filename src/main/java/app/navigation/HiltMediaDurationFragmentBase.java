/*
 * Supplies Hilt wiring for MediaDurationFragment as a bottom-sheet dialog. Attaching builds a
 * context wrapper once through initializeComponentContext. It then obtains the component lazily
 * from generatedComponent and runs the FragmentInjector injection a single time. After that,
 * getContext returns the stored wrapper, the layout inflater is cloned into a fresh wrapper, and
 * the ViewModel factory is Hilt's factory layered on the default one.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMediaDurationFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
    extends BaseBottomSheetDialogFragment<B, V> implements GeneratedComponentManager<Object> {

  /**
   * Set by initializeComponentContext and never reset, so every later getContext returns the same
   * wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Stores isFragmentGetContextFixDisabled for the context seen when the wrapper was built; it is
   * false until then.
   */
  public boolean disableGetContextFix;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Detached fragments report no context unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      // The flag defaults to false, so before any attach a fragment with no base context also gets
      // null here.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Creates the Hilt context wrapper on first use. */
  public final void initializeComponentContext() {
    // The wrapper and the flag are computed together, from the base context at the time of the
    // first call, and are not refreshed afterwards.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second null check inside the lock; without it, two threads passing the outer check would
        // each build a manager.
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
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Passes when no wrapper exists yet or its activity is the one now attaching; otherwise the
    // check fails with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // androidx Fragment.onAttach(Context) calls this overload when the host is an activity, so the
    // injected flag ensures only one injection per instance.
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException if the component is not a FragmentInjector or this is
      // not a MediaDurationFragment.
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      MediaDurationFragment fragment = (MediaDurationFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      MediaDurationFragment fragment = (MediaDurationFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself in a new wrapper on each call, separate from componentContext.
    return original.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
  }
}
