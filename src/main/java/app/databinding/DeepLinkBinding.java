/*
 * Binds the deep-link screen layout, which has a ConstraintLayout root and one FrameLayout
 * container. mapBindings fills a two-slot array, the constructor hands the container to the base
 * class, and dirtyFlags tracks only whether a rebind is pending, since there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class DeepLinkBinding extends SingleViewBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The container goes to slot 1; slot 0 is always the root.
        viewIdMap.put(R.id.containerDeepLink, 1);
    }
    /**
     * All 64 bits are set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;

    public DeepLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private DeepLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the container field, and the root in slot 0 only has its tag cleared.
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Non-zero means pending; executeBindings() resets the flag to 0.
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
        // Reports success for any id, since no variable is stored.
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
