/*
 * Binds a category list item. The public constructor maps the inflated view into four slots, and
 * the private one casts slots 1 to 3 to a ConstraintLayout, a radio button and a text view and
 * hands them to the superclass. The binding has no variables, so invalidateAll() only raises a
 * dirty bit and executeBindings() only clears it. hasPendingBindings() reads that bit under the
 * same lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CategoryItemBinding extends OptionItemBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root CardView, so the ids
     * take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_model_categories, 1);
        sViewsWithIds.put(R.id.rb_select_category, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
    }

    public CategoryItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The four slots are the root plus the three ids above; null is passed for included
        // layouts because there are none.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (ConstraintLayout) bindings[1],
                (AppCompatRadioButton) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding() find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 replaces the initial -1. hasPendingBindings() reports true until executeBindings() clears it, and requestRebind() runs
            // after it is set.
            this.mDirtyFlags = 1L;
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
