package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * One slot, the ConstraintLayout root. No id table or include table is needed, so both are null.
 */
public final class EmptyLayoutBinding extends ViewBindingBase {

    public EmptyLayoutBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 1, null, null));
    }
    private EmptyLayoutBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // The base receives only the component and root, so the cast on slot 0 below is the only
        // use of the array.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.quanevan.R.id.dataBinding, this);
        f();
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether bindings are still pending.
    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        i();
    }

    /**
     * All ones until the constructor's f() call sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
