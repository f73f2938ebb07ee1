/*
 * Binds the no-internet screen. A five-slot array from mapBindings yields the go-back button and
 * the root layout for LayoutLinkBrokenBinding, after which the root is tagged with this binding
 * and invalidated. The bindings carry no data, so executing them just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Of the four mapped views, only the button reaches LayoutLinkBrokenBinding, along with the root.
 */
public final class NoInternetBinding extends LayoutLinkBrokenBinding {

    /**
     * Slots 1 to 4, with slot 0 left for the root; the image and the two text views at 1 to 3 are
     * located but not kept.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_no_internet, 1);

        sViewsWithIds.put(R.id.tv_oops, 2);

        sViewsWithIds.put(R.id.tvNoLink, 3);

        sViewsWithIds.put(R.id.btnGoBack, 4);

    }

    public long dirtyFlags = -1L;

    public NoInternetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match LayoutLinkBrokenBinding: slot 4 (btnGoBack) first, then root slot
        // 0.
        super(bindingComponent, root,
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[0]);

        // Needs rootLayout to be set by the superclass constructor; otherwise this line throws
        // NullPointerException.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, replacing the initial -1, and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True after any invalidateAll until executeBindings next runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any variable id without storing anything.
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
