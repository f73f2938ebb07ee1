package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Single TextView binding: slot 0 of a one-slot array is the root and becomes label.
 */
public final class LabelBinding2 extends LabelOnlyBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public LabelBinding2(androidx.databinding.c_2 dataBindingComponent, View root) {
        super(dataBindingComponent, root, (AppCompatTextView) ViewDataBinding.h(dataBindingComponent, root, 1, null, null)[0]);
        // The tag is cleared before the binding is stored on the root view.
        this.label.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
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
