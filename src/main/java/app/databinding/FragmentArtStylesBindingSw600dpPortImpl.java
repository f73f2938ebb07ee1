/*
 * Binds a layout variant whose views are found by id through viewIdMap, passes its grid
 * RecyclerView to RecyclerBaseBinding and stores itself on the root view. A single dirty flag
 * drives the rebind cycle: invalidateAll() sets it to 1 and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class FragmentArtStylesBindingSw600dpPortImpl extends RecyclerBaseBinding {
    /**
     * Slot 0 of the mapped array is the root, so the ids take slots 1 to 3 and mapBindings is
     * asked for 4 slots in all.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_expand_collapse, 1);
        viewIdMap.put(R.id.label_select_style, 2);
        viewIdMap.put(R.id.rv_styles_grid, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings().
     */
    public long dirtyFlags = -1L;

    public FragmentArtStylesBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentArtStylesBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The grid in slot 3 is the only mapped view that is kept, and the base binding keeps it.
        super(bindingComponent, root,
              ((RecyclerView) bindings[3]));
        // Mapped views that are not kept as fields
        AppCompatImageView expandCollapseIcon = (AppCompatImageView) bindings[1];
        AppCompatTextView selectStyleLabel = (AppCompatTextView) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view is in place, and replaces the all-bits value with 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // With no expressions to evaluate, executing only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and stores nothing.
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
