/*
 * Builds the toolbar binding from an inflated view tree. mapBindings walks the tree once and fills
 * a 13-slot array using viewIndexMap, and the constructor casts those slots into the view fields
 * of LayoutToolbarBinding. The layout has no binding variables and no observed fields, so the
 * dirty flags only record whether a rebind pass is outstanding: invalidateAll sets a bit and
 * schedules a rebind, and executeBindings clears it without writing anything to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
    /**
     * Slot 0 is not listed here; the constructor reads it as the root Toolbar.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 13 slots are the root at 0 plus the twelve ids in viewIndexMap; a listed id that is
        // absent from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexMap));
    }

    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow viewIndexMap: 8 ivMoreOptions, 1 iv_navigation_icon, 10 ivReset, 2
        // iv_toolbar_icon, 6 tv_bookmark, 11 tvDone, 4 tv_tier_level and 3 tv_toolbar_title. Slots
        // 5, 7, 9 and 12 are not passed on. The order must match the LayoutToolbarBinding constructor
        // parameters.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.tvUpgradeToPro = (AppCompatTextView) bindings[5];
        // Sets every bit before invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1L;
        ((Toolbar) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIndexMap.put(R.id.iv_navigation_icon, 1);
        viewIndexMap.put(R.id.iv_toolbar_icon, 2);
        viewIndexMap.put(R.id.tv_toolbar_title, 3);
        viewIndexMap.put(R.id.tv_tier_level, 4);
        viewIndexMap.put(R.id.tv_upgrade_to_pro, 5);
        viewIndexMap.put(R.id.tv_bookmark, 6);
        viewIndexMap.put(R.id.iv_share, 7);
        viewIndexMap.put(R.id.ivMoreOptions, 8);
        viewIndexMap.put(R.id.dummyView, 9);
        viewIndexMap.put(R.id.ivReset, 10);
        viewIndexMap.put(R.id.tvDone, 11);
        viewIndexMap.put(R.id.barrierEnd, 12);
    }

    /**
     * Reports any variable id as set and stores nothing, since the layout declares no variables.
     */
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
