/*
 * Binds a share layout whose root, slot 0, is cast to ConstraintLayout, with eight views located
 * by id in slots 1 to 8. The private constructor passes seven of the slots to the parent in the
 * parent's parameter order. It then clears the rootLayout tag, stores itself on the root and calls
 * invalidateAll(). mDirtyFlags alone tracks state: invalidateAll() sets it, executeBindings()
 * clears it and hasPendingBindings() reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ShareLinkBinding extends ShareBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(com.quanevan.R.id.tvShareLabel, 2);
        sViewsWithIds.put(com.quanevan.R.id.tvShareDesc, 3);
        sViewsWithIds.put(com.quanevan.R.id.etShareLink, 4);
        sViewsWithIds.put(com.quanevan.R.id.btnPublish, 5);
        sViewsWithIds.put(com.quanevan.R.id.tvShareTerms, 6);
        sViewsWithIds.put(com.quanevan.R.id.tvSharePrivacy, 7);
        sViewsWithIds.put(com.quanevan.R.id.pbSharing, 8);
    }

    public ShareLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the tagged root at 0 plus the eight ids that sViewsWithIds maps to 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ShareLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, etShareLink, is cast to AppCompatTextView; a view of any other type in that slot
        // makes this cast throw ClassCastException.
        super(bindingComponent, root
                , (MaterialButton) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );

        this.rootLayout.setTag(null);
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
            // A single bit (1). It stays set until executeBindings() resets the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero means bindings are pending; the all-ones start value lasts only until the
     * constructor's invalidateAll() sets 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, this returns false for every id and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
