/*
 * Binds a panel whose LinearLayoutCompat root holds an image view, a text view and a ChipGroup,
 * and hands the ChipGroup to ChipGroupBinding. The constructor maps the views, tags the root with
 * this binding and requests a first pass. After that, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag word under the instance lock, because no
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.chip.ChipGroup;

public final class BlendPresetsBinding extends ChipGroupBinding {


    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 holds the root, which
     * has no entry here, so the ids start at 1 and mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(R.id.label_blend_presets, 2);
        sViewsWithIds.put(R.id.blend_presets_bs_chip_group, 3);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public BlendPresetsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BlendPresetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ChipGroup) bindings[3], bindingComponent);
        AppCompatImageView ivExpandCollapse = (AppCompatImageView) bindings[1];
        AppCompatTextView labelBlendPresets = (AppCompatTextView) bindings[2];
        LinearLayoutCompat mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root view's tag, which mapBindings used to find it; the dataBinding tag set
        // next is what ties the view back to this binding.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The real pass happens in executeBindings, which the library schedules, so several
        // invalidations before then merge into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no bound variables push values to the
            // views.
            this.dirtyFlags = 0;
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
