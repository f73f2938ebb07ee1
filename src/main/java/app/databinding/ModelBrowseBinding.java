/*
 * Binds the model list screen's view tree. A static table maps view ids to slots in the array that
 * mapBindings returns. Slot 0 is the root, slot 1 the include container and slot 2 the included
 * empty-feed binding. The private constructor casts the slots and hands them, typed, to the parent
 * fields. It then links the include, tags the root and calls invalidateAll(). One dirty-flag word,
 * guarded by the object's lock, marks pending work, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.quanevan.utils.CustomRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Model list screen binding with an included empty-feed layout whose binding is combined with this
 * one in executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner.
 */
public final class ModelBrowseBinding extends ContentFeedBinding {
    /**
     * Declares 25 slots in total, the same count later passed to mapBindings. Slot 1, the
     * container, holds the included empty-feed layout, whose binding is placed in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Lists slots 3 to 24 only. Slots 0, 1 and 2 are read in the constructor as the root layout,
     * the include container and the included binding.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports work until the first
     * executeBindings() clears the flags.
     */
    public long dirtyFlags = -1L;

    static {
        // 25 is one past the highest slot, 24. Adding a view means giving it slot 25 and raising
        // this count and the mapBindings count together.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_empty_feed_for_favourites"}, new int[]{2}, new int[]{R.layout.layout_empty_feed_for_favourites});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.clToolBar, 3);
        viewIdMap.put(R.id.iv_navigation_icon, 4);
        viewIdMap.put(R.id.tv_toolbar_title, 5);
        viewIdMap.put(R.id.tvSelectedModelsCount, 6);
        viewIdMap.put(R.id.lltopSearchCommunity, 7);
        viewIdMap.put(R.id.tvSearch, 8);
        viewIdMap.put(R.id.ivClearText, 9);
        viewIdMap.put(R.id.toolbarBarrier, 10);
        viewIdMap.put(R.id.tv_selected_model, 11);
        viewIdMap.put(R.id.rvModelFilters, 12);
        viewIdMap.put(R.id.appBarLayout, 13);
        viewIdMap.put(R.id.collapsingToolbar, 14);
        viewIdMap.put(R.id.llSortingOptions, 15);
        viewIdMap.put(R.id.tvSortingOptions, 16);
        viewIdMap.put(R.id.ivStoreSearch, 17);
        viewIdMap.put(R.id.srlModels, 18);
        viewIdMap.put(R.id.rvAllModel, 19);
        viewIdMap.put(R.id.rvCommunitySearch, 20);
        viewIdMap.put(R.id.pbModelList, 21);
        viewIdMap.put(R.id.ll_buttons, 22);
        viewIdMap.put(R.id.btn_apply_filter, 23);
        viewIdMap.put(R.id.tv_clear_all_filters, 24);
    }

    public ModelBrowseBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns a 25-slot array. The private constructor
        // then casts each slot to its widget type.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 25, includes, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared under the lock, but the included binding runs outside it, so
            // it is never called while this object's lock is held.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.captionBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the included layout still
        // counts, so a rebind covers both.
        if (this.captionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true; the included binding is handled before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        this.captionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Without forwarding the owner, the included layout would not follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.captionBinding.setLifecycleOwner(lifecycleOwner);
    }

    private ModelBrowseBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Cast order must match the parent constructor's parameters. For example, slot 23, mapped
        // from btn_apply_filter, comes first, and slot 2, the included binding, comes last.
        super(dataBindingComponent, view, (MaterialButton) objArr[23], (ConstraintLayout) objArr[3], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[17], (LinearLayoutCompat) objArr[22], (ConstraintLayout) objArr[15], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[1], (RecyclerView) objArr[19], (RecyclerView) objArr[20], (CustomRecyclerView) objArr[12], (SwipeRefreshLayout) objArr[18], (AppCompatTextView) objArr[24], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[16], (BindingBase) objArr[2]);
        // Slots 13, 14, 21, 10 and 5 are cast only into locals, so a wrong widget type still fails
        // here with ClassCastException, yet none of them becomes a field.
        AppBarLayout appBarLayout = (AppBarLayout) objArr[13];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) objArr[14];
        ProgressBar modelListProgress = (ProgressBar) objArr[21];
        Barrier toolbarBarrier = (Barrier) objArr[10];
        AppCompatTextView toolbarTitle = (AppCompatTextView) objArr[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        // Clears the tags on the root and the include container after mapping, so neither keeps a
        // layout tag.
        constraintLayout.setTag(null);
        this.replyCardLayout.setTag(null);
        // Links the included empty-feed binding back to this one.
        ViewDataBinding viewDataBinding = this.captionBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Set after the include is linked and before invalidateAll(), so the root view resolves to this
        // binding when invalidateAll() runs.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
