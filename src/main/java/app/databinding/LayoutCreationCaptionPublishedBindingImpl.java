/*
 * Binds the published-caption layout. mapBindings fills seven slots: the ConstraintLayout root
 * plus the six ids set in the static block near the end of the class. Three text views go to the
 * ThreeTextBinding constructor: slot 2 (tv_creation_caption), slot 3 (tv_creation_caption_long)
 * and slot 5 (tvSeeMore). After that the root's tag is cleared, the binding registers itself on
 * the root and invalidateAll() marks it dirty. executeBindings() only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutCreationCaptionPublishedBindingImpl extends ThreeTextBinding  {

    /**
     * Assigned in the static block further down, which runs when the class is initialized and so
     * before any constructor can use it.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public LayoutCreationCaptionPublishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutCreationCaptionPublishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 1, 4 and 6 (flParent, captionBarrier, iv_quotation) are mapped but not passed on;
        // a cast fails with ClassCastException if the layout uses another view class.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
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
            // Set from the constructor. hasPendingBindings() stays true until executeBindings() writes 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Slot numbers here must stay below the count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flParent, 1);
        sViewsWithIds.put(R.id.tv_creation_caption, 2);
        sViewsWithIds.put(R.id.tv_creation_caption_long, 3);
        sViewsWithIds.put(R.id.captionBarrier, 4);
        sViewsWithIds.put(R.id.tvSeeMore, 5);
        sViewsWithIds.put(R.id.iv_quotation, 6);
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
