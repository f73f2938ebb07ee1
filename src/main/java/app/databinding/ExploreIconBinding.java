/*
 * Binds a layout with a ConstraintLayout root and one id-indexed image view, and holds no data
 * variables, so its only binding state is a dirty flag. The constructor maps the view tree, clears
 * the root's tag, registers itself on the root view and marks itself dirty. executeBindings only
 * clears that flag, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ExploreIconBinding extends ViewBindingBase {

    /**
     * Gives the id-mapped view slot 1; slot 0 holds the root, so mapBindings below is asked for 2
     * slots.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iv_explore, 1);
    }

    public ExploreIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        final ConstraintLayout rootLayout = (ConstraintLayout)ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ExploreIconBinding.VIEW_INDEXES)[0];
        rootLayout.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Setting the flag before requestRebind means the scheduled pass finds the binding pending
        // when it runs executeBindings.
        this.requestRebind();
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
