/*
 * Binds a layout with a ConstraintLayout root and four id-mapped views, handing only the root to
 * ConstraintLayoutBinding as its container, and binds no variables. Construction maps the views,
 * clears the root's tag, registers the binding on the view and calls invalidateAll(). After that,
 * dirtyFlags only moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class PhotoPermissionBinding extends ConstraintLayoutBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Seeded with -1, then set to 1 by the constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;

    static  {
        PhotoPermissionBinding.viewIdToIndex.put(R.id.iv_permissions, 1);
        PhotoPermissionBinding.viewIdToIndex.put(R.id.btn_give_access_to_photos, 2);
        PhotoPermissionBinding.viewIdToIndex.put(R.id.tv_do_this_later, 3);
        PhotoPermissionBinding.viewIdToIndex.put(R.id.iv_close, 4);
    }

    public PhotoPermissionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, PhotoPermissionBinding.viewIdToIndex));
    }

    private PhotoPermissionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout or the cast throws ClassCastException.
        super(bindingComponent, view, (ConstraintLayout) bindings[0]);
        this.container.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written during a pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches executeBindings() and invalidateAll(); without it another thread could see a torn 64-bit write of
        // dirtyFlags.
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
            // Sets 1L as the only pending bit, then calls requestRebind() outside the lock.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
