/*
 * Wraps the context and layout inflater of a full-screen fragment in Hilt wrappers and injects the
 * fragment once it is attached. On attach, ensureContextWrapper() runs, the component comes from
 * the lazily built FragmentComponentManager, and the ExploreFragmentInjector is invoked. The
 * injected flag keeps injection to one run even when both onAttach overloads execute. getContext()
 * returns the stored wrapper, or null before attach or after detach depending on a Hilt flag. View
 * models are produced by Hilt's factory over the superclass factory.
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
import com.quanevan.ui.fragment.ExploreFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the explore fragment: wraps the context and injects on attach.
 *
 * @param <B> Binding type of the view layout
 * @param <V> ViewModel type of the view fragment
 */
public abstract class HiltExploreFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
    extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Written once by ensureContextWrapper() and returned by getContext() for the rest of the
   * instance's life.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextReady;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: after detach, the base context is null. With the stored flag false the result is
    // null; with it true, the old wrapper is still returned.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads the base context through super, because this class's getContext() calls this method
      // and would recurse while the wrapper is null.
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The field is volatile so this unlocked read sees a fully constructed manager. The check is
    // repeated under the lock so only one manager is made.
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
    // Compares against the wrapper from any earlier attach. A null wrapper passes; a different
    // activity fails rather than letting the fragment keep a context from the old one.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // Set before the injector call, so the other onAttach overload, if it also runs for this
      // attach, does nothing.
      injected = true;
      ExploreFragmentInjector component = (ExploreFragmentInjector) generatedComponent();
      // The cast throws ClassCastException unless the runtime class is ExploreFragment.
      ExploreFragment fragment = (ExploreFragment) this;
      component.injectExploreFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ExploreFragmentInjector component = (ExploreFragmentInjector) generatedComponent();
      ExploreFragment fragment = (ExploreFragment) this;
      component.injectExploreFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call builds a fresh wrapper around the inflater, so inflated views resolve against the
    // Hilt context.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes the superclass factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
