/*
 * Binds a layout of text views and two buttons by mapping view IDs to array slots, then hands
 * selected views to ActionDialogBinding's constructor. The layout declares no binding variables,
 * so the binding cycle only tracks one dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. All three take the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class EmptyImagesBinding extends ActionDialogBinding {

    /**
     * Maps each view ID to its index in the array returned by mapBindings; index 0 is absent
     * because the root layout is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 1);
        sViewsWithIds.put(R.id.tv_image_formats, 2);
        sViewsWithIds.put(R.id.tv_size_limit, 3);
        sViewsWithIds.put(R.id.iv_good_bad_images, 4);
        sViewsWithIds.put(R.id.btn_allow_access, 5);
        sViewsWithIds.put(R.id.btn_upload_images_float, 6);
    }

    /**
     * Stays -1 only until the constructor's invalidateAll call sets it to 1.
     */
    public long dirtyFlags = -1;

    public EmptyImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: one slot for index 0 plus the six mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EmptyImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[6],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 1;
        }
        requestRebind();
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
