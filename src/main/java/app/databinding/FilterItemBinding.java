/*
 * Binds a three-view filter item with no variables. mapBindings fills three slots, the views go to
 * the superclass, the root is tagged with this binding and a rebind is scheduled. executeBindings
 * only clears mDirtyFlags, which hasPendingBindings reads and invalidateAll sets, under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FilterItemBinding extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivFilterIcon, 1);
        sparseIntArray.put(R.id.tvFilterName, 2);
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for ivFilterIcon and 2 for tvFilterName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[0], bindingComponent);
        this.mDirtyFlags = -1L;
        // this.root names the inherited field; the constructor parameter of the same name shadows
        // it and gets the binding tag on the next line.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending.
            mDirtyFlags = 1L;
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
