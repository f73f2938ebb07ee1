/*
 * Binds the aspect ratio list item. The view tree is mapped into five slots, and the views are
 * handed to BaseAspectRatioBinding in the order its constructor takes them. The binding then tags
 * the root and marks itself dirty. No variable or observable field feeds the views, so
 * executeBindings() only clears the flags that invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemAspectRatioBindingImpl extends BaseAspectRatioBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.aspect_view, 1);
        viewIdMap.put(R.id.tv_aspect_ratio, 2);
        viewIdMap.put(R.id.tv_height_width, 3);
        viewIdMap.put(R.id.paywalled_lock, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public ListItemAspectRatioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ListItemAspectRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in slot order 1, 4, 2, 3, 0: aspect_view, paywalled_lock, the two text
        // views, then the root ConstraintLayout.
        super(root,
              ((View) bindings[1]),
              ((AppCompatImageView) bindings[4]),
              ((AppCompatTextView) bindings[2]),
              ((AppCompatTextView) bindings[3]),
              ((ConstraintLayout) bindings[0]),
              bindingComponent);
        // Clears the root's tag so it no longer carries the layout tag that mapBindings read.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding pending; requestRebind() then schedules
            // executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing.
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
