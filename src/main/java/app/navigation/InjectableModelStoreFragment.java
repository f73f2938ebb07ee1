/*
 * Hilt base for ModelStoreFragment. On attach it verifies the host activity, creates a context
 * wrapper tied to this fragment, builds the fragment component if needed and calls its injector a
 * single time. The same wrapper then backs getContext, inflated views get their own wrapper, and
 * view models come from Hilt's factory wrapping the default one. The wrapper, the flags and the
 * component all live as long as the fragment instance.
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
import com.quanevan.ui.fragment.ModelStoreFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base fragment that injects {@link ModelStoreFragment} on its first attach.
 */
public abstract class InjectableModelStoreFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Component manager which holds Hilt related data.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock guarding the lazy creation of the component manager.
   */
  public final Object componentLock = new Object();

  /**
   * Lazily created by initContext and kept; onAttach(Activity) uses it to reject an attach to a
   * different activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Guards injection so it happens once per instance, across both onAttach overloads and any later
   * reattaches.
   */
  public boolean injected = false;

  /**
   * True only when Hilt's getContext fix is disabled for the context at wrapper creation; it then
   * lets getContext outlive the framework context.
   */
  public boolean isContextFallback;

  public final void initContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated right after the wrapper, so both come from the same first context.
      this.isContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The null check is repeated under the lock so concurrent first calls share one manager.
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
    // Hilt fragments must not be re-attached to a different activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ModelStoreFragmentInjector injector = (ModelStoreFragmentInjector) generatedComponent();
      // The cast requires the concrete class to be ModelStoreFragment; otherwise
      // ClassCastException ends the attach.
      ModelStoreFragment fragment = (ModelStoreFragment) this;
      injector.injectModelStoreFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ModelStoreFragmentInjector injector = (ModelStoreFragmentInjector) generatedComponent();
      ModelStoreFragment fragment = (ModelStoreFragment) this;
      injector.injectModelStoreFragment();
    }
  }

  @Override
  public final Context getContext() {
    // Without a framework context and outside the fallback case there is nothing to wrap.
    if (super.getContext() == null && !isContextFallback) {
      return null;
    }
    // Reached when a framework context exists or the fallback flag is set; for example, after
    // detach with the flag true, the existing wrapper is returned unchanged.
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory delegates to the superclass factory for view models that Hilt does not
    // provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
