/*
 * Binds the model chooser layout to a FormFieldBinding base that keeps two views: the bottom
 * select bar from slot 5 and the root from slot 0. viewIdToIndex places the eight views that have
 * ids in slots 1 to 8 of a 9-slot array, with the root in slot 0. There are no variables, so the
 * dirty flag only marks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentModelChooserBinding extends FormFieldBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * The initializer runs once super() returns, so it takes effect before the constructor body's
     * invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static  {
        FragmentModelChooserBinding.viewIdToIndex.put(R.id.iv_expand_collapse, 1);
        FragmentModelChooserBinding.viewIdToIndex.put(R.id.label_select_style, 2);
        FragmentModelChooserBinding.viewIdToIndex.put(R.id.tab_layout_models, 3);
        FragmentModelChooserBinding.viewIdToIndex.put(R.id.divider, 4);
        FragmentModelChooserBinding.viewIdToIndex.put(R.id.clBottomSelect, 5);
        FragmentModelChooserBinding.viewIdToIndex.put(R.id.btn_select, 6);
        FragmentModelChooserBinding.viewIdToIndex.put(R.id.tv_cancel, 7);
        FragmentModelChooserBinding.viewIdToIndex.put(R.id.rv_model, 8);
    }

    public FragmentModelChooserBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, FragmentModelChooserBinding.viewIdToIndex));
    }

    private FragmentModelChooserBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        // Slot 5 is clBottomSelect; the other mapped slots are found but not kept.
        super(bindingComponent, view, (ConstraintLayout) bindings[5], (View) bindings[0]);
        this.secondaryView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // invalidateAll() runs last, after both tags are set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit; no view is updated, because the layout binds no
            // expressions.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings() and invalidateAll() write with, so another thread cannot see a
        // torn 64-bit value.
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
            // Sets 1L as the only pending bit; requestRebind() runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored by returning false.
        switch (localFieldId) {
        }
        return false;
    }
}
