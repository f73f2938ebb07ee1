/*
 * Concrete binding for an image chooser layout with no binding variables. The public constructor
 * scans the inflated tree once through mapBindings. The private constructor casts the resulting
 * array slots to the base-class fields. dirtyFlags only tracks whether a rebind is pending:
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it because there is
 * nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import com.quanevan.R;

/**
 * Binding for the custom_model_image_chooser layout: slot 0 is the root, the views with an id follow in VIEW_IDS order.
 */
public final class CustomModelImageChooserBindingImpl extends CustomModelImageChooserBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1 so hasPendingBindings() is true from construction. The constructor's
     * invalidateAll() then sets it to 1, and executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.info_text, 1);
        VIEW_IDS.put(R.id.choose_button, 2);
    }

    public CustomModelImageChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus the two entries in VIEW_IDS. Adding an id there needs this count
        // raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private CustomModelImageChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (AppCompatTextView) views[1], (MaterialButton) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, where the data binding
        // library looks up a view's existing binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
