/*
 * Maps a layout holding a scroll view, a constraint layout, a recycler view, a swipe-refresh
 * layout and a text view onto the superclass fields, with no data variables to bind. The
 * constructor fills a ten-slot array from the view tree and passes five of those slots to the
 * superclass in its parameter order. It then keys this binding on the root view and requests a
 * first rebind. The dirty flag shared by invalidateAll, hasPendingBindings and executeBindings is
 * read and written only under a lock on this instance.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

public final class PublishedModelsBinding extends ScrollableListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; the initial -1 is replaced by 0x1 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_published_models, 2);
        sViewsWithIds.put(R.id.root_error_profile, 3);
        sViewsWithIds.put(R.id.iv_models_empty, 4);
        sViewsWithIds.put(R.id.tv_no_models, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.root_error_search, 7);
        sViewsWithIds.put(R.id.ivNoSearchResult, 8);
        sViewsWithIds.put(R.id.labelNoSearchResult, 9);
    }

    public PublishedModelsBinding(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root) {
        // The array has ten slots. Slot 0 is the root and the nine mapped ids fill slots 1 to 9;
        // for example, rv_published_models goes to slot 2 and is cast to RecyclerView below.
        this(bindingComponent, root, mapBindings(
                        bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PublishedModelsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        // Slots are passed by position, so the order here must follow the superclass constructor;
        // the cast on each slot must also match the view type at that id.
        super(
                bindingComponent,
                root,
                (androidx.core.widget.NestedScrollView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
                        bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; since that method only clears the flag, a rebind changes no
        // view.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
