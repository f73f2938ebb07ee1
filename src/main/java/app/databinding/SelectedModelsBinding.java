/*
 * Binds a model-selection layout that has no variables or expressions. mapBindings locates
 * thirteen views, but only the ConstraintLayout in slot 0 is handed to the superclass. The
 * constructor clears the root layout's tag, tags the root with this binding and invalidates, and
 * executeBindings then only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class SelectedModelsBinding extends LayoutOnlyBinding {

    /**
     * Assigns slots 1 to 12 to the layout's child views so mapBindings can find them. None of
     * these slots is read in the private constructor.
     */
    public static final SparseIntArray viewIndexMap =
            new SparseIntArray();

    /**
     * -1 has every bit set, so the binding reads as pending from construction on.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.single_model_container, 1);
        viewIndexMap.put(R.id.label_select_model, 2);
        viewIndexMap.put(R.id.label_new, 3);
        viewIndexMap.put(R.id.iv_next_model, 4);
        viewIndexMap.put(R.id.tv_selected_model, 5);
        viewIndexMap.put(R.id.blend_model_container, 6);
        viewIndexMap.put(R.id.labelSelectedModel, 7);
        viewIndexMap.put(R.id.tv_selected_model_count, 8);
        viewIndexMap.put(R.id.tv_add_more, 9);
        viewIndexMap.put(R.id.iv_arrow, 10);
        viewIndexMap.put(R.id.separator_header, 11);
        viewIndexMap.put(R.id.rv_selected_models, 12);
    }

    public SelectedModelsBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13 ,
                null, viewIndexMap));
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report true until
            // executeBindings resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SelectedModelsBinding(DataBindingComponent bindingComponent,
                                  View root ,
                                  Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                );
        // Clears rootLayout's view tag now that mapping has used it.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }
}
