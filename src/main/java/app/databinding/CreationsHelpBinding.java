/*
 * Binds a layout holding a toolbar include, a help text, a swipe refresh layout and a list to the
 * fields of its base binding. The public constructor maps the view tree into a five-slot array
 * using the static include and id tables, and the private one casts each slot and registers the
 * included binding as a child. Rebind state lives in dirtyFlags, and invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to the included binding
 * so it follows the parent.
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

public final class CreationsHelpBinding extends RecyclerRefreshBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Nonzero means bindings are pending; it starts at -1 and is set to 2 by the invalidateAll
     * call at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public CreationsHelpBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings returns an array of 5: index 0 is the root, 1 is the toolbar include, and 2
        // to 4 are the views listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, CreationsHelpBinding.INCLUDES, CreationsHelpBinding.VIEW_IDS));
    }

    private CreationsHelpBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        super(bindingComponent, root, (RecyclerView)views[4], (SwipeRefreshLayout)views[3], (LayoutToolbarBinding)views[1], (AppCompatTextView)views[2]);
        final ConstraintLayout constraintLayout = (ConstraintLayout)views[0];
        constraintLayout.setTag((Object)null);
        final ViewDataBinding includedEmptyState = this.includedEmptyState;
        if (includedEmptyState != null) {
            // Makes this binding the parent of the include so the include's rebind requests go
            // through this one.
            setContainedBinding(includedEmptyState);
        }
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedEmptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the include outside the lock, so a cleared own flag still reports pending when
        // the child is dirty.
        return this.includedEmptyState.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.includedEmptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        (VIEW_IDS = new SparseIntArray()).put(R.id.tv_help_text, 2);
        CreationsHelpBinding.VIEW_IDS.put(R.id.swipe_refresh_layout, 3);
        CreationsHelpBinding.VIEW_IDS.put(R.id.rv_my_creations, 4);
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
