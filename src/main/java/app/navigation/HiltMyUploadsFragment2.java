package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.MyUploadsRepoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for a fragment. onAttach casts this to MyUploadsRepoFragment, so any other subclass
 * fails on its first attach.
 */
public abstract class HiltMyUploadsFragment2<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<B, V> implements q9.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean usesBaseContext;

    public HiltMyUploadsFragment2() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            // Computed together with the wrapper, only on the first build, from the context
            // present at that time.
            this.usesBaseContext = l9.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object e() {
        // Double-checked creation. Because the field is volatile, the manager made under the lock
        // is seen by threads that skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f5.b_2.m(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The base fragment calls this overload from onAttach(Context). The injected flag keeps
        // invoke() to one call per instance.
        if (!this.injected) {
            this.injected = true;
            Callback4 callback = (Callback4) this.e();
            // Fails fast if this is not the expected fragment type
            MyUploadsRepoFragment fragment = (MyUploadsRepoFragment) this;
            callback.invoke();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater gives views inflated for this fragment the wrapped context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Callback4 callback = (Callback4) e();
            // Fails fast if this is not the expected fragment type
            MyUploadsRepoFragment fragment = (MyUploadsRepoFragment) this;
            callback.invoke();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached and usesBaseContext is false, so no wrapper is built around
        // a null context.
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        }
        // Built once; every later call returns the same wrapper.
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return n9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
