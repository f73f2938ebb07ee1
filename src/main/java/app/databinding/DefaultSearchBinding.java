/*
 * Binds the default-search layout. mapBindings locates the root and one text view in a two-slot
 * array, but the superclass receives only the component and the root. The constructor clears the
 * root's inflation tag, registers this binding on the view and calls invalidateAll, which sets
 * mDirtyFlags under the lock and then requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class DefaultSearchBinding extends ViewBindingBase {

    /**
     * One id maps to slot 1, after the root at slot 0.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.quanevan.R.id.tvDefaultSearch, 1);
    }

    /**
     * All bits set, so hasPendingBindings() reports dirty until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public DefaultSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 2 is the single mapped slot, 1, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idToIndex));
    }
    private DefaultSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no view fields, so nothing from the bindings array is stored past
        // the cast of slot 0.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings() true. requestRebind() runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
