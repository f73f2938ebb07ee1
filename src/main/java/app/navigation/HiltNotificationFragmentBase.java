/*
 * Hilt support for a data-binding fragment that must be a NotificationListFragment. The class
 * lazily creates a component manager, wraps the base context so lookups resolve through the Hilt
 * component, and injects members the first time either onAttach overload runs. Layout inflation
 * and getContext both use the wrapped context, and view models are created through a Hilt-provided
 * factory.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.NotificationListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for a fragment: supplies the component context wrapper
 * and injects the fragment the first time it is attached.
 */
public abstract class HiltNotificationFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements GeneratedComponentManager<Object> {


        // Generated component for Hilt injection
        public volatile FragmentComponentManager componentManager;

        // Lock used to synchronize access to componentManager
        public final Object componentLock = new Object();

        // Boolean flag used to track injection status
        public boolean injected = false;

        /**
         * Wrapper around the base context, created on first use and kept afterwards. The activity
         * check in onAttach(Activity) compares against it.
         */
        public ViewComponentManager.FragmentContextWrapper contextWrapper;
        /**
         * Read from the context-fix flag when the wrapper is created. When true, getContext
         * returns the wrapper even if the base context is already null.
         */
        public boolean hasContextWrapperOwner;

        /**
         * Initializes the context wrapper if it hasn't already been initialized.
         */
        public final void initContextWrapper() {
            // Guarded by the null check, so calling this from onAttach, getContext or both creates
            // the wrapper only once.
            if (contextWrapper == null) {
                Context context = super.getContext();
                contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                hasContextWrapperOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }

        @Override
        public final Object generatedComponent() {
            // The unlocked null test avoids taking the lock after setup, while the locked re-test
            // ensures only one FragmentComponentManager is ever assigned. volatile makes the
            // assigned value visible to other threads.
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

            // Passes when no wrapper exists yet or when it resolves to this same activity. A
            // retained fragment re-attached to a new activity fails here.
            Preconditions.checkState(contextWrapper == null
                            || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

            initContextWrapper();

            // Setting the flag first means that when both attach overloads run, injection happens
            // once. The cast throws if this is not a NotificationListFragment.
            if (!injected) {
                injected = true;
                NotificationListFragmentInjector injector = (NotificationListFragmentInjector) generatedComponent();
                NotificationListFragment fragment = (NotificationListFragment) this;
                injector.injectNotificationListFragment();
            }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Views inflated through this fragment get the wrapped context, so they can reach the
            // same Hilt component.
            return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
        }

        @Override
        public final void onAttach(Context context) {
            super.onAttach(context);

            initContextWrapper();

            if (!injected) {
                injected = true;
                NotificationListFragmentInjector injector = (NotificationListFragmentInjector) generatedComponent();
                NotificationListFragment fragment = (NotificationListFragment) this;
                injector.injectNotificationListFragment();
            }
        }

        @Override
        public final Context getContext() {
            // A detached fragment with the fix flag false yields null, as a plain fragment would.
            // In every other case the wrapper is returned, built first if it does not exist yet.
            if (super.getContext() == null && !hasContextWrapperOwner) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        }


        @Override
        public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // The superclass factory is handed to Hilt's fragment factory as the default.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
}
