/*
 * Binds the upgrade-plan screen layout to ScreenBaseBinding, keeping only the CoordinatorLayout
 * root and the Toolbar. mapBindings fills 17 slots: the root in slot 0 and the ids in slots 1 to
 * 16. The other views are located but not stored. With no variables or observed fields, the only
 * state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quanevan.R;

public final class UpgradePlanBinding extends ScreenBaseBinding {

    /**
     * Maps each view id to a slot from 1 to 16; slot 0 is the root.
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

    // Pending-binding flags
    public long mDirtyFlags = -1L;

    public UpgradePlanBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The count 17 covers the root slot plus the 16 id slots.
        this(component, root, mapBindings(component, root, 17, null, sViewsWithIds));
    }
    private UpgradePlanBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // toolbar is mapped to slot 3, so bindings[3] has to be a Toolbar. app_bar, content and
        // the feature rows are never referenced after mapping.
        super(component, root, (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[3]
            );
        // Clears the tag that let mapBindings find the root container in slot 0.
        this.topContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with a pending rebind, replacing the initial -1 with 0x1.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
