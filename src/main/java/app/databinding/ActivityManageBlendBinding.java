/*
 * Binds the manage-blend screen, whose toolbar is a child binding: executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also act on the toolbar, so both
 * bindings stay in step. Construction maps three slots, ties the toolbar in as a contained binding
 * and marks everything pending. The static INCLUDES and VIEW_IDS tables are filled when the class
 * is initialized, before any constructor reads them, even though they appear below the
 * constructors.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

/**
 * Binding for the activity_manage_blend layout. Its toolbar is an included layout at slot 1.
 */
public final class ActivityManageBlendBinding extends ManageBlendBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    public ActivityManageBlendBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count of 3 slots covers the root 0, the toolbar include 1 and the list 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityManageBlendBinding.INCLUDES, ActivityManageBlendBinding.VIEW_IDS));
    }

    private ActivityManageBlendBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        // Slot 2 is recycler_view from VIEW_IDS and slot 1 is the layout_toolbar include from
        // INCLUDES.
        super(bindingComponent, root, (RecyclerView)views[2], (LayoutToolbarBinding)views[1]);
        final ConstraintLayout constraintLayout = (ConstraintLayout)views[0];
        constraintLayout.setTag((Object)null);
        final ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's own pending bindings after this binding's flag has been cleared.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With this flag clear, pending work in the toolbar still counts, so the result is true if
        // either binding has something to rebind.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1; any nonzero value makes hasPendingBindings return true.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so observers in its bindings follow this
        // screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(3)).setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        (VIEW_IDS = new SparseIntArray()).put(R.id.recycler_view, 2);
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
