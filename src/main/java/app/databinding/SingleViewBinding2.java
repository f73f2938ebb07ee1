package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding for a one-view layout: h() is asked for a single slot, and slot 0, the root, is the only
 * view.
 */
public final class SingleViewBinding2 extends SingleViewBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public SingleViewBinding2(androidx.databinding.c_2 dataBindingComponent, View root) {
        super(dataBindingComponent, root, (View) ViewDataBinding.h(dataBindingComponent, root, 1, null, null)[0]);
        this.contentView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Nonzero, so d() returns true until a() resets it to 0.
            dirtyFlags = 1;
        }
        i();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
