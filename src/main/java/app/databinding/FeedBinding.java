/*
 * Binds the feed screen's layout, which has no variables to bind. A static table tells
 * ViewDataBinding.mapBindings which of ten slots each tagged view, included layout and id-found
 * view goes into. The private constructor hands those slots, cast to their types, to the base
 * class and registers the four included child bindings. invalidateAll, executeBindings and
 * setLifecycleOwner each act on this binding's own state and then repeat the call on those four
 * children. hasPendingBindings reads the own dirtyFlags under its lock and then asks each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.quanevan.utils.CustomVideoPlayerRecyclerView;

public final class FeedBinding extends FeedBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;

    static {
        // Ten slots: slot 0 is the root ConstraintLayout, slots 1 to 4 are the included layouts
        // and slots 5 to 9 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // includes under the view at the given index: binding indexes, layout ids and layout tags
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar", "layout_search_results_social_feed", "layout_empty_feed", "layout_empty_feed_for_filter"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_toolbar, R.layout.layout_search_results_social_feed, R.layout.layout_empty_feed, R.layout.layout_empty_feed_for_filter});
        // Maps each id to its slot; for example R.id.rv_creations fills slot 7, which the
        // constructor casts to CustomVideoPlayerRecyclerView.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rv_feed_filters, 5);
        viewIdIndexes.put(R.id.srl_creations, 6);
        viewIdIndexes.put(R.id.rv_creations, 7);
        viewIdIndexes.put(R.id.ivFilterFeed, 8);
        viewIdIndexes.put(R.id.barrier_feed_types, 9);
    }

    /**
     * Starts nonzero so the binding counts as pending; the constructor's invalidateAll replaces
     * the value right away.
     */
    public long dirtyFlags = -1;

    public FeedBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view once and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdIndexes));
    }

    private FeedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[8], (VideoFeedBinding) bindings[2], (ConstraintLayout) bindings[0], (CustomVideoPlayerRecyclerView) bindings[7], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[6], (LayoutToolbarBinding) bindings[1], (MaterialButtonBinding) bindings[3], (LayoutEmptyFeedForFilterBinding) bindings[4]);
        // Registering each include as a contained binding routes the child's rebind requests
        // through this parent; the null checks skip any include the layout did not produce.
        ViewDataBinding viewDataBinding = this.layoutSearchResults;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Drops the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.toolbar;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.wrapperEmptyFeed;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.wrapperEmptyFeedForFilter;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and all four children dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidation that arrives during
            // the pass sets it again and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutSearchResults);
        executeBindingsOn(this.wrapperEmptyFeed);
        executeBindingsOn(this.wrapperEmptyFeedForFilter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // The own flag is checked first under the lock; after that, the first child that still has
        // work makes the answer true.
        if (this.toolbar.hasPendingBindings())
            return true;
        if (this.layoutSearchResults.hasPendingBindings())
            return true;
        if (this.wrapperEmptyFeed.hasPendingBindings())
            return true;
        if (this.wrapperEmptyFeedForFilter.hasPendingBindings())
            return true;
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Any nonzero value makes hasPendingBindings return true until executeBindings
                    // sets it back to zero.
                    dirtyFlags = 16;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // when executeBindingsOn reaches them.
        this.toolbar.invalidateAll();
        this.layoutSearchResults.invalidateAll();
        this.wrapperEmptyFeed.invalidateAll();
        this.wrapperEmptyFeedForFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the same owner to the children means whatever they observe follows one
        // lifecycle.
        this.toolbar.setLifecycleOwner(owner);
        this.layoutSearchResults.setLifecycleOwner(owner);
        this.wrapperEmptyFeed.setLifecycleOwner(owner);
        this.wrapperEmptyFeedForFilter.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }
}
