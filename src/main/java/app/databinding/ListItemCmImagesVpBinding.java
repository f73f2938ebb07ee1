/*
 * Keeps the pending-rebind state for a row whose layout needs no view references. The root is
 * mapped into one slot, tagged with this binding, and marked dirty. invalidateAll() sets
 * dirtyFlags and schedules a rebind, executeBindings() clears it, and hasPendingBindings() reads
 * it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding for the list_item_cm_images_vp layout. No code reads a view of it, so it binds the root alone.
 */
public final class ListItemCmImagesVpBinding extends ViewDataBinding {

    /**
     * Stays empty, so mapBindings fills only slot 0.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    public ListItemCmImagesVpBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, ListItemCmImagesVpBinding.VIEW_IDS));
    }

    private ListItemCmImagesVpBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        super(bindingComponent, root, 0);
        ((View)views[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read shares the lock that invalidateAll() and executeBindings() write under.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
