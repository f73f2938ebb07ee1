/*
 * Binds a chooser screen: title and subtitle, a RecyclerView, an image, a proceed button, a skip
 * text and an included card layout with its own binding. mapBindings fills nine slots: two
 * ConstraintLayouts at 0 and 1, the included binding at 2 and id'd views at 3 to 8. The included
 * binding is linked as a contained binding, then invalidated, executed, checked for pending work
 * and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ItemChooserBinding extends PresetListBaseBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    static {
        int[] indexes = new int[]{2};
        int[] layouts = new int[]{R.layout.layout_item_chooser};
        INCLUDES = new IncludedLayouts(9);
        // The include lives inside the view at slot 1, and its binding is stored at slot 2.
        INCLUDES.setIncludes(1, new String[]{"layout_item_chooser"}, indexes, layouts);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.subtitle, 4);
        sViewIds.put(R.id.intentRecyclerView, 5);
        sViewIds.put(R.id.edit_image, 6);
        sViewIds.put(R.id.btn_proceed, 7);
        sViewIds.put(R.id.xp_skip, 8);
    }

    public ItemChooserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewIds));
    }

    private ItemChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's binding, passed to the base as CardOptionBinding.
        super(bindingComponent, root, (MaterialButton) bindings[7], (AppCompatImageView) bindings[6], (RecyclerView) bindings[5], (CardOptionBinding) bindings[2], (AppCompatTextView) bindings[8]);
        // Links the included layout's binding back to this binding.
        ViewDataBinding included = this.includedBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // After both container layouts lose the tags mapBindings used to find them, this binding
        // is registered on the root view so the library can return it from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then the included binding's pending work runs in the same
        // pass.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // True also when only the included binding is dirty.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated before the rebind request, so both refresh together.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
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
