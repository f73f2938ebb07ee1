/*
 * Binds a model-blend card. mapBindings fills five slots: the root CardView in slot 0, and the
 * radio button, name, arrow and nested RecyclerView in slots 1 to 4. The private constructor hands
 * four of these to the base class. dirtyFlags, guarded by the instance lock, is the only state
 * that the rebind methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class ModelBlendItemBinding extends RadioListBinding {
    /**
     * Set to -1 before the constructor body runs, then replaced with 1 by invalidateAll().
     */
    public long dirtyFlags = -1;

    /**
     * The size 5 must exceed the largest index in viewIdMap, 4, so the RecyclerView's slot exists.
     */
    public ModelBlendItemBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ModelBlendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 3 (iv_arrow) comes first, slot 1
        // (rb_select_blend) second, slot 4 (rv_model_blend_items) third and slot 2
        // (tv_model_blend_name) last.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatRadioButton) bindings[1],
                (RecyclerView) bindings[4], (AppCompatTextView) bindings[2]);

        CardView materialCardBlend = (CardView) bindings[0];

        materialCardBlend.setTag(null);

        // The binding is stored under R.id.dataBinding before invalidateAll() requests the first
        // rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rb_select_blend, 1);
        viewIdMap.put(R.id.tv_model_blend_name, 2);
        viewIdMap.put(R.id.iv_arrow, 3);
        viewIdMap.put(R.id.rv_model_blend_items, 4);
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so executing only resets the flag to 0.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag that invalidateAll() sets to nonzero and executeBindings() resets to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the library's scheduling happens without holding it.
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
