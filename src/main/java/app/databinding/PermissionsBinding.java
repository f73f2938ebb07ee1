/*
 * Binds the permissions screen layout: it maps five slots and passes only the ConstraintLayout
 * root at slot 0 to ConstraintLayoutBinding. No variables are bound, so mDirtyFlags alone tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class PermissionsBinding extends app.databinding.ConstraintLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the four views named here. The slot count of 5 in the constructor must
        // stay above the highest of them.
        sViewsWithIds.put(com.quanevan.R.id.iv_permissions, 1);
        sViewsWithIds.put(com.quanevan.R.id.btn_give_access_to_photos, 2);
        sViewsWithIds.put(com.quanevan.R.id.tv_do_this_later, 3);
        sViewsWithIds.put(com.quanevan.R.id.iv_close, 4);
    }

    public PermissionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until that scheduled executeBindings clears
            // it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
