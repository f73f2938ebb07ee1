/*
 * Binds a ConstraintLayout root holding one text view, and keeps a single dirty flag under the
 * instance lock that invalidateAll sets, hasPendingBindings tests and executeBindings clears,
 * because no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class RewardOptionsBinding extends BaseRewardOptionsBinding {


    /**
     * Only the text view has an id entry, at slot 1; the root fills slot 0, so mapBindings is
     * asked for 2 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reward_options, 1);
    }
    /**
     * -1 sets every bit, so the binding reads as pending from construction.
     */
    public long dirtyFlags = -1;

    public RewardOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RewardOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no view references; both mapped views stay local to this
        // constructor.
        super(bindingComponent, root);
        AppCompatTextView tvRewardOptions = (AppCompatTextView) bindings[1];
        ConstraintLayout root0 = (ConstraintLayout) bindings[0];
        root0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind, so the first pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
            // Clearing the flag ends the pass, because no values are pushed to the text view.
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
