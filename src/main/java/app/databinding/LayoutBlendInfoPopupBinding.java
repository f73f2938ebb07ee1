/*
 * Binds a layout with a ConstraintLayout root and one id-bearing view, tv_more_models, in slot 1,
 * though no field holds that view. The public constructor has mapBindings fill a two-slot array.
 * The private one clears the root's tag, registers the binding on the root and calls
 * invalidateAll(). That sets mDirtyFlags to 1 and requests a rebind, and the later
 * executeBindings() call zeroes it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class LayoutBlendInfoPopupBinding extends ViewBindingBase {

    /**
     * Maps a view id to its slot in the array from mapBindings; slot 0 is the root, so this id
     * takes slot 1 and the count passed below is 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.tv_more_models, 1);
    }

    public LayoutBlendInfoPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutBlendInfoPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return this object later.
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
            // A single bit (1). hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The initializer runs right after super() returns, so the invalidateAll() call in the
     * constructor replaces this value with 1.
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
