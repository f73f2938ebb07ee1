/*
 * Adds Hilt dependency injection to a data-binding fragment that is later cast to
 * GenerateFragment. On attach, it wraps the host context in a Hilt fragment context, lazily builds
 * a single fragment component, and injects the fragment once through that component. getContext
 * returns the same wrapper, and the layout inflater is bound to it, so inflated views see the Hilt
 * context. View models come from Hilt's factory, which wraps the default one.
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
import com.quanevan.ui.fragment.GenerateFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltGenerateBaseFragment<B extends ViewDataBinding, V extends BaseViewModel>
extends BaseFragment<B, V>
implements GeneratedComponentManager {
    /**
     * Created on the first attach or getContext call that finds it null, then reused.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only the first time. It also records whether Hilt's getContext fix is
     * disabled, which decides what getContext returns once the fragment has no host context.
     */
    private void injectIfNeeded() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled((Context)super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the flag recorded when the wrapper was
        // built is true.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // A fragment re-attached to a different activity fails this check, because the existing
        // wrapper still points at the first activity.
        boolean bl = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        // The flag limits injection to one pass even when both onAttach overloads run for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            GenerateFragmentInjector component = (GenerateFragmentInjector)this.generatedComponent();
            GenerateFragment fragment = (GenerateFragment)this;
            component.injectGenerateFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            GenerateFragmentInjector component = (GenerateFragmentInjector)this.generatedComponent();
            GenerateFragment fragment = (GenerateFragment)this;
            component.injectGenerateFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning binds the inflater to the Hilt wrapper, so views inflated for this fragment
        // receive the wrapper as their context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
