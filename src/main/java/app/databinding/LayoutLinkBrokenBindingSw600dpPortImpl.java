/*
 * Binding for the sw600dp-port variant of the link-broken layout, using the same slot numbers as
 * LayoutLinkBrokenBindingSw600dpLandImpl. The static initializer near the end of the class fills
 * viewIndexMap when the class loads, before any constructor can pass the map to mapBindings.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutLinkBrokenBindingSw600dpPortImpl extends LayoutLinkBrokenBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Holds 0 until the constructor sets -1; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags;

    public LayoutLinkBrokenBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private LayoutLinkBrokenBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is btnGoBack and slot 0 the root. Slots 1 to 3 are mapped but not kept. The order
        // must match the LayoutLinkBrokenBinding constructor.
        super(bindingComponent, root,
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[0]);
        // Marks everything dirty before invalidateAll runs below.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags; there are no expressions to evaluate.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    static {
        // These slot numbers must match the indexes the constructor reads. If the view at slot 4
        // is not a MaterialButton, the cast in the constructor fails.
        viewIndexMap.put(R.id.iv_no_internet, 1);
        viewIndexMap.put(R.id.tv_oops, 2);
        viewIndexMap.put(R.id.tvNoLink, 3);
        viewIndexMap.put(R.id.btnGoBack, 4);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
