/*
 * Binds a layout with no includes and no stored variables. mapBindings fills 17 slots, 16 of them
 * by resource id, and only the root in slot 0 and the toolbar in slot 3 are passed to the
 * ScreenBaseBinding base. The only state, mDirtyFlags, is set to 0x1 by invalidateAll and cleared
 * by executeBindings, which does nothing else. hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * purchase plan screen
 */
public final class SubscriptionPlanBinding extends ScreenBaseBinding  {

    /**
     * Ids take slots 1 to 16, so the array is sized 17. The toolbar's slot 3 here is the index the
     * constructor casts to Toolbar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.llVertical, 5);
        sViewsWithIds.put(R.id.llPro, 6);
        sViewsWithIds.put(R.id.ivGenMany, 7);
        sViewsWithIds.put(R.id.label_generate_unlimited, 8);
        sViewsWithIds.put(R.id.llNoWater, 9);
        sViewsWithIds.put(R.id.ivNoWaterMark, 10);
        sViewsWithIds.put(R.id.label_no_watermarks, 11);
        sViewsWithIds.put(R.id.llFast, 12);
        sViewsWithIds.put(R.id.ivfastGen, 13);
        sViewsWithIds.put(R.id.label_faster_generation_speed, 14);
        sViewsWithIds.put(R.id.rv_purchase_plan, 15);
        sViewsWithIds.put(R.id.btn_upgrade_plan, 16);
    }

    /**
     * Starts with all bits set, so a new binding reports pending work; invalidateAll narrows it to
     * 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public SubscriptionPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base binding from the resulting array.
    private SubscriptionPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes first and the toolbar second, in the base constructor's order. Each cast
        // assumes the view at that slot has that class.
        super(bindingComponent, root
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                );
        ((CoordinatorLayout) this.topContainer).setTag(null);
        // The keyed tag lets a later lookup on the root view return this binding rather than
        // binding the layout again.
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, marking the binding dirty and asking for a rebind.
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

    /**
     * The id and value are ignored, nothing is stored, and true is returned on every call.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
