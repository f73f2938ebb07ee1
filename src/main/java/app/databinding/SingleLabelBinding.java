package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * One slot only: the root itself is the AppCompatTextView, so neither an id table nor an include
 * table is passed.
 */
public final class SingleLabelBinding extends SingleTextBinding2 {

    public SingleLabelBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 1, null, null));
    }
    private SingleLabelBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[0]
        );
        // The label is the root, so this clears the root's plain tag. The keyed tag set next is
        // kept.
        this.label.setTag(null);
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
            // A single bit (1). d() stays true until a() resets it.
            mDirtyFlags = 0x1L;
        }
        i();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
