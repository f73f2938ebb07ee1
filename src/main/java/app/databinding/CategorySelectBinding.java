/*
 * Wraps an inflated view tree in a binding that exposes its views through the
 * RecyclerContentBinding superclass. The public constructor maps the tree into an eight-slot
 * array. The private constructor hands four of those views to the superclass, tags the root with
 * this binding and calls invalidateAll. The three binding-state methods read and write mDirtyFlags
 * under the instance lock, and no variable or observed field changes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CategorySelectBinding extends RecyclerContentBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public CategorySelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 is the highest index in sViewsWithIds (7) plus one, because slot 0 holds the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CategorySelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed on as well; slots 1, 2, 3 and 5 are mapped
        // but not handed to the superclass.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the container's view tag once mapBindings has finished reading the tree.
        this.container.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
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
        // Checks only this binding's own flag, under the same lock its writers use; no child
        // bindings are consulted.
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
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() writes 0 again.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Each id maps to the slot in the array that mapBindings fills with that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(R.id.label_select_category, 2);
        sViewsWithIds.put(R.id.nsv_categories, 3);
        sViewsWithIds.put(R.id.rv_categories, 4);
        sViewsWithIds.put(R.id.ll_buttons, 5);
        sViewsWithIds.put(R.id.btn_select, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch returns false for every localFieldId, so an observed-field change never
        // schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
