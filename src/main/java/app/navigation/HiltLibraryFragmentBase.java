/*
 * Abstract fragment base that connects a MyLibraryFragment subclass to a Hilt fragment component.
 * On attach it builds a context wrapper once and runs injection once. getContext and the layout
 * inflater then hand out that wrapper so inflated views can reach the component. Both onAttach
 * overloads share the wrapper and the injected flag, and the component itself is created lazily
 * behind a lock.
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
import com.quanevan.ui.fragment.MyLibraryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltLibraryFragmentBase<B extends ViewDataBinding, V extends BaseViewModel>
  extends BaseFragment<B, V>
  implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
  /**
   * Wraps the host context so Hilt can resolve the fragment component from it; it is built once
   * and reused on later attaches.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to any thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  // True when Hilt's getContext fix is disabled.
  public boolean contextChecked;
  /**
   * Set before injection runs, so whichever onAttach overload fires second skips injecting again.
   */
  public boolean injected = false;

  /**
   * Builds the wrapper from the fragment's own context only the first time, and records the
   * getContext fix flag at that same moment.
   */
  public final void ensureComponentManager()
  {
    if (componentContext == null)
    {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent()
  {
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    Object localObject = componentContext;
    boolean bool;
    // On a repeat attach, the existing wrapper must belong to the activity now being attached; a
    // different activity makes the state check below fail.
    if ((localObject != null) && (FragmentComponentManager.findActivity((Context)localObject) != paramActivity)) {
      bool = false;
    } else {
      bool = true;
    }
    dagger.hilt.internal.Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected)
    {
      injected = true;
      MyLibraryFragmentInjector localInjector = (MyLibraryFragmentInjector)generatedComponent();
      MyLibraryFragment localFragment = (MyLibraryFragment)this;
      localInjector.injectMyLibraryFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    // Clones the inflater into a wrapped context so that views inflated by this fragment can reach
    // its component.
    return localLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }

  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    ensureComponentManager();
    if (!injected)
    {
      injected = true;
      MyLibraryFragmentInjector localInjector = (MyLibraryFragmentInjector)generatedComponent();
      MyLibraryFragment localFragment = (MyLibraryFragment)this;
      localInjector.injectMyLibraryFragment();
    }
  }

  @Override
  public final Context getContext()
  {
    // While detached this returns null, unless the getContext fix is disabled, in which case the
    // stored wrapper is still returned.
    if ((super.getContext() == null) && (!contextChecked)) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Hilt supplies the view model factory here, with the superclass's default factory as its
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
