/*
 * Binds the search screen's views to typed fields. It has no included layouts, so mapBindings
 * needs only viewIds to fill a 14-slot array: the NestedScrollView root plus 13 tagged views. The
 * private constructor casts those slots into the base class. The only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class SearchBinding
        extends SearchBindingBase {

    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        // Thirteen ids fill slots 1 through 13. Slot 0 is kept for the root, which gives the 14
        // used by mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lltopSearch, 1);
        viewIds.put(R.id.etSearch, 2);
        viewIds.put(R.id.ivClearText, 3);
        viewIds.put(R.id.tv_cancel, 4);
        viewIds.put(R.id.tvDefaultSearch, 5);
        viewIds.put(R.id.tvTrendingSearch, 6);
        viewIds.put(R.id.rvDefaultSearch, 7);
        viewIds.put(R.id.rvTrendingSearches, 8);
        viewIds.put(R.id.group_trending_search, 9);
        viewIds.put(R.id.barrierSearch, 10);
        viewIds.put(R.id.tvLabelResults, 11);
        viewIds.put(R.id.rvSearch, 12);
        viewIds.put(R.id.noRecentSearchItem, 13);
    }

    /**
     * Passes null as the include table, since every bound view is found directly by id.
     */
    public SearchBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        14,
                        null,
                        viewIds
                )
        );
    }

    private SearchBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Casts follow the base class's parameter order. For example, slot 2 (etSearch) is the
        // AppCompatEditText, and slot 9 is the constraint Group.
        super(
                bindingComponent,
                root,
                (AppCompatEditText) bindings[2],
                (Group) bindings[9],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[13],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[11]
        );

        // All bits start dirty. The invalidateAll call below resets the flag to 1.
        mDirtyFlags = -1L;

        ((NestedScrollView) bindings[0]).setTag(null);

        // Clearing the root's tag comes first; storing this under R.id.dataBinding then lets
        // DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there are no children or variables to bind.
            mDirtyFlags=0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // With no included bindings, the flag alone decides the answer.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 and schedules a rebind pass. No child bindings need invalidating.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports any variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
