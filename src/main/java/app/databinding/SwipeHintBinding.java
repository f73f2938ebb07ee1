/*
 * Binds a layout with a LinearLayout root and two text views, passing only the root to the
 * superclass as container. The binding has no variables or includes, so invalidateAll() sets a
 * dirty bit and requests a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class SwipeHintBinding extends LinearContainerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Three slots in all: the root at 0, tvSwipe at 1 and tvDouble at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSwipe, 1);
        sViewsWithIds.put(R.id.tvDouble, 2);
    }

    public SwipeHintBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private SwipeHintBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (LinearLayout) bindings[0]);
        container.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding() return this binding for the view.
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
        // Reading under the same lock as the writers means this check sees either the reset from
        // executeBindings() or the set from invalidateAll(), never a partial write.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 replaces the initial -1. hasPendingBindings() stays true until executeBindings() resets it to zero.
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
