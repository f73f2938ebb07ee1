/*
 * Wires Hilt into MyCreationsFragment on top of BaseFragment. ensureComponentContext lazily
 * creates the context wrapper and reads the context-fix flag. Both onAttach overloads call it, and
 * the Activity overload first verifies the host. Each overload then runs injectMyCreationsFragment
 * through the component from generatedComponent, once per instance. getContext returns the stored
 * wrapper while a context is available, and the inflater and ViewModel factory are wrapped in Hilt
 * versions of the superclass ones.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.MyCreationsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltMyCreationsFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V>
      implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Volatile because generatedComponent reads it before taking componentLock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set once by ensureComponentContext and never cleared.
    */
   public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
   /**
    * Result of isFragmentGetContextFixDisabled from the first ensureComponentContext call; false
    * before that.
    */
   public boolean disableContextFallback;
   /**
    * Starts false; both onAttach overloads set it before injecting, so injection happens once.
    */
   public boolean injected;

   public HiltMyCreationsFragmentBase() {
      this.injected = false;
   }

   private void ensureComponentContext() {
      // Only the first call builds the wrapper, from the base context at that moment; the flag is
      // read at the same time and not refreshed.
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Component manager is created lazily with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // sameContext is false only when a wrapper already exists and leads to another activity; a
      // first attach, with no wrapper, always passes.
      if (this.componentContextWrapper != null && FragmentComponentManager.findActivity(this.componentContextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Fails with the message when sameContext is false, before any wrapper or injection work.
      dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         // The component must implement MyCreationsFragmentInjector, and this instance must be a
         // MyCreationsFragment, or the casts throw ClassCastException.
         MyCreationsFragmentInjector injector = (MyCreationsFragmentInjector)this.generatedComponent();
         // Injection target
         MyCreationsFragment fragment = (MyCreationsFragment)this;
         injector.injectMyCreationsFragment();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      // When hosted by an activity, androidx Fragment.onAttach(Context) has already run
      // onAttach(Activity), which injected, so this branch then does nothing.
      if (!this.injected) {
         this.injected = true;
         MyCreationsFragmentInjector injector = (MyCreationsFragmentInjector)this.generatedComponent();
         // Injection target
         MyCreationsFragment fragment = (MyCreationsFragment)this;
         injector.injectMyCreationsFragment();
      }
   }

   @Override
   public final Context getContext() {
      // Example: after detach, the base context is null; with the flag false this returns null,
      // and with it true it returns the wrapper from the first attach.
      if (super.getContext() == null && !this.disableContextFallback) {
         return null;
      }

      this.ensureComponentContext();
      return this.componentContextWrapper;
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory takes the superclass factory as its default.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call wraps the superclass inflater in a fresh wrapper; componentContextWrapper is not
      // reused here.
      return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
