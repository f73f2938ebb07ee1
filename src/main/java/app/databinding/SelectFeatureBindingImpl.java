/*
 * Builds a binding for a feature-selection layout. ViewDataBinding.mapBindings gathers the root
 * and eighteen views found by id into a nineteen-slot array, and the private constructor passes
 * thirteen of those views to the SettingsListBinding constructor by position. There are no
 * expressions or variables, so the lifecycle methods only manage the mDirtyFlags mask:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class SelectFeatureBindingImpl extends SettingsListBinding  {

    /**
     * Maps view ids to slots 1 to 18; slot 0 is the root, which is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(com.quanevan.R.id.btn_select, 2);
        sViewsWithIds.put(com.quanevan.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.quanevan.R.id.label_select_feature, 4);
        sViewsWithIds.put(com.quanevan.R.id.ll_image_gen, 5);
        sViewsWithIds.put(com.quanevan.R.id.label_image_gen_new, 6);
        sViewsWithIds.put(com.quanevan.R.id.divider_image_gen, 7);
        sViewsWithIds.put(com.quanevan.R.id.ll_video_gen, 8);
        sViewsWithIds.put(com.quanevan.R.id.label_video_gen_new, 9);
        sViewsWithIds.put(com.quanevan.R.id.divider_video_gen, 10);
        sViewsWithIds.put(com.quanevan.R.id.barrier_header, 11);
        sViewsWithIds.put(com.quanevan.R.id.divider_media_type, 12);
        sViewsWithIds.put(com.quanevan.R.id.rv_models, 13);
        sViewsWithIds.put(com.quanevan.R.id.rv_video_models, 14);
        sViewsWithIds.put(com.quanevan.R.id.barrier_description, 15);
        sViewsWithIds.put(com.quanevan.R.id.label_video_feature_info, 16);
        sViewsWithIds.put(com.quanevan.R.id.tv_video_feature_description, 17);
        sViewsWithIds.put(com.quanevan.R.id.tv_video_tutorial_link, 18);
    }

    public SelectFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 19 covers slots 0 to 18, the highest index in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private SelectFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, and several share a type. For example, slots 6, 16
        // and 9 are all AppCompatTextView, so swapping two of those indexes still compiles and
        // silently binds the wrong views.
        super(bindingComponent, root
            , (MaterialButton) bindings[2]
            , (MaterialDivider) bindings[7]
            , (MaterialDivider) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[9]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[8]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Replaces the all-ones initial mask with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // A nonzero mask means pending work. This covers the all-ones value the field starts with,
        // before invalidateAll() has replaced it.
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change is reported as not handled and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
