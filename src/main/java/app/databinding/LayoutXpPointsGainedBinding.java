/*
 * Binds the XP-points-gained layout to ConstraintLayoutBinding. mapBindings fills six slots: the
 * root CardView at 0 and five id-mapped views at 1 to 5. Only the wrapper_profile_xp
 * ConstraintLayout at slot 1 is passed on, with null as the second argument; the views at slots 2
 * to 5 are looked up but not kept. With no variables declared, the dirty flags only record that a
 * rebind pass is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutXpPointsGainedBinding extends ConstraintLayoutBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set and hasPendingBindings() reports pending work even before the constructor
     * calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static  {
        LayoutXpPointsGainedBinding.viewIdToIndex.put(R.id.wrapper_profile_xp, 1);
        LayoutXpPointsGainedBinding.viewIdToIndex.put(R.id.xp_gained_points_progress, 2);
        LayoutXpPointsGainedBinding.viewIdToIndex.put(R.id.tv_xp_profile_name, 3);
        LayoutXpPointsGainedBinding.viewIdToIndex.put(R.id.xp_earned_points, 4);
        LayoutXpPointsGainedBinding.viewIdToIndex.put(R.id.ivXpIcon, 5);
    }

    public LayoutXpPointsGainedBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // The six slots are the root plus the five ids in viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, LayoutXpPointsGainedBinding.viewIdToIndex));
    }

    private LayoutXpPointsGainedBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[1], null);
        ((CardView)bindings[0]).setTag((Object)null);
        // Stores this binding under the dataBinding key, which is separate from the plain tag
        // cleared on the line before.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both the check and the return happen inside the lock, matching the writers in
        // executeBindings and invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll() replaces any pending bits instead of adding to them, and requestRebind() is called only
            // after the lock is released.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
