/*
 * Binds a layout with no includes and no stored variables. Ten view slots are mapped, nine of them
 * by resource id, and only the root in slot 0 is handed to the LayoutOnlyBinding base. mDirtyFlags
 * is the only state, and binding work consists of clearing it, so hasPendingBindings turns false
 * once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * filter layout
 */
public final class FilterBottomSheetBinding extends LayoutOnlyBinding  {

    /**
     * Ids take slots 1 to 9, which is why mapBindings is given a size of 10: an array of 10 holds
     * indices 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(R.id.label_select_filter, 2);
        sViewsWithIds.put(R.id.tv_filter_heading, 3);
        sViewsWithIds.put(R.id.ll_filters, 4);
        sViewsWithIds.put(R.id.label_model_filter_type, 5);
        sViewsWithIds.put(R.id.rv_model, 6);
        sViewsWithIds.put(R.id.ll_buttons, 7);
        sViewsWithIds.put(R.id.btn_apply_filter, 8);
        sViewsWithIds.put(R.id.tv_clear_all_filters, 9);
    }

    /**
     * Starts with all bits set. invalidateAll() narrows it to 0x1 and only executeBindings() sets it to zero.
     */
    public long mDirtyFlags = -1L;

    public FilterBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root view, cast to ConstraintLayout; passing null for the includes means
        // no included bindings are created.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)[0]
                );
        // Clears the plain tag; the keyed tag set on the next line is stored separately and is not
        // affected.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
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
