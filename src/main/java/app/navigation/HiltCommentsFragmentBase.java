/*
 * Provides Hilt injection for a regular fragment base whose component must implement
 * CommentsFragment_GeneratedInjector. The overrides share a context wrapper built once by
 * initInjection, a lazily created component manager, and injectionDone, which limits injection to
 * one pass. Attaching checks the host activity, builds the wrapper, then injects through the
 * component. getContext and onGetLayoutInflater give out wrapped contexts, and view models come
 * from Hilt's fragment factory.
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltCommentsFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
    extends BaseFragment<B, V>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked test in generatedComponent sees a fully constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * When true, getContext returns the wrapper even after the host context is gone.
   */
  public boolean getContextFixDisabled;

  /**
   * Made from the first attach's host context; later attaches compare their activity against it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean injectionDone = false;

  // Wraps the host context once so that Hilt can resolve fragment bindings.
  public final void initInjection() {
    // The flag is read alongside the wrapper, so getContextFixDisabled being true means
    // contextWrapper was already made.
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
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    // Passes on a first attach, or a reattach to the same activity. If the wrapper belongs to
    // another activity, it throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        wrapperContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Placed after the check, so the comparison used the wrapper from an earlier attach.
    initInjection();
    if (!injectionDone) {
    	// The flag is set before the cast and call on the next line. The cast throws
    	// ClassCastException unless the component implements CommentsFragment_GeneratedInjector,
    	// and the flag blocks retries.
    	injectionDone = true;
    	((CommentsFragment_GeneratedInjector) generatedComponent()).injectCommentsFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater's context per call, linking inflated views to
    // this fragment's component.
    return inflater.cloneInContext(
        (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // androidx forwards this call to onAttach(Activity) under an activity host, so injection has
    // usually run before the flag test below.
    super.onAttach(context);
    initInjection();
    if (!injectionDone) {
    	injectionDone = true;
    	((CommentsFragment_GeneratedInjector) generatedComponent()).injectCommentsFragment();
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach the base context is null. With the flag false this returns null; with
    // it true the earlier wrapper is returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initInjection();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models it knows and defers others to the inherited default
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        /* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }
}
