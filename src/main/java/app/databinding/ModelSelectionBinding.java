/*
 * Binds a model-selection layout whose root is a NestedScrollView: mapBindings fills a nine-slot
 * array from the view tree, slot 0 holding the root and VIEWS_WITH_IDS placing each view with an
 * id, and slot 1 goes to the superclass. mDirtyFlags, guarded by the lock on this, tracks only
 * whether a rebind is pending, since no variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ModelSelectionBinding extends FormFieldBinding {

    /**
     * Index 0 is not listed because the bindings array keeps it for the root NestedScrollView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray local_sparseintarray = new SparseIntArray();
        VIEWS_WITH_IDS = local_sparseintarray;
        local_sparseintarray.put(R.id.root_view, 1);
        VIEWS_WITH_IDS.put(R.id.iv_expand_collapse, 2);
        VIEWS_WITH_IDS.put(R.id.label_select_style, 3);
        VIEWS_WITH_IDS.put(R.id.tab_layout_models, 4);
        VIEWS_WITH_IDS.put(R.id.divider, 5);
        VIEWS_WITH_IDS.put(R.id.rv_model, 6);
        VIEWS_WITH_IDS.put(R.id.btn_select, 7);
        VIEWS_WITH_IDS.put(R.id.tv_cancel, 8);
    }

    /**
     * -1 means dirty from construction, so hasPendingBindings returns true until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    // We declare the constructor to take a DataBindingComponent and initialize the superclass
    public ModelSelectionBinding(DataBindingComponent bindingComponent, View view) {
        // 9 covers the root view plus the eight ids in VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private ModelSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id root_view, from slot 1, is passed to the superclass as a plain View.
        super(bindingComponent, root, null, (View) bindings[1]);

        NestedScrollView container0 = (NestedScrollView) bindings[0];
        // The tag was how mapBindings found this container; it is cleared once the view is bound.
        container0.setTag((Object) null);
        root.setTag(com.quanevan.R.id.dataBinding, this);

        // Sets the dirty flag and asks for a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind is called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
