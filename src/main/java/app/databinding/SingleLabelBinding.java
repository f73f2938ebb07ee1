/*
 * Binds a layout whose root view is itself an AppCompatTextView, handed to the parent as its only
 * view. The public constructor maps a one-slot array. The private one clears the tag of the
 * parent's textView field, stores the binding on the root and calls invalidateAll(). The dirty
 * flags then sit at 1 until executeBindings() resets them to 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class SingleLabelBinding extends ListItemNotificationHeaderBinding {

    public SingleLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table, only the tagged root is found, so slot 0 holds the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[0]
        );
        this.textView.setTag(null);
        root.setTag(com.quanevan.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit (1). hasPendingBindings() stays true until executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value reads as pending; invalidateAll() in the constructor replaces this
     * all-ones start with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
