/*
 * Concrete SeedsBinding for a custom-seeds layout with sixteen view slots. The public constructor
 * maps the tree once and passes twelve slots to the base in the base's parameter order. It casts
 * the remaining two Barriers and two labels only to check their types. Binding state is a single
 * dirtyFlags long guarded by the object lock: invalidateAll marks it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutSeedsBindingImpl extends SeedsBinding {
    /**
     * Ids map to slots 1 to 15. Slot 0 is the view the constructor passes to the base as
     * rootLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks the binding as pending from construction; invalidateAll in the constructor then
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.label_custom_seeds, 1);
        viewIdMap.put(R.id.switch_custom_seeds, 2);
        viewIdMap.put(R.id.iv_lock_Seeds, 3);
        viewIdMap.put(R.id.barrier_header, 4);
        viewIdMap.put(R.id.sub_wrapper_seed, 5);
        viewIdMap.put(R.id.clSeedOne, 6);
        viewIdMap.put(R.id.labelSeedOne, 7);
        viewIdMap.put(R.id.close_seedOne, 8);
        viewIdMap.put(R.id.etSeedone, 9);
        viewIdMap.put(R.id.clSeedTwo, 10);
        viewIdMap.put(R.id.labelSeedTwo, 11);
        viewIdMap.put(R.id.close_seedTwo, 12);
        viewIdMap.put(R.id.etSeedTwo, 13);
        viewIdMap.put(R.id.barrier_seed, 14);
        viewIdMap.put(R.id.tv_seed_error, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public LayoutSeedsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 16 covers slots 0 to 15.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 16, null, viewIdMap));
    }

    private LayoutSeedsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The arguments are in the SeedsBinding constructor's order, not slot order. For example,
        // slot 13 (etSeedTwo) comes before slot 9 (etSeedone). Reordering either side hands the
        // wrong views to the base or makes a cast fail.
        super(dataBindingComponent, root, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[0],
                (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[9], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[5], (SwitchCompat) bindings[2],
                (AppCompatTextView) bindings[15]);
        // views not handed to the base binding are only type-checked
        Barrier barrierHeader = (Barrier) bindings[4];
        Barrier barrierSeed = (Barrier) bindings[14];
        AppCompatTextView labelSeedOne = (AppCompatTextView) bindings[7];
        AppCompatTextView labelSeedTwo = (AppCompatTextView) bindings[11];
        // rootLayout is the base field set from slot 0; its tag is cleared after mapping.
        this.rootLayout.setTag((Object) null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here; hasPendingBindings() stays true until executeBindings() sets 0.
            dirtyFlags = 1;
        }
        // Called after the lock is released, as in the other methods here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers hold.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
