/*
 * Binds a filter row that has no data variables. The constructor maps six view slots, five of them
 * found by id through sViewsWithIds. It passes the slot-1 layout to the base class, tags the root
 * with this binding and marks it dirty. invalidateAll() sets the flag and requests a rebind.
 * executeBindings() only clears the flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemFilterModelBinding extends ConstraintLayoutBinding {

    /**
     * Maps each resource id to its slot in the array that mapBindings returns. Slot 0 stays free
     * for the root view, which mapBindings finds by its binding tag rather than by an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.wrapper_model, 2);
        sViewsWithIds.put(R.id.iv_model, 3);
        sViewsWithIds.put(R.id.tv_model_name, 4);
        sViewsWithIds.put(R.id.view_overlay, 5);
    }

    public long dirtyFlags = -1;

    public ListItemFilterModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ListItemFilterModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, cast here to MaterialCardView. Clearing its tag removes the marker
        // mapBindings used to find it.
        super((Object) bindingComponent, view, (ConstraintLayout) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) rather than bit 0; hasPendingBindings() treats any nonzero value as pending.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set and the value is dropped; nothing in this binding
        // reads it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported field change never schedules a rebind, since no fields
        // are observed.
        switch (localFieldId) {
        }
        return false;
    }
}
