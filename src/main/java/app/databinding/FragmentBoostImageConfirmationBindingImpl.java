/*
 * Maps the boost confirmation layout into five slots and passes slots 1 to 4 to the base
 * constructor in the order close, image, boost, cancel, which matches VIEW_IDS. With no variables
 * or expressions, setVariable() and onFieldChange() return false, and the dirty flag only tracks
 * whether executeBindings() has run since the last invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import com.quanevan.R;

/**
 * Binding for the fragment_boost_image_confirmation layout: slot 0 is the root, the views with an id follow in VIEW_IDS order.
 */
public final class FragmentBoostImageConfirmationBindingImpl extends FragmentBoostImageConfirmationBinding {

    /**
     * Null because no included layouts are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1 with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll() writes 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.close_button, 1);
        VIEW_IDS.put(R.id.creation_image, 2);
        VIEW_IDS.put(R.id.boost_button, 3);
        VIEW_IDS.put(R.id.cancel_button, 4);
    }

    public FragmentBoostImageConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private FragmentBoostImageConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) views[1], (AppCompatImageView) views[2], (MaterialButton) views[3], (AppCompatTextView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set, so the requested rebind sees a complete binding.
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
        // Returns false for every id, unlike the other bindings in this package that return true.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
