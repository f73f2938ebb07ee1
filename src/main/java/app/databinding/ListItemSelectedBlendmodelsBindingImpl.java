/*
 * Wires the selected blend-model item layout into a ShapedImageCardBinding. mapBindings fills five
 * slots, and the private constructor casts slots 1 to 4 into the base's view fields and clears the
 * root ConstraintLayout's tag. No data is bound, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemSelectedBlendmodelsBindingImpl extends ShapedImageCardBinding {

    /**
     * Maps four ids to slots 1 to 4; slot 0 is the root layout and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_model_preview, 1);
        sViewsWithIds.put(R.id.tv_model_number, 2);
        sViewsWithIds.put(R.id.tv_model_name, 3);
        sViewsWithIds.put(R.id.ivCrossModel, 4);
    }

    /**
     * Starts at -1, becomes 1 in the constructor's invalidateAll and 0 after a pass.
     */
    public long dirtyFlags = -1;

    public ListItemSelectedBlendmodelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemSelectedBlendmodelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: cross icon from slot 4, preview from 1, name from 3,
        // number from 2; renumbering a slot needs the matching index here.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (ShapeableImageView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to write, so a pass just marks the binding clean.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for any id even though nothing is stored.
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
