/*
 * Concrete VideoFeedBinding for a search-results feed layout. The public constructor maps nine
 * slots once. It passes four of them to the base (the CustomVideoPlayerRecyclerView, the
 * SwipeRefreshLayout and two text views) and clears the tag on the slot 0 ConstraintLayout. Its
 * only state is dirtyFlags, kept under the object lock: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.quanevan.utils.CustomVideoPlayerRecyclerView;

public final class LayoutSearchResultsSocialFeedBindingImpl extends VideoFeedBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, so the binding reads as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Ids map to slots 1 to 8; slot 0 is the root ConstraintLayout.
        viewIds.put(R.id.tvSearchMostLiked, 1);
        viewIds.put(R.id.tvSearchRecent, 2);
        viewIds.put(R.id.barrier_search_type, 3);
        viewIds.put(R.id.srl_search_feed, 4);
        viewIds.put(R.id.rvSearchFeed, 5);
        viewIds.put(R.id.ivNoSearchResult, 6);
        viewIds.put(R.id.labelNoSearchResult, 7);
        viewIds.put(R.id.groupSearch, 8);
    }

    public LayoutSearchResultsSocialFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is one more than the highest slot in viewIds, which leaves room for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutSearchResultsSocialFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the VideoFeedBinding constructor's order: slot 5, then 4, then 1 and 2.
        // A cast fails if the view at one of those ids changes type.
        super(bindingComponent, root, (CustomVideoPlayerRecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; this layout has no expressions to evaluate.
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
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
