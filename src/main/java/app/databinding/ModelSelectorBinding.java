/*
 * Binds the model selector section. mapBindings places nine views by the id table, and only the
 * root LinearLayoutCompat and the see-all text view are handed to the superclass. The constructor
 * clears the root's tag, attaches this binding to the root view and then calls invalidateAll,
 * which marks the binding dirty before requesting a rebind. executeBindings resets mDirtyFlags,
 * and hasPendingBindings checks it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ModelSelectorBinding extends FormFieldBinding {

    /**
     * Eight ids map to slots 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.quanevan.R.id.label_select_model, 1);
        idToIndex.put(com.quanevan.R.id.label_new, 2);
        idToIndex.put(com.quanevan.R.id.iv_next_model, 3);
        idToIndex.put(com.quanevan.R.id.tv_selected_model, 4);
        idToIndex.put(com.quanevan.R.id.tab_layout_models, 5);
        idToIndex.put(com.quanevan.R.id.divider, 6);
        idToIndex.put(com.quanevan.R.id.rv_model, 7);
        idToIndex.put(com.quanevan.R.id.tvSeeAllModels, 8);
    }

    /**
     * All bits set, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ModelSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 covers slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToIndex));
    }
    private ModelSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the nine slots, only 0 and 8 are passed on; the others are located but kept in no
        // field here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((LinearLayoutCompat) primaryView).setTag(null);
        // Attaching this binding to the root lets DataBindingUtil.getBinding retrieve it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings() true. requestRebind() runs outside the lock.
                mDirtyFlags = 0x1L;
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
