/*
 * Binds the old generate-screen shimmer layout. mapBindings fills twelve slots: the
 * ConstraintLayout root in slot 0 and the heading plus five model/name pairs in slots 1 to 11.
 * Only the root is passed to the RootLayoutBinding constructor. After that the binding clears the
 * root's tag, registers itself on the root and calls invalidateAll(). mDirtyFlags stays nonzero
 * until executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutGenerateShimmerOldBindingImpl extends RootLayoutBinding  {

    /**
     * Assigned in the static block near the end of the class, which runs before any instance is
     * created.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public LayoutGenerateShimmerOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutGenerateShimmerOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Only slot 0 is passed on; slots 1 to 11 are located by mapBindings but not kept.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // this.root is a field of the superclass, unlike the constructor parameter root used on
        // the next line.
        this.root.setTag(null);
        // Makes the binding available through DataBindingUtil.getBinding on the root.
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
            // Nonzero until the next executeBindings().
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Eleven ids in slots 1 to 11; with the root in slot 0 that makes the count of 12 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_shimmer, 1);
        sViewsWithIds.put(R.id.first_model, 2);
        sViewsWithIds.put(R.id.first_model_name, 3);
        sViewsWithIds.put(R.id.second_model, 4);
        sViewsWithIds.put(R.id.second_model_name, 5);
        sViewsWithIds.put(R.id.third_model, 6);
        sViewsWithIds.put(R.id.third_model_name, 7);
        sViewsWithIds.put(R.id.forth_model, 8);
        sViewsWithIds.put(R.id.forth_model_name, 9);
        sViewsWithIds.put(R.id.fifth_model, 10);
        sViewsWithIds.put(R.id.fifth_model_name, 11);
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
