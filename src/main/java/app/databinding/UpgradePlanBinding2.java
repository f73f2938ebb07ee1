/*
 * Binds the plan-upgrade screen, which has no includes, variables or observed fields. mapBindings
 * fills 17 slots from the id table, and only the root CoordinatorLayout and the Toolbar are passed
 * to the base class. The rest of the class tracks a dirty flag under its lock: invalidateAll sets
 * it and schedules a pass, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class UpgradePlanBinding2 extends ScreenBaseBinding {

    /**
     * The field initializer runs before the static block below because it appears earlier in the
     * class, so the map exists when the puts run.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.app_bar, 1);
        viewIdIndexes.put(R.id.toolbar_layout, 2);
        viewIdIndexes.put(R.id.toolbar, 3);
        viewIdIndexes.put(R.id.content, 4);
        viewIdIndexes.put(R.id.llVertical, 5);
        viewIdIndexes.put(R.id.llPro, 6);
        viewIdIndexes.put(R.id.ivGenMany, 7);
        viewIdIndexes.put(R.id.label_generate_unlimited, 8);
        viewIdIndexes.put(R.id.llNoWater, 9);
        viewIdIndexes.put(R.id.ivNoWaterMark, 10);
        viewIdIndexes.put(R.id.label_no_watermarks, 11);
        viewIdIndexes.put(R.id.llFast, 12);
        viewIdIndexes.put(R.id.ivfastGen, 13);
        viewIdIndexes.put(R.id.label_faster_generation_speed, 14);
        viewIdIndexes.put(R.id.rv_purchase_plan, 15);
        viewIdIndexes.put(R.id.btn_upgrade_plan, 16);
    }

    public long dirtyFlags = -1;

    public UpgradePlanBinding2(DataBindingComponent bindingComponent, View view) {
        // 17 slots: slot 0 is the root and slots 1 to 16 come from viewIdIndexes; null means there
        // are no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdIndexes));
    }

    private UpgradePlanBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Of the 17 slots, only slot 0 and slot 3, the toolbar, are kept.
        super(bindingComponent, view, (CoordinatorLayout) bindings[0], (Toolbar) bindings[3]);
        ((CoordinatorLayout) this.topContainer).setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                    // True only between an invalidateAll and the next executeBindings.
                    return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Any nonzero value marks the binding pending; requestRebind then schedules
                    // executeBindings to clear it.
                    dirtyFlags = 1;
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
