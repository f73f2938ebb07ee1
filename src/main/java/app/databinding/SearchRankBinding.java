/*
 * Concrete binding for a trending search list row with two text views and no variables. Three
 * slots are mapped: 0 is the root ConstraintLayout, 1 the default search text and 2 the rank text.
 * The two text views go to the parent, while the root only has its tag cleared. Invalidating sets
 * the flag to 1 and requests a rebind, executing clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class SearchRankBinding extends ListItemTrendingSearchBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * All bits start set so the row counts as pending until its first binding pass clears them.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvDefaultSearch, 1);
        viewIdMap.put(R.id.tvRank, 2);
    }

    public SearchRankBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // 3 slots, and null because the row has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views mapped from the layout by their index in viewIdMap
    private SearchRankBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The slot order must match the parent constructor: the default search text from slot 1
        // first, then the rank text from slot 2.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the row's root so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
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
            // 1 is the only bit this class sets; executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        // Requested outside the lock, so the scheduled pass can take the same lock when it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
}
