/*
 * Binds a search results layout: a ConstraintLayout holding two sort-type text views, a barrier, a
 * swipe-refresh wrapped list, a no-result image and label, and a Group. mapBindings fills nine
 * slots. The constructor passes five of them to the base class and keeps the rest only as locals.
 * dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;

public final class SearchFeedBinding extends CreationsListBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The two search-type text views go to slots 1 and 2, and are later passed as the last two
        // base-class arguments.
        viewIdMap.put(R.id.tvSearchMostLiked, 1);
        viewIdMap.put(R.id.tvSearchRecent, 2);
        viewIdMap.put(R.id.barrier_search_type, 3);
        viewIdMap.put(R.id.srl_search_feed, 4);
        viewIdMap.put(R.id.rvSearchFeed, 5);
        viewIdMap.put(R.id.ivNoSearchResult, 6);
        viewIdMap.put(R.id.labelNoSearchResult, 7);
        viewIdMap.put(R.id.groupSearch, 8);
    }
    /**
     * Starts at -1, with every bit set, so a rebind counts as pending before the first execute.
     */
    public long dirtyFlags = -1L;

    public SearchFeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SearchFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class argument order is group, list, refresh layout, then the two labels; it
        // differs from the slot order.
        super(bindingComponent, root,
              ((Group) bindings[8]),
              ((RecyclerView) bindings[5]),
              ((SwipeRefreshLayout) bindings[4]),
              ((AppCompatTextView) bindings[1]),
              ((AppCompatTextView) bindings[2]));
        // Mapped views that are not kept as fields
        Barrier searchTypeBarrier = (Barrier) bindings[3];
        // The no-result image and label are not stored, so they are only reachable through the
        // group or the view tree.
        AppCompatImageView noResultImage = (AppCompatImageView) bindings[6];
        AppCompatTextView noResultLabel = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding pending until executeBindings() sets it back to
            // 0.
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
        // Nothing is bound by expression, so this only clears the pending flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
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
