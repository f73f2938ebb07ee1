/*
 * Builds a binding for an update dialog whose root is a CardView. ViewDataBinding.mapBindings
 * fills a six-slot array, and the constructor passes two of the views found by id to the
 * ActionButtonBinding constructor. The lifecycle methods only set, test and clear the mDirtyFlags
 * mask, because there are no expressions or variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class UpdateDialogBindingImpl extends ActionButtonBinding  {

    /**
     * Maps view ids to slots 1 to 5; slot 0 is the CardView root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.image_header, 1);
        sViewsWithIds.put(com.quanevan.R.id.tv_contact_us, 2);
        sViewsWithIds.put(com.quanevan.R.id.update_title, 3);
        sViewsWithIds.put(com.quanevan.R.id.update_description, 4);
        sViewsWithIds.put(com.quanevan.R.id.btn_update_now, 5);
    }

    public UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 and slot 2 are passed by position, in the order of the superclass constructor.
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change is reported as not handled and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
