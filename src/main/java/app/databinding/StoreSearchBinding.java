/*
 * Binds a store search layout of five identified views under a ConstraintLayout root. Six slots
 * are mapped, and only the llSortingOptions layout is handed to the base class. The root is then
 * tagged with this binding before the first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class StoreSearchBinding extends ConstraintLayoutBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_selected_model, 1);
        viewIds.put(R.id.rvModelFilters, 2);
        viewIds.put(R.id.llSortingOptions, 3);
        viewIds.put(R.id.tvSortingOptions, 4);
        viewIds.put(R.id.ivStoreSearch, 5);
    }

    public StoreSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root plus the five ids above, numbered 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private StoreSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, llSortingOptions, must be a ConstraintLayout in the layout for this cast to
        // pass.
        super((Object) bindingComponent, root, (ConstraintLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view values are written during a rebind.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means changes to observed fields are ignored.
        switch (localFieldId) {
        }
        return false;
    }
}
