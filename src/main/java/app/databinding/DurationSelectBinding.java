/*
 * Binds the duration selection panel. The layout's views are mapped into twelve slots, and nine of
 * them are passed on to DurationBindingBase. The LinearLayoutCompat root at slot 0 only has its
 * tag cleared. Nothing is bound from a variable, so a rebind just clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class DurationSelectBinding extends DurationBindingBase {

    /**
     * Each layout id gets a fixed slot from 1 to 11. mapBindings uses these numbers to place each
     * view it finds, so every slot must stay below the count of 12 given in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(com.quanevan.R.id.label_select_style, 2);
        sViewsWithIds.put(com.quanevan.R.id.tv_duration_desc, 3);
        sViewsWithIds.put(com.quanevan.R.id.slider_video_duration, 4);
        sViewsWithIds.put(com.quanevan.R.id.tv_duration, 5);
        sViewsWithIds.put(com.quanevan.R.id.label_duration_min, 6);
        sViewsWithIds.put(com.quanevan.R.id.label_duration_mid_low, 7);
        sViewsWithIds.put(com.quanevan.R.id.label_duration_mid_high, 8);
        sViewsWithIds.put(com.quanevan.R.id.label_duration_max, 9);
        sViewsWithIds.put(com.quanevan.R.id.btn_select, 10);
        sViewsWithIds.put(com.quanevan.R.id.tv_cancel, 11);
    }

    public DurationSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DurationSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 10, 9, 8, 7, 6, 4, 11, 5, 3, which must match the
        // parameter order of the DurationBindingBase constructor. Adding a view means changing
        // sViewsWithIds, the slot count and this call together.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.google.android.material.slider.Slider) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; with 1, hasPendingBindings returns true
            // until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
