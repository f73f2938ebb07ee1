/*
 * Binds a preview layout: the constructor has mapBindings walk the view tree into a ten-slot
 * array, with slot 0 for the root ConstraintLayout and VIEWS_WITH_IDS giving the slot of each view
 * with an id, then passes selected slots to the superclass as typed views. No variables or
 * observable fields are bound, so mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class MagicEditPreviewBinding extends LayoutMagicEditPreviewBinding {

    /**
     * Maps each view id to its index in the bindings array; ids take indexes 1 to 9 because index
     * 0 is kept for the root container.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray local_sparseintarray = new SparseIntArray();
        VIEWS_WITH_IDS = local_sparseintarray;
        local_sparseintarray.put(R.id.iv_image_preview, 1);
        VIEWS_WITH_IDS.put(R.id.iv_green_tick, 2);
        VIEWS_WITH_IDS.put(R.id.tv_magic_edited, 3);
        VIEWS_WITH_IDS.put(R.id.iv_magic_edited_icon, 4);
        VIEWS_WITH_IDS.put(R.id.tv_magicEditRoot_text, 5);
        VIEWS_WITH_IDS.put(R.id.divider_prompt, 6);
        VIEWS_WITH_IDS.put(R.id.tv_magicEdit_negative_prompt_text, 7);
        VIEWS_WITH_IDS.put(R.id.tv_style, 8);
        VIEWS_WITH_IDS.put(R.id.group_magic_edited, 9);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs; reads and writes hold the lock on this.
     */
    public long mDirtyFlags = -1L;

    // We declare the constructor to take a DataBindingComponent and initialize the superclass
    public MagicEditPreviewBinding(DataBindingComponent bindingComponent, View view) {
        // 10 is the array length: the root container plus the nine ids in VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private MagicEditPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.view.View) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );

        androidx.constraintlayout.widget.ConstraintLayout container0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located the container by its tag; clearing it leaves the view without a
        // binding tag.
        container0.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this instance.
        root.setTag(com.quanevan.R.id.dataBinding, this);

        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the dirty state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
