/*
 * Binds the caption-editing layout, whose root is a ConstraintLayout and whose id-bearing views
 * are buttons, an edit text, image views and text views. The public constructor has mapBindings
 * collect twelve slots: the root in slot 0 and the eleven ids of sViewsWithIds in slots 1 to 11.
 * The private constructor casts slots into the views that the CaptionEditBindingBase constructor
 * takes, clears the root's tag, registers the binding on the root and calls invalidateAll().
 * dirtyFlags is the only state here; executeBindings() just zeroes it because nothing is bound
 * from expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutCaptionBindingImpl extends CaptionEditBindingBase {

    /**
     * The count 12 passed to mapBindings is the highest slot plus one, so a new id needs both a
     * new slot number here and a larger count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_multi_selected_count, 1);
        sViewsWithIds.put(R.id.ll_selected_count, 2);
        sViewsWithIds.put(R.id.iv_previous_image, 3);
        sViewsWithIds.put(R.id.tv_selected_count, 4);
        sViewsWithIds.put(R.id.iv_next_image, 5);
        sViewsWithIds.put(R.id.tv_enlarge, 6);
        sViewsWithIds.put(R.id.label_enter_caption, 7);
        sViewsWithIds.put(R.id.label_instant_caption, 8);
        sViewsWithIds.put(R.id.et_caption, 9);
        sViewsWithIds.put(R.id.tv_word_count, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    /**
     * All bits set at first, but the constructor's invalidateAll() replaces this with 1 before the
     * object is returned.
     */
    public long dirtyFlags = -1;

    public LayoutCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameter list, not slot order: slot 11
        // (btn_save) comes first, then slot 9 (et_caption), then 5, 3, 8, 2, 6, 1, 4 and 10. Each
        // cast must match the view's class in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, (MaterialButton) bindings[11], (AppCompatEditText) bindings[9],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[8],
                (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is only read or written while holding this object's monitor, so executeBindings,
        // hasPendingBindings and invalidateAll see each other's updates.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() runs, because invalidateAll() leaves
            // the value at 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 dirty before calling requestRebind().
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
