/*
 * Binds the posts fragment's inflated layout. The static tables tell ViewDataBinding.mapBindings()
 * which of nine array slots each view or included layout lands in. The constructor hands those
 * slots to the superclass and links the three included bindings, and the overridden methods relay
 * each call on to those includes. This binding's own pendingFlags is only set, tested and cleared,
 * because setVariable() stores nothing and onFieldChange() handles no id. Construction ends with
 * invalidateAll(), so the first rebind is already scheduled when the constructor returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.quanevan.utils.CustomRecyclerView;

public final class FragmentPostsBindingImpl extends FragmentPostsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings() is true before the first pass; any
     * nonzero value counts as pending.
     */
    public long pendingFlags = -1L;

    static {
        // Nine slots: 0 is the root, 1–3 are the includes set below and 4–8 are the ids. This
        // count must equal the 9 passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] ss = new String[]{"layout_empty_feed", "layout_empty_feed_for_filter", "layout_search_results"};
        // Parent slot 0, the root, holds all three includes. Each name pairs by position with slot
        // 1, 2 or 3 and its layout resource, so the three arrays must keep the same length and
        // order.
        sIncludes.setIncludes(0, ss, new int[]{1, 2, 3}, new int[]{R.layout.layout_empty_feed, R.layout.layout_empty_feed_for_filter,
                R.layout.layout_search_results});

        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 4–8; for example rv_creations lands in slot 8, which the
        // constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.rv_feed_filters, 4);
        sViewsWithIds.put(R.id.barrier_header, 5);
        sViewsWithIds.put(R.id.group_header, 6);
        sViewsWithIds.put(R.id.srl_creations, 7);
        sViewsWithIds.put(R.id.rv_creations, 8);
    }

    public FragmentPostsBindingImpl(DataBindingComponent component, View view) {
        // mapBindings() walks the view tree once and returns the nine-slot array that the private
        // constructor unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPostsBindingImpl(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (Group) os[6], (CreationsListBinding) os[3],
                (RecyclerView) os[8], (CustomRecyclerView) os[4],
                (SwipeRefreshLayout) os[7], (MaterialButtonBinding) os[1],
                (LayoutEmptyFeedForFilterBinding) os[2]);

        Barrier barrierHeader = (Barrier) os[5];

        // Included layouts' bindings point back to this binding.
        ViewDataBinding searchResultsBinding2 = searchResultsBinding;
        if (searchResultsBinding2 != null) {
            setContainedBinding(searchResultsBinding2);
        }

        ConstraintLayout cl_main = (ConstraintLayout) os[0];
        // Clears the root's plain view tag, which marked it for mapBindings(), leaving getTag()
        // free once mapping is done.
        cl_main.setTag(null);

        ViewDataBinding emptyFeedBinding2 = emptyFeedBinding;
        if (emptyFeedBinding2 != null) {
            setContainedBinding(emptyFeedBinding2);
        }

        ViewDataBinding emptyFeedForFilterBinding2 = emptyFeedForFilterBinding;
        if (emptyFeedForFilterBinding2 != null) {
            setContainedBinding(emptyFeedForFilterBinding2);
        }

        // Keyed by R.id.dataBinding so DataBindingUtil.getBinding() on the root returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and all three includes dirty and schedules the first
        // executeBindings().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the includes run, so an invalidateAll() arriving
            // during the pass sets the flags again and is not lost.
            pendingFlags = 0L;
        }
        // Nothing of this binding's own is bound; the pass only runs each include's pending
        // bindings.
        executeBindingsOn(emptyFeedBinding);
        executeBindingsOn(emptyFeedForFilterBinding);
        executeBindingsOn(searchResultsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Includes are asked in order, and the first true ends the check.
        if (emptyFeedBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyFeedForFilterBinding.hasPendingBindings()) {
            return true;
        }
        if (searchResultsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs in; any nonzero value is enough to mark a pending rebind.
            pendingFlags = 8L;
        }
        emptyFeedBinding.invalidateAll();
        emptyFeedForFilterBinding.invalidateAll();
        searchResultsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Superclass first, then each include, so observers inside the includes follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyFeedBinding.setLifecycleOwner(lifecycleOwner);
        emptyFeedForFilterBinding.setLifecycleOwner(lifecycleOwner);
        searchResultsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field id is handled, so a field change never requests a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}
