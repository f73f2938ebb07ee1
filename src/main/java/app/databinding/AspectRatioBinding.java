/*
 * Wraps an inflated view tree in a binding that exposes its views through the RecyclerTextBinding
 * superclass. The public constructor maps the tree into a nine-slot array. The private constructor
 * then passes four of those views up by index, tags the root with this binding and marks it dirty.
 * executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags under the instance lock,
 * and no variable or observed field ever changes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class AspectRatioBinding extends RecyclerTextBinding  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means bindings are pending; the -1 is set once super(...) returns, invalidateAll
     * then overwrites it with 1, and executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    public AspectRatioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 is one more than the highest index (8) in sViewsWithIds, so every mapped id
        // gets a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AspectRatioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Only slots 4, 3, 2 and 7 reach the superclass, in its parameter order; slots 1, 5, 6 and
        // 8 are filled but not passed on.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, since no view is written here.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Each id maps to the slot mapBindings fills with that view; static initialization
        // completes before any constructor can read it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_aspect_ratio_types, 1);
        sViewsWithIds.put(R.id.tv_portrait, 2);
        sViewsWithIds.put(R.id.tv_landscape, 3);
        sViewsWithIds.put(R.id.rv_aspect_ratios, 4);
        sViewsWithIds.put(R.id.ll_resolution_pixels, 5);
        sViewsWithIds.put(R.id.tv_label_resolution, 6);
        sViewsWithIds.put(R.id.tv_resolution_pixels, 7);
        sViewsWithIds.put(R.id.tv_pixels, 8);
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
