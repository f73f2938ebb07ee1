/*
 * Binds a layout through mapBindings, which walks the inflated tree into a 38-slot array; the
 * private constructor then casts chosen slots to the types ScreenContentBinding's constructor
 * expects. Slots 0 to 2 are tagged parent views, slots 3 to 8 are the bindings of six included
 * layouts, and slots 9 to 37 are views found by id. After construction, invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on this binding's own
 * dirtyFlags or state and then pass the same call to all six included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;

public final class CreationDetailBinding extends ScreenContentBinding {
    /**
     * Records which included layout goes into which slot, grouped by the slot of the parent view
     * that holds it. mapBindings reads this table to create the nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit set of pending changes for this binding alone; any nonzero value means a rebind is
     * pending. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        // The size 38 must equal the count passed to mapBindings() in the public constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(38);
        INCLUDED_LAYOUTS = includedLayouts;
        String[] strArr = {"new_tool_bar"};
        // Parent slot 0 holds one include, new_tool_bar, whose binding lands in slot 3.
        includedLayouts.setIncludes(0, strArr, new int[]{3}, new int[]{R.layout.new_tool_bar});
        String[] strArr2 = {"layout_video_view", "layout_sub_feature", "layout_prompt_wrapper", "layout_more_from_creator"};
        // Parent slot 1 holds four includes. The parallel arrays put layout_video_view at slot 4,
        // layout_sub_feature at 6, layout_prompt_wrapper at 7 and layout_more_from_creator at 8,
        // leaving 5 for the include under slot 2.
        includedLayouts.setIncludes(1, strArr2, new int[]{4, 6, 7, 8}, new int[]{R.layout.layout_video_view, R.layout.layout_sub_feature, R.layout.layout_prompt_wrapper, R.layout.layout_more_from_creator});
        String[] strArr3 = {"layout_creation_caption_published"};
        includedLayouts.setIncludes(2, strArr3, new int[]{5}, new int[]{R.layout.layout_creation_caption_published});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.wrapper_main, 9);
        sparseIntArray.put(R.id.app_bar, 10);
        sparseIntArray.put(R.id.toolbar_layout, 11);
        sparseIntArray.put(R.id.vpImages, 12);
        sparseIntArray.put(R.id.likeAnim, 13);
        sparseIntArray.put(R.id.starAnim, 14);
        sparseIntArray.put(R.id.horizontalBarrier, 15);
        sparseIntArray.put(R.id.wrapper_like, 16);
        sparseIntArray.put(R.id.iv_like, 17);
        sparseIntArray.put(R.id.tv_like, 18);
        sparseIntArray.put(R.id.tv_comments, 19);
        sparseIntArray.put(R.id.cl_remix, 20);
        sparseIntArray.put(R.id.ic_remix, 21);
        sparseIntArray.put(R.id.iv_remix, 22);
        sparseIntArray.put(R.id.barrier_like_and_dot_indiciator, 23);
        sparseIntArray.put(R.id.cl_magic_Edit_details, 24);
        sparseIntArray.put(R.id.tv_magic_edit, 25);
        sparseIntArray.put(R.id.ll_magic_edit, 26);
        sparseIntArray.put(R.id.tv_magic_edit_details, 27);
        sparseIntArray.put(R.id.tv_see_more, 28);
        sparseIntArray.put(R.id.tvFeedTime, 29);
        sparseIntArray.put(R.id.viewBottom, 30);
        sparseIntArray.put(R.id.cl_comments_layout, 31);
        sparseIntArray.put(R.id.tv_label_comments, 32);
        sparseIntArray.put(R.id.rvComments, 33);
        sparseIntArray.put(R.id.tvSeeAllComments, 34);
        sparseIntArray.put(R.id.separator_see_more, 35);
        sparseIntArray.put(R.id.see_more_fragment_container, 36);
        sparseIntArray.put(R.id.emptyNestedScrollView, 37);
    }

    public CreationDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Delegates so that the mapped array can reach the private constructor; the super call
        // must come first, so the array cannot be stored in a local before it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 38, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private CreationDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the object actually in that slot. Slots 3 to 8 hold include
        // bindings, for example slot 3 as NewToolBarBinding and slot 4 as VideoPlayerBinding, and
        // a wrong index fails with ClassCastException during construction. One base-class
        // parameter receives null.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[31], (ConstraintLayout) objArr[24], (ConstraintLayout) objArr[20], null, (NestedScrollView) objArr[37], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[22], (ThreeTextBinding) objArr[5], (MoreFromCreatorBinding) objArr[8], (ExploreCardBinding) objArr[7], (SubFeatureBinding) objArr[6], (View) objArr[13], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[0], (RecyclerView) objArr[33], (FrameLayout) objArr[36], (View) objArr[35], (View) objArr[14], (NewToolBarBinding) objArr[3], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[29], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[34], (VideoPlayerBinding) objArr[4], (ViewPager2) objArr[12], (LinearLayoutCompat) objArr[16]);
        this.dirtyFlags = -1;
        // Clears the tag the layout file set on this parent view, after mapBindings has already
        // used it to place the view in its slot.
        this.headerLayout.setTag(null);
        // These null checks guard only the assignment. invalidateAll() at the end of this constructor calls
        // all six includes without a check, so each must be present in the inflated layout.
        ViewDataBinding viewDataBinding = this.toolbarInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.emptyStateInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.progressInclude;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.refreshInclude;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        ViewDataBinding viewDataBinding5 = this.noResultInclude;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.paywallInclude;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can later be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags before running the includes means an invalidation that arrives while
        // they execute sets a bit again and stays pending for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.noResultInclude);
        executeBindingsOn(this.paywallInclude);
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.refreshInclude);
        executeBindingsOn(this.progressInclude);
        executeBindingsOn(this.emptyStateInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flag is checked first, then the includes in this order, and the first
        // pending one ends the check.
        if (this.noResultInclude.hasPendingBindings()) {
            return true;
        }
        if (this.paywallInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.refreshInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 1 << 7, a single bit. It is nonzero, so hasPendingBindings() returns true until executeBindings() writes 0.
            this.dirtyFlags = 128;
        }
        // Marking every include dirty as well makes the next executeBindings refresh the whole
        // tree, not just this level.
        this.noResultInclude.invalidateAll();
        this.paywallInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        this.refreshInclude.invalidateAll();
        this.progressInclude.invalidateAll();
        this.emptyStateInclude.invalidateAll();
        // Schedules the rebind only after all flags are set, so the scheduled pass sees every
        // include as dirty.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base call runs first, then the same owner is handed to each include so their
        // bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.noResultInclude.setLifecycleOwner(lifecycleOwner);
        this.paywallInclude.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.refreshInclude.setLifecycleOwner(lifecycleOwner);
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
        this.emptyStateInclude.setLifecycleOwner(lifecycleOwner);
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
