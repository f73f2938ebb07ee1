package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageBinding2 extends ShapeImageBinding {
    public long dirtyFlags = -1L;

    public ShapeableImageBinding2(final androidx.databinding.c_2 bindingComponent, final View view) {
        // With no includes and no id map, only slot 0 exists, and it holds the root
        // ShapeableImageView itself, so a size of 1 is enough.
        final Object[] bindings = ViewDataBinding.h(bindingComponent, view, 1, null, null);
        super(bindingComponent, view, (ShapeableImageView)bindings[0]);
        this.imageView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // f() runs last, after the tags are set.
        this.f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }
}
