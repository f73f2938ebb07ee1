/*
 * Binds a model feed screen: a filter list, a sorting row with its text, a search text view, a
 * swipe-refresh layout, two recycler lists, a progress bar and an included empty-feed layout. The
 * constructor maps the views and the include through static tables, passes them to
 * BaseModelFeedBinding and links the empty-feed binding as a child. Invalidation, pending checks,
 * rebinding and the lifecycle owner are all forwarded to that child, so the two change state
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.quanevan.utils.CustomRecyclerView;

public final class ModelFeedBinding extends BaseModelFeedBinding {


    /**
     * The layout_empty_feed_for_favourites include sits inside the root at slot 0, and its binding
     * is stored at slot 1, which the constructor casts to BindingBase.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] layouts = new String[]{"layout_empty_feed_for_favourites"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.layout_empty_feed_for_favourites};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        // Ids start at 2 because slots 0 and 1 hold the root and the include binding, giving 10
        // slots, 0 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvModelFilters, 2);
        sViewsWithIds.put(R.id.llSortingOptions, 3);
        sViewsWithIds.put(R.id.tvSortingOptions, 4);
        sViewsWithIds.put(R.id.ivStoreSearch, 5);
        sViewsWithIds.put(R.id.srlModels, 6);
        sViewsWithIds.put(R.id.rvAllModel, 7);
        sViewsWithIds.put(R.id.rvCommunitySearch, 8);
        sViewsWithIds.put(R.id.pbModelList, 9);
    }
    /**
     * -1 marks everything pending until invalidateAll sets the single bit 2.
     */
    public long dirtyFlags = -1;

    public ModelFeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ModelFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the BaseModelFeedBinding constructor order. The include binding from
        // slot 1 goes last, and the root from slot 0 goes third.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[5],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[8],
                (CustomRecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[6],
                (AppCompatTextView) bindings[4],
                (BindingBase) bindings[1]);
        ProgressBar pbModelList = (ProgressBar) bindings[9];
        rootLayout.setTag(null);
        // The link to the empty-feed child is made only when the superclass field is non-null; it
        // routes the child's rebind requests through this binding.
        ViewDataBinding emptyFeed = layoutEmptyFeed;
        if (emptyFeed != null) {
            setContainedBinding(emptyFeed);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The empty-feed child is invalidated too, so a full refresh reaches it.
        layoutEmptyFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding pending even when its own flag is 0.
        if (layoutEmptyFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after the own flag is cleared, so the child gets its pending pass in the same call.
        executeBindingsOn(layoutEmptyFeed);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner model) {
        super.setLifecycleOwner(model);
        // Forwarded so the child uses the same lifecycle owner as this screen.
        layoutEmptyFeed.setLifecycleOwner(model);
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
