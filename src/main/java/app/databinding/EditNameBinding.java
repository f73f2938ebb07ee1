/*
 * Binds the name-editing form. mapBindings fills an eight-slot array from the root, the private
 * constructor hands five of those views to InputFormBinding, then it tags the root and marks
 * everything dirty. There are no variables or observed fields, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class EditNameBinding extends InputFormBinding {

    /**
     * Maps view ids to array slots 1 to 7; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_expand_collapse, 1);

        sViewsWithIds.put(R.id.label_edit_info, 2);

        sViewsWithIds.put(R.id.label_name, 3);

        sViewsWithIds.put(R.id.et_name, 4);

        sViewsWithIds.put(R.id.tv_error_name, 5);

        sViewsWithIds.put(R.id.btn_save, 6);

        sViewsWithIds.put(R.id.tv_cancel, 7);

    }

    public long dirtyFlags = -1L;

    public EditNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are found but not kept; a view of the wrong type at slot 6, 4, 0, 7 or 5
        // throws ClassCastException here.
        super(bindingComponent, root,
                (MaterialButton) bindings[6],
                (AppCompatEditText) bindings[4],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5]);

        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id without storing it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
