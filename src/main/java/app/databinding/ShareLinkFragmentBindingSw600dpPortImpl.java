/*
 * Binds the share-link layout used on wide portrait screens. The public constructor maps the
 * inflated tree into nine slots using viewIdIndexes. The private constructor then casts the slots
 * into the base class's fields, clears the root's tag, registers itself on the view and marks
 * itself dirty. The layout has no variables or observed fields, so a rebind only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ShareLinkFragmentBindingSw600dpPortImpl extends ShareBindingBase {

    /**
     * Slot 0 is the root; iv_expand_collapse and pbSharing get slots 1 and 8 but are not passed to
     * any field.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * It starts with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.iv_expand_collapse, 1);
        viewIdIndexes.put(R.id.tvShareLabel, 2);
        viewIdIndexes.put(R.id.tvShareDesc, 3);
        viewIdIndexes.put(R.id.etShareLink, 4);
        viewIdIndexes.put(R.id.btnPublish, 5);
        viewIdIndexes.put(R.id.tvShareTerms, 6);
        viewIdIndexes.put(R.id.tvSharePrivacy, 7);
        viewIdIndexes.put(R.id.pbSharing, 8);
    }


    public ShareLinkFragmentBindingSw600dpPortImpl(DataBindingComponent variableBinding, View view) {
        this(variableBinding, view, ViewDataBinding.mapBindings(variableBinding, view, 9, null, viewIdIndexes));
    }

    private ShareLinkFragmentBindingSw600dpPortImpl(DataBindingComponent variableBinding, View view, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not index order: 5, 4,
        // 0, 3, 2, 7, 6.
        super(variableBinding, view, (MaterialButton) bindings[5], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                    return dirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Any nonzero value keeps hasPendingBindings true until executeBindings resets
                    // it to 0.
                    dirtyFlags = 1;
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
