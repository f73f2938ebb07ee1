/*
 * Base dialog fragment that adds Hilt injection on top of BaseDialogFragment. Whichever onAttach
 * overload runs first wraps the host context and lazily builds a FragmentComponentManager. It then
 * injects the fragment through that manager's component, once per instance. After that, getContext
 * and the layout inflater hand out Hilt context wrappers, and the default ViewModel factory is
 * swapped for Hilt's fragment factory. The componentManager, contextWrapper and injectionDone
 * fields are shared state: the context wrapper is filled by initInjection, and the injected flag
 * is set in onAttach.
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltDialogFragment2<B extends ViewDataBinding, V extends BaseViewModel>
    extends BaseDialogFragment<B, V>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unsynchronized first null check in generatedComponent sees a fully
   * published manager built by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Monitor guarding the single creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Read once in initInjection from Hilt's flag; getContext uses it to decide whether a detached
   * fragment reports a null context.
   */
  public boolean getContextFixDisabled;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set before inject runs, so only the first onAttach overload to run performs injection.
   */
  public boolean injectionDone = false;

  // Wraps the host context once so that Hilt can resolve fragment bindings.
  public final void initInjection() {
    // The wrapper is built only once; later calls keep the first wrapper, which is why
    // onAttach(Activity) checks it still points at the same activity.
    if (contextWrapper == null) {
      Context wrappedContext = super.getContext();
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(wrappedContext, this);
      getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager using double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // Every caller, including the injector cast in onAttach, goes through this single manager's
    // component.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    // Fails with the message when a wrapper already exists and its activity differs from the one
    // now attaching; a first attach, with no wrapper yet, always passes.
    dagger.hilt.internal.Preconditions.checkState(
        wrapperContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initInjection();
    // The generated component must implement DismissDialogFragment3_GeneratedInjector, otherwise
    // the cast throws ClassCastException.
    if (!injectionDone) {
    	injectionDone = true;
    	((DismissDialogFragment3_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater is made on each call, so views inflated for this dialog
    // resolve the fragment-level Hilt context rather than the bare activity.
    return inflater.cloneInContext(
        (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initInjection();
    if (!injectionDone) {
    	injectionDone = true;
    	((DismissDialogFragment3_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no base context and the flag is false; otherwise it
    // makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initInjection();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed through as the fallback for view models that Hilt does not
    // provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        /* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }
}
