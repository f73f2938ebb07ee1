/*
 * Binds a followers screen whose toolbar comes from an included layout with its own binding.
 * mapBindings fills six slots: the root at 0, the AppBarLayout at 1, the toolbar binding at 2 and
 * the id'd views at 3 to 5. Each lifecycle call is forwarded to the toolbar: invalidateAll
 * invalidates it, executeBindings runs its pending work, hasPendingBindings also asks it, and
 * setLifecycleOwner passes the owner on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FollowersBinding extends FollowersBindingBase {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot 2 pairs with R.layout.layout_toolbar; the constructor reads it back as
        // LayoutToolbarBinding.
        int[] indexes = new int[]{2};
        int[] layouts = new int[]{R.layout.layout_toolbar};
        // Six slots in all; index 1 in setIncludes puts the include inside the view at slot 1, the
        // AppBarLayout.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar"}, indexes, layouts);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.swipeRefreshLayout, 3);
        sViewIds.put(R.id.rv_follow, 4);
        sViewIds.put(R.id.tvNoFollowers, 5);
    }

    public FollowersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewIds));
    }

    private FollowersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (LayoutToolbarBinding) bindings[2], (AppCompatTextView) bindings[5]);
        // Clears the tags that mapBindings read to locate these views.
        this.appBar.setTag(null);
        this.view0.setTag(null);
        // Links the included layout's binding back to this binding.
        ViewDataBinding included = this.toolbar;
        if (included != null) {
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then the toolbar's pending bindings are flushed in the same
        // pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding itself has nothing pending; the toolbar can still be
        // dirty.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is a single set bit, enough to mark the binding pending until
            // executeBindings writes 0.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the toolbar here means the rebind requested next also refreshes it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
