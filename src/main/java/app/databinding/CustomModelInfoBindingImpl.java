/*
 * Concrete binding for the model-info form, with no variables and no expressions. The public
 * constructor has mapBindings walk the inflated tree once, placing each view whose id is in
 * VIEW_IDS at the index given there. The private constructor casts slots 1 to 10, in order, to the
 * base-class parameters. dirtyFlags only records whether a rebind is pending: invalidateAll sets
 * it and calls requestRebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;

import com.quanevan.R;

/**
 * Binding for the custom_model_info layout: slot 0 is the root, the views with an id follow in VIEW_IDS order.
 */
public final class CustomModelInfoBindingImpl extends CustomModelInfoBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    /**
     * -1 marks a rebind as pending until the first executeBindings() sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Each index must match its cast position in the private constructor. For example,
        // et_description maps to 6, and views[6] is cast to AppCompatEditText and becomes
        // etDescription.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nested_scroll_view, 1);
        VIEW_IDS.put(R.id.et_model_name, 2);
        VIEW_IDS.put(R.id.tv_error_name, 3);
        VIEW_IDS.put(R.id.tv_model_category, 4);
        VIEW_IDS.put(R.id.tv_category_name, 5);
        VIEW_IDS.put(R.id.et_description, 6);
        VIEW_IDS.put(R.id.tv_error_description, 7);
        VIEW_IDS.put(R.id.et_additional_details, 8);
        VIEW_IDS.put(R.id.scroll_anchor, 9);
        VIEW_IDS.put(R.id.btn_next, 10);
    }

    public CustomModelInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus the ten ids at 1 to 10. INCLUDES is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private CustomModelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (NestedScrollView) views[1], (AppCompatEditText) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (AppCompatEditText) views[6], (AppCompatTextView) views[7], (AppCompatEditText) views[8], (View) views[9], (MaterialButton) views[10]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so the library can find
        // it from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so finishing a pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The long flag is read under the same lock that writes it, so the check never sees a
            // partial write.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so only the flag write holds this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }
}
