/*
 * Binds a fixed layout of a root view plus twelve views with ids. A static table gives each id a
 * slot, the public constructor has ViewDataBinding.mapBindings fill a 13-element array from the
 * root, and the private constructor passes chosen slots to the superclass. Pending state is one
 * long flag guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class EditModelBinding extends EditCustomModelInfoBinding {

    /**
     * Slots run from 1 to 12 and slot 0 holds the root, which is why the mapped array has 13
     * entries; for example R.id.btn_save lands in slot 12 and becomes the MaterialButton argument.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.label_enter_model_name, 4);
        sViewsWithIds.put(R.id.et_model_name, 5);
        sViewsWithIds.put(R.id.tv_error_name, 6);
        sViewsWithIds.put(R.id.label_enter_model_description, 7);
        sViewsWithIds.put(R.id.et_description, 8);
        sViewsWithIds.put(R.id.tv_error_description, 9);
        sViewsWithIds.put(R.id.label_model_category, 10);
        sViewsWithIds.put(R.id.tv_model_category, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }

    public EditModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private EditModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) objects[12], (androidx.appcompat.widget.AppCompatEditText) objects[8], (androidx.appcompat.widget.AppCompatEditText) objects[5], (androidx.appcompat.widget.AppCompatImageView) objects[2], (androidx.constraintlayout.widget.ConstraintLayout) objects[0],
                (androidx.appcompat.widget.AppCompatTextView) objects[9], (androidx.appcompat.widget.AppCompatTextView) objects[6], (androidx.appcompat.widget.AppCompatTextView) objects[11]
        );
        androidx.constraintlayout.widget.ConstraintLayout parentLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Runs after mapBindings has already built the array from the view tree, so clearing this
        // tag does not change which views were found.
        this.parentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the field initializer's -1 with 1, so a new binding reports pending bindings
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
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
