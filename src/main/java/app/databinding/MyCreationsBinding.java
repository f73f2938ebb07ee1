/*
 * Binds the main creations screen: an app bar with search, collection and selection controls,
 * empty, no-result and empty-collection states, two lists with swipe refresh, and a bottom action
 * row. The public constructor maps the view tree into 46 slots, using INCLUDES for the delete
 * banner at slot 1 and VIEW_IDS for slots 2 to 45. The private constructor casts the slots into
 * the base constructor and adopts the banner as a child binding. Rebind state sits in dirtyFlags,
 * and each lifecycle and rebind call is forwarded to the included banner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MyCreationsBinding extends MainScreenBaseBinding {

    /**
     * Tells mapBindings that slot 1 is the binding of a layout_delete_banner include found under
     * the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Nonzero means pending work; invalidateAll sets 2 and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    public MyCreationsBinding(DataBindingComponent bindingComponent, View root) {
        // 46 is the highest slot in VIEW_IDS, 45, plus one, so every listed view and the include
        // fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, MyCreationsBinding.INCLUDES, MyCreationsBinding.VIEW_IDS));
    }

    /**
     * Example of the cast chain: VIEW_IDS puts app_bar at 15, so views[15] is cast to AppBarLayout
     * as the first view argument; slots 3, 11, 17, 18, 22, 23, 26, 27, 32, 33 and 41 are mapped
     * but not passed up.
     */
    private MyCreationsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast throws ClassCastException if the layout changes that view's type.
        // Arguments must follow the base constructor's parameter order. Swapping two views of the
        // same type still compiles but hands over the wrong widget.
        super(bindingComponent, root, (AppBarLayout) views[15], (ConstraintLayout) views[16], (ConstraintLayout) views[5], (AppCompatImageView) views[42], (AppCompatImageView) views[40], (FrameLayout) views[44], (AppCompatImageView) views[39], (SwipeItemBinding) views[1], (Group) views[31], (Group) views[30], (Group) views[34], (AppCompatImageView) views[7], (AppCompatTextView) views[21], (AppCompatTextView) views[24], (AppCompatImageView) views[25], (AppCompatTextView) views[4], (AppCompatImageView) views[6], (LinearLayout) views[38], (CoordinatorLayout) views[14], (RecyclerView) views[20], (RecyclerView) views[36], (View) views[2], (SwipeRefreshLayout) views[35], (AppCompatTextView) views[29], (AppCompatTextView) views[43], (AppCompatTextView) views[8], (AppCompatTextView) views[19], (AppCompatImageView) views[13], (AppCompatTextView) views[28], (AppCompatImageView) views[12], (AppCompatTextView) views[9], (AppCompatTextView) views[10], (AppCompatTextView) views[45], (AppCompatTextView) views[37]);
        // Reads the included banner binding; when present, registers this binding as its parent so
        // the banner's rebind requests go through this screen.
        final ViewDataBinding bindingAdapter1 = this.includedToolbar;
        if (bindingAdapter1 != null) {
            setContainedBinding(bindingAdapter1);
        }
        ((ConstraintLayout)views[0]).setTag((Object)null);
        // Lets the binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag reset is guarded; the banner's bindings run outside the lock.
            this.dirtyFlags = 0L;
        }
        // No own expressions exist, so the work is running the banner's pending bindings.
        executeBindingsOn(super.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if the banner still has work, even after this screen's flags are clear.
        return super.includedToolbar.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Marks the banner dirty as well, so executeBindings has work to forward to it.
        super.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the banner the same owner so anything it observes follows this screen's lifecycle.
        super.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(46)).setIncludes(0, new String[] { "layout_delete_banner" }, new int[] { 1 }, new int[] { R.layout.layout_delete_banner });
        (VIEW_IDS = new SparseIntArray()).put(R.id.space_view_for_search, 2);
        // Each id maps to its slot; mapBindings places the view with that id at that index of the
        // views array.
        MyCreationsBinding.VIEW_IDS.put(R.id.toolbar, 3);
        MyCreationsBinding.VIEW_IDS.put(R.id.ivMyCreationSearch, 4);
        MyCreationsBinding.VIEW_IDS.put(R.id.clSelectedCollection, 5);
        MyCreationsBinding.VIEW_IDS.put(R.id.ivSelectedCollection, 6);
        MyCreationsBinding.VIEW_IDS.put(R.id.ivCloseCollection, 7);
        MyCreationsBinding.VIEW_IDS.put(R.id.tvCollectionName, 8);
        MyCreationsBinding.VIEW_IDS.put(R.id.tvMyCreationSelect, 9);
        MyCreationsBinding.VIEW_IDS.put(R.id.tvMyCreationSelectCancel, 10);
        MyCreationsBinding.VIEW_IDS.put(R.id.barrierSelectCancel, 11);
        MyCreationsBinding.VIEW_IDS.put(R.id.tvMyCreationAdd, 12);
        MyCreationsBinding.VIEW_IDS.put(R.id.tv_delete_moderated_images, 13);
        MyCreationsBinding.VIEW_IDS.put(R.id.root_view, 14);
        MyCreationsBinding.VIEW_IDS.put(R.id.app_bar, 15);
        MyCreationsBinding.VIEW_IDS.put(R.id.cl_empty_collection_view, 16);
        MyCreationsBinding.VIEW_IDS.put(R.id.iv_empty_collection, 17);
        MyCreationsBinding.VIEW_IDS.put(R.id.tv_empty_no_collections, 18);
        MyCreationsBinding.VIEW_IDS.put(R.id.tv_create_new_collection, 19);
        MyCreationsBinding.VIEW_IDS.put(R.id.rvCollections, 20);
        MyCreationsBinding.VIEW_IDS.put(R.id.iv_date_view, 21);
        MyCreationsBinding.VIEW_IDS.put(R.id.nestedScrollView2, 22);
        MyCreationsBinding.VIEW_IDS.put(R.id.iv_creation_parent, 23);
        MyCreationsBinding.VIEW_IDS.put(R.id.iv_date_view2, 24);
        MyCreationsBinding.VIEW_IDS.put(R.id.iv_empty_feed, 25);
        MyCreationsBinding.VIEW_IDS.put(R.id.label_no_package_generated, 26);
        MyCreationsBinding.VIEW_IDS.put(R.id.label_no_creations_in_collection, 27);
        MyCreationsBinding.VIEW_IDS.put(R.id.tv_generate_now, 28);
        MyCreationsBinding.VIEW_IDS.put(R.id.tv_add_creations, 29);
        MyCreationsBinding.VIEW_IDS.put(R.id.group_no_creations_yet, 30);
        MyCreationsBinding.VIEW_IDS.put(R.id.group_no_creations_in_collection_yet, 31);
        MyCreationsBinding.VIEW_IDS.put(R.id.ivNoSearchResult, 32);
        MyCreationsBinding.VIEW_IDS.put(R.id.labelNoSearchResult, 33);
        MyCreationsBinding.VIEW_IDS.put(R.id.groupSearch, 34);
        MyCreationsBinding.VIEW_IDS.put(R.id.swipe_refresh_layout, 35);
        MyCreationsBinding.VIEW_IDS.put(R.id.rv_my_creations, 36);
        MyCreationsBinding.VIEW_IDS.put(R.id.tv_selected_count, 37);
        MyCreationsBinding.VIEW_IDS.put(R.id.llMoreOptionsMyCreation, 38);
        MyCreationsBinding.VIEW_IDS.put(R.id.cv_save, 39);
        MyCreationsBinding.VIEW_IDS.put(R.id.cv_download, 40);
        MyCreationsBinding.VIEW_IDS.put(R.id.iv_lock_download, 41);
        MyCreationsBinding.VIEW_IDS.put(R.id.cv_delete, 42);
        MyCreationsBinding.VIEW_IDS.put(R.id.tv_cancel, 43);
        MyCreationsBinding.VIEW_IDS.put(R.id.cv_publish, 44);
        MyCreationsBinding.VIEW_IDS.put(R.id.tv_publish_label, 45);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are declared, so no field change triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}
