/*
 * Injects a FragmentCaptionTutorials through Hilt from a BaseFragment subclass: on attach,
 * initComponentManager() wraps the host Context, generatedComponent() builds the
 * FragmentComponentManager on first use, and the component's injector runs, guarded by
 * injectionDone. getContext() and the layout inflater expose contexts wrapped around this
 * fragment, and ViewModels default to Hilt's factory. Both onAttach overloads call super.onAttach
 * before initComponentManager() so super.getContext() already has the host.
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
import com.quanevan.ui.fragment.FragmentCaptionTutorials;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentCaptionTutorialsBase<B extends androidx.databinding.ViewDataBinding,
        V extends BaseViewModel> extends BaseFragment<B, V> implements GeneratedComponentManager<Object> {
  // Holder of the fragment's generated component
  public volatile FragmentComponentManager componentManager;
  /**
   * FragmentGetContextFix result captured with the wrapper; true keeps getContext() returning the
   * wrapper after super.getContext() turns null.
   */
  public boolean getContextFixDisabled;

  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
  public final Object componentLock = new Object();
  /**
   * Set before the injector runs, so the two onAttach overloads together inject only once.
   */
  public boolean injectionDone = false;

  /**
   * Builds only the context wrapper and the flag, and only while no wrapper exists; the manager
   * itself is made by generatedComponent().
   */
  public final void initComponentManager() {
    if (componentContextWrapper == null) {
      // super.getContext() rather than getContext(), which calls this method and would recurse
      // while the wrapper is null.
      Context baseContext = super.getContext();
      componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds Hilt's fragment factory from the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager once and returns its generated component.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so threads that raced past the first check create one manager
        // between them.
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
    ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
    // Passes when there is no wrapper yet or the earlier wrapper belongs to this activity;
    // otherwise checkState throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // The generated component must implement FragmentCaptionTutorialsInjector, or this cast throws.
      FragmentCaptionTutorialsInjector injector = (FragmentCaptionTutorialsInjector) generatedComponent();
      // Fails for any subclass other than the injected fragment
      FragmentCaptionTutorials tutorials = (FragmentCaptionTutorials) this;
      injector.injectFragmentCaptionTutorials();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Same steps as the Activity overload, minus the host-activity check.
    initComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      FragmentCaptionTutorialsInjector injector = (FragmentCaptionTutorialsInjector) generatedComponent();
      // Fails for any subclass other than the injected fragment
      FragmentCaptionTutorials tutorials = (FragmentCaptionTutorials) this;
      injector.injectFragmentCaptionTutorials();
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach with the flag false, null; after attach, the cached wrapper rather
    // than the host Context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initComponentManager();
    return componentContextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The clone below gets a new wrapper per call, separate from componentContextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with a fragment-scoped context wrapper.
    return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
