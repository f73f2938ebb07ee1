/*
 * Concrete binding for a small loading layout, where only the root ConstraintLayout is kept. The
 * constructor maps three slots (root, processing label, progress bar), passes slot 0 to the parent
 * and leaves the others unused, then marks itself dirty. Invalidation sets one flag bit and
 * requests a rebind, and execution clears it, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class PublishLoadingBinding extends ContainerBaseBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 and 2 are filled during mapping but never read by this class.
        viewIdMap.put(R.id.label_processing_request, 1);
        viewIdMap.put(R.id.pbPublishLoading, 2);
    }

    public PublishLoadingBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // The array is indexed inline because the super call must come first, so there is no local
        // to keep it in; only slot 0 is used.
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap)[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true; 1 is the only bit used.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and stores nothing, because no variables exist to receive a
        // value.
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
