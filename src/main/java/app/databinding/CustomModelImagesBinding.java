/*
 * Maps an image view and a text view of a layout into ImageTextBinding and keeps one dirty flag,
 * because the layout has no variables. The constructor maps the views, tags the root with this
 * binding and calls invalidateAll(), which sets the flag and requests a rebind. executeBindings()
 * clears the flag and hasPendingBindings() reads it, both under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CustomModelImagesBinding extends ImageTextBinding {
    /**
     * Ids fill slots 1 and 2 of the three that mapBindings() allocates; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_custom_model_images, 1);
        VIEW_IDS.put(R.id.tv_image_description, 2);
    }

    public CustomModelImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CustomModelImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ImageTextBinding takes the root view first and the binding component last, unlike
        // CardAnimBinding. Slot 1 is the image, slot 2 the text and slot 0 the layout.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
        this.dirtyFlags = -1;
        this.root.setTag(null);
        // The keyed tag lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a run only resets the flag, and hasPendingBindings() turns
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() writes 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change, since none are observed.
        switch (localFieldId) {
        }
        return false;
    }
}
