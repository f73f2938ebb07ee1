/*
 * Base fragment that wires Hilt into a data-binding fragment. It wraps the fragment's context in a
 * Hilt FragmentContextWrapper, creates the FragmentComponentManager lazily, and injects at attach
 * time. ViewModel factories and inflated views are routed through Hilt as well. Injection casts
 * this fragment to ReviewPageThirdFragment and the component to its injector, so attaching any
 * other subclass fails with ClassCastException.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DaggerBaseFragment<B extends ViewDataBinding, V extends  BaseViewModel> extends BaseFragment<B, V> implements GeneratedComponentManager<Object> {
  /**
   * Built once by initContextWrapper and then reused by getContext and the attach check.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean hasSavedContext;

  // Makes sure injection runs only once.
  public boolean isInjected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Both onAttach overloads call this after super.onAttach, so the base context exists when
      // the wrapper is first created.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach without the saved-context flag, this returns null instead of
    // building a wrapper with no base context.
    if (super.getContext() == null && !hasSavedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }



  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets a second thread see a fully built manager
    // without taking the lock, and the inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Lazy initialization for the component to ensure thread safety.
  public volatile FragmentComponentManager componentManager = null;

  public final Object componentLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are resolved through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Ensures the fragment is not attached again to a different activity.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException if an existing wrapper belongs to a different activity, for
    // example when the fragment instance is reused across activity recreation.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContextWrapper();
    // isInjected stops a second injection when both onAttach overloads run for the same attach.
    if (!isInjected) {
      isInjected = true;
      ReviewPageThirdFragment_GeneratedInjector injector = (ReviewPageThirdFragment_GeneratedInjector) generatedComponent();
      ReviewPageThirdFragment fragment = (ReviewPageThirdFragment) this;
      injector.injectReviewPageThirdFragment();
    }
  }

  // Inflated views get the Hilt context wrapper as their context.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the Hilt wrapper as its context, so views inflated by this
    // fragment see the wrapper instead of the plain activity.
    inflater = inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);;
    initContextWrapper();
    if (!isInjected) {
      isInjected = true;
      ReviewPageThirdFragment_GeneratedInjector injector = (ReviewPageThirdFragment_GeneratedInjector) generatedComponent();
      ReviewPageThirdFragment fragment = (ReviewPageThirdFragment) this;
      injector.injectReviewPageThirdFragment();
    }
  }
}
