/*
 * Binds the save-preset panel. Six slots are mapped from the layout, and the button, list and
 * cancel text go to ButtonRecyclerBinding. The ConstraintLayout root only has its tag cleared.
 * Nothing is bound from variables, so a rebind consists of clearing mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class SavePresetBinding extends ButtonRecyclerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers 1 to 5 are fixed per layout id and must stay below the count of 6 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(com.quanevan.R.id.label_select_preset_to_save, 2);
        sViewsWithIds.put(com.quanevan.R.id.rv_presets, 3);
        sViewsWithIds.put(com.quanevan.R.id.btn_save_preset, 4);
        sViewsWithIds.put(com.quanevan.R.id.tv_cancel, 5);
    }

    public SavePresetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SavePresetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 5 are passed in the ButtonRecyclerBinding parameter order, not slot
        // order. Reordering them would put a view in the wrong field or fail its cast.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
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
