/*
 * Binds a layout whose root is a ConstraintLayout with one mapped view, tvBaseModelsInfo, but
 * keeps no field for that view and binds no variables. The constructor maps the views, clears the
 * root's tag, registers itself on the view and calls invalidateAll(). Later passes only move
 * dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class BaseModelsInfoBinding extends ViewBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll() replaces it with 1 before
     * any pass can read it.
     */
    public long dirtyFlags = -1L;

    static  {
        BaseModelsInfoBinding.viewIdToIndex.put(R.id.tvBaseModelsInfo, 1);
    }

    public BaseModelsInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Array length 2 covers slot 0 for the root and slot 1 from viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, BaseModelsInfoBinding.viewIdToIndex));
    }

    private BaseModelsInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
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
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id.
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
