/*
 * Binds the comments layout. mapBindings fills five slots: the ConstraintLayout root in slot 0 and
 * four id-bearing views in slots 1 to 4. Only slot 0 is passed on, to the ConstraintLayoutBinding
 * constructor together with a 0. The constructor then clears the tag of the container field,
 * registers the binding on the root and calls invalidateAll(). That call sets dirtyFlags to 1
 * until executeBindings() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LayoutCommentsBinding extends ConstraintLayoutBinding {

    /**
     * Slots 1 to 4 for view_comments, swipeRefreshLayout, rvComments and ivNoComments; mapBindings
     * needs a size of 5 to hold them beside the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.view_comments, 1);

        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);

        sViewsWithIds.put(R.id.rvComments, 3);

        sViewsWithIds.put(R.id.ivNoComments, 4);

    }

    public long dirtyFlags = -1L;

    public LayoutCommentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], 0);

        this.container.setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings() true until the next
                // executeBindings().
                dirtyFlags = 0x1L;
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
