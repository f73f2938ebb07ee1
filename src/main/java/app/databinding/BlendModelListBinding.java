/*
 * Wraps an inflated layout and finds its views. The constructor gathers the root and five
 * id-matched views into a six-slot array, hands the typed views to SeeMoreBinding, tags the root
 * with this object and marks itself dirty. Later binding passes only clear that dirty state, since
 * no variables or observed fields are wired in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class BlendModelListBinding extends SeeMoreBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * use slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.iv_expand_collapse, 1);
        viewIdsMap.put(R.id.label_edit_info, 2);
        viewIdsMap.put(R.id.rvBlendModelList, 3);
        viewIdsMap.put(R.id.tv_no_model_selected, 4);
        viewIdsMap.put(R.id.btn_done, 5);
    }

    /**
     * The size 6 covers slot 0 for the root plus slots 1 to 5 from viewIdsMap, so a new id needs
     * both a map entry and a larger size.
     */
    public BlendModelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
    }

    /**
     * Slots 1 and 2, the expand icon and the edit label, are gathered but not passed to the base.
     */
    private BlendModelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // views the base binding keeps no field for
        // Arguments match by position. The button from slot 5 comes first and the empty-state text
        // from slot 4 comes last.
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the layout tag on the base's rootLayout, which mapBindings has already read.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with a nonzero flag and schedules a binding pass, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so a reset cannot interleave
        // with a new invalidation.
        synchronized(this) {
                dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores nothing; any id and value is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
