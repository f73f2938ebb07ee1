/*
 * Binds a model-selection panel: a LinearLayoutCompat root with an image view, a title, three
 * description text views, a select button and a cancel text view, all handed to
 * BaseModelSelectBinding. The constructor maps the views, tags the root with this binding and
 * requests a first pass. After that, the flag methods only set, test and clear one word under the
 * instance lock, because no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ModelSelectBinding extends BaseModelSelectBinding {


    /**
     * Maps view ids to slots 1 through 7; slot 0 is the root, so mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(R.id.tvTittle, 2);
        sViewsWithIds.put(R.id.tvModelPriceDesc, 3);
        sViewsWithIds.put(R.id.tvSubDesc, 4);
        sViewsWithIds.put(R.id.tvSubDescTier, 5);
        sViewsWithIds.put(R.id.btn_select, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created.
     */
    public long dirtyFlags = -1;

    public ModelSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ModelSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the BaseModelSelectBinding constructor order, not slot order. The slot
        // 6 button comes first, then the root at slot 0, then cancel at 7, then the text views at
        // 3, 4, 5 and 2.
        super(bindingComponent, root, (MaterialButton) bindings[6],
                (LinearLayoutCompat) bindings[0],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2]);
        AppCompatImageView ivExpandCollapse = (AppCompatImageView) bindings[1];
        // rootLayout is the superclass field filled from slot 0; its mapping tag is cleared once
        // the view is found.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it here, so repeated invalidations merge
        // into one pass.
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no expressions write to the views.
            this.dirtyFlags = 0;
        }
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
