/*
 * Binds the my-models list screen, which has no variables to bind. mapBindings fills four slots:
 * the root, one included loader layout, the swipe-refresh container and the list. The private
 * constructor passes these slots to the base class, registers the include and calls invalidateAll.
 * After that, executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each handle
 * this binding's dirtyFlags under its lock and then delegate to toolbarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;

public final class MyModelsBinding extends FragmentMyModelsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;

    static {
        // Four slots: slot 0 is the root ConstraintLayout, slot 1 is the include, and slots 2 and
        // 3 are found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // includes under the view at the given index: binding indexes, layout ids and layout tags
        includedLayouts.setIncludes(0, new String[]{"layout_processing_request_loader"}, new int[]{1}, new int[]{R.layout.layout_processing_request_loader});
        viewIdIndexes = new SparseIntArray();
        // R.id.swipe_refresh_layout fills slot 2 and R.id.rv_my_models fills slot 3, matching the
        // SwipeRefreshLayout and RecyclerView casts below.
        viewIdIndexes.put(R.id.swipe_refresh_layout, 2);
        viewIdIndexes.put(R.id.rv_my_models, 3);
    }

    public long dirtyFlags = -1;

    public MyModelsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdIndexes));
    }

    private MyModelsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1, the included loader layout, is cast to ContainerBaseBinding and passed first.
        super(bindingComponent, view, (ContainerBaseBinding) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        // Registers the include as a contained binding so its rebind requests route through this
        // parent; a null include is skipped.
        ViewDataBinding viewDataBinding = this.toolbarInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Drops the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a new invalidation during the pass is kept.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (this.toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Any nonzero value makes hasPendingBindings true until the next
                    // executeBindings.
                    dirtyFlags = 2;
        }
        // The child is invalidated before requestRebind, so the scheduled pass flushes it too.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }



    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarInclude.setLifecycleOwner(owner);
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
