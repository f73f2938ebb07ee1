/*
 * Binds a preview row with a single thumbnail. Two slots are mapped, slot 1 and the root are
 * passed to ImageRowBinding, and the root is tagged with this binding before it is marked dirty.
 * As no variable or observable field feeds the thumbnail, executeBindings() only clears the flags
 * that invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

/**
 * Binding for the list_item_custom_model_preview layout. Slot 0 is the root layout and slot 1 the thumbnail.
 */
public final class ListItemCustomModelPreviewBinding extends ImageRowBinding {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    public ListItemCustomModelPreviewBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ListItemCustomModelPreviewBinding.VIEW_IDS));
    }

    private ListItemCustomModelPreviewBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        super(root, (AppCompatImageView)views[1], (ConstraintLayout)views[0], bindingComponent);
        ((View)views[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        ListItemCustomModelPreviewBinding.VIEW_IDS.put(R.id.icon, 1);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always answers false.
        switch (localFieldId) {
        }
        return false;
    }
}
