/*
 * Binds the large-screen landscape form of the result layout to the MainContentBinding superclass.
 * A 71-slot array from mapBindings() holds the root, five include containers, nine included
 * bindings and fifty-six views found by id. The private constructor passes those slots to the
 * superclass in parameter order, links each include back to this binding, clears the containers'
 * view tags and tags the root with this binding. After that, executeBindings(),
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner() each visit the nine includes in
 * one shared order, and this binding's own mDirtyFlags is only overwritten, tested and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentResultBindingSw600dpLandImpl extends MainContentBinding {

    /**
     * Each setIncludes(...) call names a container slot (1 to 5) and the slots its included bindings take (6
     * to 14). The size, 71, matches the bindings array size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Built in a local variable and published to INCLUDES only after all five containers are
        // set.
        ViewDataBinding.IncludedLayouts local_includes = new ViewDataBinding.IncludedLayouts(71);
        // Container slot 1 holds only the toolbar include, bound into slot 6.
        String[] local_layoutnames0 = new String[] {"layout_toolbar"};
        int[] local_layoutids0 = new int[] {6};
        int[] local_layoutresids0 = new int[] {com.quanevan.R.layout.layout_toolbar};
        // Container slot 2 holds the video view and feedback includes, slots 7 and 8, cast to
        // VideoPlayerBinding and LayoutUpvoteDownvoteFeedbackBinding.
        String[] local_layoutnames1 = new String[] {"layout_video_view", "layout_upvote_downvote_feedback"};
        int[] local_layoutids1 = new int[] {7, 8};
        int[] local_layoutresids1 = new int[] {com.quanevan.R.layout.layout_video_view, com.quanevan.R.layout.layout_upvote_downvote_feedback};
        // Container slot 3 holds four includes in slots 9–12. Here layout_prompt_result_wrapper
        // comes before layout_sub_feature, so the constructor casts slot 10 to
        // LayoutPromptWrapperBinding and slot 11 to SubFeatureBinding.
        String[] local_layoutnames2 = new String[] {"wrapper_caption", "layout_prompt_result_wrapper", "layout_sub_feature", "layout_video_duration"};
        int[] local_layoutids2 = new int[] {9, 10, 11, 12};
        int[] local_layoutresids2 = new int[] {com.quanevan.R.layout.wrapper_caption, com.quanevan.R.layout.layout_prompt_result_wrapper, com.quanevan.R.layout.layout_sub_feature, com.quanevan.R.layout.layout_video_duration};
        // Container slot 4 holds the magic edit preview include in slot 13.
        String[] local_layoutnames3 = new String[] {"layout_magic_edit_preview"};
        int[] local_layoutids3 = new int[] {13};
        int[] local_layoutresids3 = new int[] {com.quanevan.R.layout.layout_magic_edit_preview};
        // Container slot 5 holds the available prompts include in slot 14, cast to
        // TextPairBinding.
        String[] local_layoutnames4 = new String[] {"layout_available_prompts"};
        int[] local_layoutids4 = new int[] {14};
        int[] local_layoutresids4 = new int[] {com.quanevan.R.layout.layout_available_prompts};
        // The first argument is the container slot; the three arrays pair each include's name,
        // binding slot and layout resource by position, so they must keep the same length and
        // order.
        local_includes.setIncludes(1, local_layoutnames0, local_layoutids0, local_layoutresids0);
        local_includes.setIncludes(2, local_layoutnames1, local_layoutids1, local_layoutresids1);
        local_includes.setIncludes(3, local_layoutnames2, local_layoutids2, local_layoutresids2);
        local_includes.setIncludes(4, local_layoutnames3, local_layoutids3, local_layoutresids3);
        local_includes.setIncludes(5, local_layoutnames4, local_layoutids4, local_layoutresids4);
        INCLUDES = local_includes;
    }

    /**
     * Maps each id to its slot, 15 to 70, starting right after the last include slot, 14.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray local_sparseintarray = new SparseIntArray();
        // The field is assigned before the puts, and both names refer to the same array, so the
        // lines below fill it through either one.
        VIEWS_WITH_IDS = local_sparseintarray;
        local_sparseintarray.put(com.quanevan.R.id.main_guideline, 15);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.ll_rendering, 16);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.pbRendering, 17);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tvRendering, 18);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.container_img_video, 19);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.vpImages, 20);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.container_likes_comments, 21);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.wrapper_like, 22);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_like, 23);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tv_like, 24);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tv_comments, 25);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.cl_remix, 26);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.ic_remix, 27);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_remix, 28);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.groupCommentsFeature, 29);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.likeAnim, 30);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.starAnim, 31);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.worm_dots_indicator, 32);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.cl_publish_trending_searches, 33);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_cross_circle, 34);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_trending_fire, 35);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tv_people_searching_for_similar_creation, 36);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.publish_to_show_trending_searches, 37);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.barrier_image_preview_video, 38);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tvFeedTime, 39);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.cl_comments_layout, 40);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.labelComments, 41);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.rvComments, 42);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tvSeeAllComments, 43);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.see_more_fragment_container, 44);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.groupPostComment, 45);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.top_spacing_btn_generate, 46);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.prompt_top_spacing, 47);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.space_bottom, 48);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.wrapper_remix_animate_magic, 49);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.wrapper_remix, 50);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tv_remix, 51);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_lock_remix, 52);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.wrapper_animate, 53);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tv_animate, 54);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_lock_animate, 55);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.wrapper_magic_edit, 56);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.tv_magic_edit, 57);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_lock_magic_edit, 58);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.wrapper_publish, 59);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.btn_publish_animation, 60);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.btn_publish, 61);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_lock_publish, 62);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.wrapper_download, 63);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.btn_download, 64);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.iv_lock_download, 65);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.groupDownloadShare, 66);
        // fl_btn_generate, slot 67, is passed to the superclass as a LinearLayout. Each slot's
        // view type must match its cast, or construction throws ClassCastException.
        VIEWS_WITH_IDS.put(com.quanevan.R.id.fl_btn_generate, 67);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.btn_edit, 68);
        VIEWS_WITH_IDS.put(com.quanevan.R.id.btn_parent, 69);
        // btn_generate takes the highest slot, 70, so the array needs 71 entries.
        VIEWS_WITH_IDS.put(com.quanevan.R.id.btn_generate, 70);
    }

    /**
     * Starts at -1 with all bits set; invalidateAll() replaces it with 1024 and executeBindings()
     * with 0.
     */
    public long mDirtyFlags = -1L;

    // We declare the constructor to take a DataBindingComponent and initialize the superclass
    public FragmentResultBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings() finds the tagged views, the includes from INCLUDES and the ids from
        // VIEWS_WITH_IDS in one walk of the tree.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 71, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentResultBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, not slot order. The first is slot 64
        // (btn_download), and the root CoordinatorLayout, slot 0, comes near the middle. The two
        // null arguments leave those superclass fields null for this layout, and slot 6 is cast to
        // the concrete LayoutToolbarBindingImpl.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (android.widget.FrameLayout) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (android.widget.FrameLayout) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (app.databinding.ItemContentBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (app.databinding.LayoutMagicEditPreviewBinding) bindings[13]
            , (app.databinding.LayoutPromptWrapperBinding) bindings[10]
            , (app.databinding.SubFeatureBinding) bindings[11]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.FrameLayout) bindings[44]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[31]
            , (app.databinding.LayoutToolbarBindingImpl) bindings[6]
            , (android.widget.Space) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (app.databinding.VideoPlayerBinding) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.FrameLayout) bindings[56]
            , (app.databinding.TextPairBinding) bindings[14]
            , (app.databinding.LayoutUpvoteDownvoteFeedbackBinding) bindings[8]
            , (app.databinding.RelativeTitleBinding) bindings[12]
            );

        // Each non-null include is linked with setContainedBinding(), so its rebind requests go
        // through this binding.
        if (this.headerPanel != null) {
            setContainedBinding(this.headerPanel);
        }
        // Slot 4 is the same view passed to the superclass above; it is read again here only to
        // clear its tag after mapping.
        androidx.constraintlayout.widget.ConstraintLayout magicEditContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        magicEditContainer.setTag((Object) null);
        if (this.headerSlot != null) {
            setContainedBinding(this.headerSlot);
        }
        if (this.bodySlot != null) {
            setContainedBinding(this.bodySlot);
        }
        if (this.footerSlot != null) {
            setContainedBinding(this.footerSlot);
        }
        // Slot 5, the available prompts container, is likewise passed to the superclass and read
        // again here to clear its tag.
        android.widget.LinearLayout availablePromptsContainer = (android.widget.LinearLayout) bindings[5];
        availablePromptsContainer.setTag((Object) null);
        // Slots 1–3 are the containers of the toolbar, video and caption includes. None of them is
        // passed to the superclass, so these lines are the only code that touches them.
        androidx.constraintlayout.widget.ConstraintLayout container0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        container0.setTag((Object) null);
        androidx.constraintlayout.widget.ConstraintLayout rowContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        rowContainer.setTag((Object) null);
        androidx.constraintlayout.widget.ConstraintLayout rootSlot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        rootSlot.setTag((Object) null);
        // The root's plain tag is cleared like the containers'; its binding is stored below under
        // a separate key.
        androidx.coordinatorlayout.widget.CoordinatorLayout rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        rootView.setTag((Object) null);
        if (this.listHeaderSlot != null) {
            setContainedBinding(this.listHeaderSlot);
        }
        if (this.tabSlot != null) {
            setContainedBinding(this.tabSlot);
        }
        if (this.extraSlotA != null) {
            setContainedBinding(this.extraSlotA);
        }
        if (this.extraSlotB != null) {
            setContainedBinding(this.extraSlotB);
        }
        if (this.extraSlotC != null) {
            setContainedBinding(this.extraSlotC);
        }
        // Keyed by R.id.dataBinding, so it does not collide with the plain tag cleared above;
        // DataBindingUtil.getBinding() reads it.
        root.setTag(com.quanevan.R.id.dataBinding, this);

        // Runs after every include is linked, because invalidateAll() calls into all nine.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the includes run, so an invalidateAll() during the pass
            // leaves a nonzero value for the next check.
            mDirtyFlags = 0L;
        }
        // Only the includes' pending bindings run; nothing of this binding's own is bound.
        executeBindingsOn(listHeaderSlot);
        executeBindingsOn(tabSlot);
        executeBindingsOn(extraSlotB);
        executeBindingsOn(headerPanel);
        executeBindingsOn(bodySlot);
        executeBindingsOn(footerSlot);
        executeBindingsOn(extraSlotC);
        executeBindingsOn(headerSlot);
        executeBindingsOn(extraSlotA);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked under the lock; the include checks below run outside it and
            // stop at the first true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (listHeaderSlot.hasPendingBindings()) {
            return true;
        }
        if (tabSlot.hasPendingBindings()) {
            return true;
        }
        if (extraSlotB.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        if (bodySlot.hasPendingBindings()) {
            return true;
        }
        if (footerSlot.hasPendingBindings()) {
            return true;
        }
        if (extraSlotC.hasPendingBindings()) {
            return true;
        }
        if (headerSlot.hasPendingBindings()) {
            return true;
        }
        if (extraSlotA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1024 overwrites the flags instead of adding a bit, so any earlier value is dropped.
            this.mDirtyFlags = 1024L;
        }
        // All nine includes are dereferenced without null checks, so each include slot must hold a
        // binding.
        listHeaderSlot.invalidateAll();
        tabSlot.invalidateAll();
        extraSlotB.invalidateAll();
        headerPanel.invalidateAll();
        bodySlot.invalidateAll();
        footerSlot.invalidateAll();
        extraSlotC.invalidateAll();
        headerSlot.invalidateAll();
        extraSlotA.invalidateAll();
        // Scheduled last, after every include has been marked dirty.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Superclass first, then each include in the shared order, so observers inside the
        // includes use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.listHeaderSlot.setLifecycleOwner(lifecycleOwner);
        this.tabSlot.setLifecycleOwner(lifecycleOwner);
        this.extraSlotB.setLifecycleOwner(lifecycleOwner);
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
        this.bodySlot.setLifecycleOwner(lifecycleOwner);
        this.footerSlot.setLifecycleOwner(lifecycleOwner);
        this.extraSlotC.setLifecycleOwner(lifecycleOwner);
        this.headerSlot.setLifecycleOwner(lifecycleOwner);
        this.extraSlotA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field id is handled; a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
