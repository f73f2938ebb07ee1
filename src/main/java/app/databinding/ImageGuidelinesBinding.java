/*
 * Binds the image-guidelines panel. The public constructor maps the view tree into seven slots,
 * and the private one forwards the dismiss icon, the two text views and the continue button to the
 * base class before tagging the root with this binding. dirtyFlags, guarded by the instance lock,
 * is the only state: invalidateAll() sets it and requests a rebind, executeBindings() clears it,
 * and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Seven slots: slot 0 is the root ConstraintLayout and slots 1 to 6 follow viewIdMap. The size 7
 * passed to mapBindings must exceed the largest index.
 */
public final class ImageGuidelinesBinding extends ActionRowBinding {
    public ImageGuidelinesBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ImageGuidelinesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base class's order, not the slot order: slot 6 (btn_continue) comes
        // first and slot 1 (iv_dismiss) second. Slots 2 and 3 are cast only below.
        super(bindingComponent, view, (MaterialButton) bindings[6], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);

        AppCompatImageView ivGoodBadImages = (AppCompatImageView) bindings[3];
        AppCompatTextView labelTitle = (AppCompatTextView) bindings[2];
        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        // Stored under R.id.dataBinding so the binding can be found again from the root view,
        // before invalidateAll() requests the first rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_dismiss, 1);
        viewIdMap.put(R.id.label_title, 2);
        viewIdMap.put(R.id.iv_good_bad_images, 3);
        viewIdMap.put(R.id.tv_image_formats, 4);
        viewIdMap.put(R.id.tv_size_limit, 5);
        viewIdMap.put(R.id.btn_continue, 6);
    }

    /**
     * Although it is declared after the static block, this instance field is still set to -1
     * before the constructor body calls invalidateAll().
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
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
