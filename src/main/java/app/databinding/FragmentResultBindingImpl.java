/*
 * Binds the result screen's layout. Four include containers, nine included bindings and fifty-one
 * views found by id share one array built by mapBindings(). The private constructor unpacks that
 * array into the superclass, links each include to this binding and clears the view tags on the
 * containers and root. After that, every lifecycle call goes out to the nine includes in one fixed
 * order, while this binding's own dirtyFlags is only overwritten, tested and cleared. The
 * constructor finishes with invalidateAll(), which schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentResultBindingImpl extends MainContentBinding {

    /**
     * Maps each container slot to the slots and layout resources of the includes it holds;
     * mapBindings() reads it to create those include bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot in the bindings array; a view whose id has no entry here gets no
     * slot.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit until the constructor's invalidateAll() overwrites it with 1024; zero
     * means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Sized 65, the same count passed to mapBindings(), covering slots 0 through 64.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // Container slot 1 holds the toolbar include, bound into slot 5 and cast by the
        // constructor to LayoutToolbarBinding.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_toolbar"},
                new int[]{5},
                new int[]{R.layout.layout_toolbar}
        );
        // Parent slot 2 holds six includes in slots 6–11, in layout order. The constructor casts
        // those slots to VideoPlayerBinding, LayoutUpvoteDownvoteFeedbackBinding, ItemContentBinding,
        // SubFeatureBinding, PromptResultWrapperBinding and RelativeTitleBinding, so reordering
        // either array breaks the match with those casts.
        sIncludes.setIncludes(
                2,
                new String[]{"layout_video_view", "layout_upvote_downvote_feedback", "wrapper_caption", "layout_sub_feature", "layout_prompt_result_wrapper", "layout_video_duration"},
                new int[]{6, 7, 8, 9, 10, 11},
                new int[]{R.layout.layout_video_view, R.layout.layout_upvote_downvote_feedback, R.layout.wrapper_caption, R.layout.layout_sub_feature, R.layout.layout_prompt_result_wrapper, R.layout.layout_video_duration}
        );
        // Container slot 3 holds layout_magic_edit_preview in slot 12, cast to
        // LayoutMagicEditPreviewBinding; the container itself, slot 3, is passed on as a
        // ConstraintLayout.
        sIncludes.setIncludes(
                3,
                new String[]{"layout_magic_edit_preview"},
                new int[]{12},
                new int[]{R.layout.layout_magic_edit_preview}
        );
        // Container slot 4 holds layout_available_prompts in slot 13, cast to TextPairBinding;
        // slot 4 itself is passed as a LinearLayout.
        sIncludes.setIncludes(
                4,
                new String[]{"layout_available_prompts"},
                new int[]{13},
                new int[]{R.layout.layout_available_prompts}
        );
        // Id slots continue after the last include slot, 13. A new id needs the next free index
        // and a larger count passed to mapBindings().
        sViewsWithIds = new SparseIntArray();
        // Ids from here through btn_generate take consecutive slots, 14 to 64.
        sViewsWithIds.put(R.id.ll_rendering, 14);
        sViewsWithIds.put(R.id.pbRendering, 15);
        sViewsWithIds.put(R.id.tvRendering, 16);
        sViewsWithIds.put(R.id.wrapper_main, 17);
        sViewsWithIds.put(R.id.vpImages, 18);
        sViewsWithIds.put(R.id.likeAnim, 19);
        sViewsWithIds.put(R.id.starAnim, 20);
        sViewsWithIds.put(R.id.horizontalBarrier, 21);
        sViewsWithIds.put(R.id.worm_dots_indicator, 22);
        sViewsWithIds.put(R.id.wrapper_like, 23);
        sViewsWithIds.put(R.id.iv_like, 24);
        sViewsWithIds.put(R.id.tv_like, 25);
        sViewsWithIds.put(R.id.tv_comments, 26);
        sViewsWithIds.put(R.id.cl_remix, 27);
        sViewsWithIds.put(R.id.ic_remix, 28);
        sViewsWithIds.put(R.id.iv_remix, 29);
        sViewsWithIds.put(R.id.barrier_like_and_dot_indiciator, 30);
        sViewsWithIds.put(R.id.cl_publish_trending_searches, 31);
        sViewsWithIds.put(R.id.iv_cross_circle, 32);
        sViewsWithIds.put(R.id.iv_trending_fire, 33);
        sViewsWithIds.put(R.id.tv_people_searching_for_similar_creation, 34);
        sViewsWithIds.put(R.id.publish_to_show_trending_searches, 35);
        sViewsWithIds.put(R.id.wrapper_remix_animate_magic, 36);
        sViewsWithIds.put(R.id.btn_publish_vid, 37);
        sViewsWithIds.put(R.id.btn_publish_animation, 38);
        // btn_publish lands in slot 39, which the constructor passes as an AppCompatTextView. A
        // slot's view type must match its cast, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.btn_publish, 39);
        sViewsWithIds.put(R.id.iv_lock_publish, 40);
        sViewsWithIds.put(R.id.btn_download_vid, 41);
        sViewsWithIds.put(R.id.btn_download, 42);
        sViewsWithIds.put(R.id.iv_lock_download, 43);
        sViewsWithIds.put(R.id.group_publish_download, 44);
        sViewsWithIds.put(R.id.wrapper_animate, 45);
        sViewsWithIds.put(R.id.tv_animate, 46);
        sViewsWithIds.put(R.id.iv_lock_animate, 47);
        sViewsWithIds.put(R.id.wrapper_magic_edit, 48);
        sViewsWithIds.put(R.id.tv_magic_edit, 49);
        sViewsWithIds.put(R.id.iv_lock_magic_edit, 50);
        sViewsWithIds.put(R.id.barrier_image_preview_video, 51);
        sViewsWithIds.put(R.id.tvFeedTime, 52);
        sViewsWithIds.put(R.id.cl_comments_layout, 53);
        sViewsWithIds.put(R.id.labelComments, 54);
        sViewsWithIds.put(R.id.rvComments, 55);
        sViewsWithIds.put(R.id.tvSeeAllComments, 56);
        sViewsWithIds.put(R.id.see_more_fragment_container, 57);
        sViewsWithIds.put(R.id.space_bottom, 58);
        sViewsWithIds.put(R.id.groupPostComment, 59);
        sViewsWithIds.put(R.id.groupCommentsFeature, 60);
        sViewsWithIds.put(R.id.btn_edit, 61);
        sViewsWithIds.put(R.id.edit, 62);
        sViewsWithIds.put(R.id.btn_parent, 63);
        sViewsWithIds.put(R.id.btn_generate, 64);
    }

    public FragmentResultBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        // mapBindings() runs before any field exists, and its array is read only by the private
        // constructor.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        65,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }


    /**
     * Clears this binding's flags under the lock, then calls executeBindingsOn() on each of the nine included
     * bindings outside the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared first, so an invalidateAll() made while the includes run leaves a nonzero
            // value for the next check.
            dirtyFlags = 0L;
        }
        // Nothing of this binding's own is bound; each call runs that include's pending bindings.
        executeBindingsOn(this.listHeaderSlot);
        executeBindingsOn(this.tabSlot);
        executeBindingsOn(this.footerSlot);
        executeBindingsOn(this.extraSlotB);
        executeBindingsOn(this.headerPanel);
        executeBindingsOn(this.bodySlot);
        executeBindingsOn(this.extraSlotA);
        executeBindingsOn(this.headerSlot);
        executeBindingsOn(this.extraSlotC);
    }


    /**
     * Returns true if this binding's flags are nonzero or any include's hasPendingBindings() is true. It stops at
     * the first true, so later includes are not asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that writes it; the include checks below run
        // outside it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (listHeaderSlot.hasPendingBindings()) {
            return true;
        }
        if (tabSlot.hasPendingBindings()) {
            return true;
        }
        if (footerSlot.hasPendingBindings()) {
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
        if (extraSlotA.hasPendingBindings()) {
            return true;
        }
        if (headerSlot.hasPendingBindings()) {
            return true;
        }
        if (extraSlotC.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Overwrites the flags with the single bit 1024 (1 << 10) rather than OR-ing it in. It then
     * runs invalidateAll() on every include and calls requestRebind() last.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1024L;
        }
        // All nine includes are dereferenced here without a null check, so every include slot must
        // hold a binding by the time this runs.
        listHeaderSlot.invalidateAll();
        tabSlot.invalidateAll();
        footerSlot.invalidateAll();
        extraSlotB.invalidateAll();
        headerPanel.invalidateAll();
        bodySlot.invalidateAll();
        extraSlotA.invalidateAll();
        headerSlot.invalidateAll();
        extraSlotC.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Superclass first, then the nine includes in the same order as the other methods, so
        // LiveData observed in any include uses this owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.listHeaderSlot.setLifecycleOwner(lifecycleOwner);
        this.tabSlot.setLifecycleOwner(lifecycleOwner);
        this.footerSlot.setLifecycleOwner(lifecycleOwner);
        this.extraSlotB.setLifecycleOwner(lifecycleOwner);
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
        this.bodySlot.setLifecycleOwner(lifecycleOwner);
        this.extraSlotA.setLifecycleOwner(lifecycleOwner);
        this.headerSlot.setLifecycleOwner(lifecycleOwner);
        this.extraSlotC.setLifecycleOwner(lifecycleOwner);
    }


    // Receives the views mapped by mapBindings() so they can be handed to the superclass constructor.
    private FragmentResultBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Arguments follow superclass parameter order, not slot order. For example, slot 42
        // (btn_download) comes first, and slot 0 (the CoordinatorLayout root) sits near the
        // middle. The two null arguments leave those superclass fields null for this layout.
        super(
                bindingComponent,
                root,
                (AppCompatTextView) bindings[42],
                (FrameLayout) bindings[61],
                (AppCompatTextView) bindings[64],
                (FrameLayout) bindings[63],
                (AppCompatTextView) bindings[39],
                (ItemContentBinding) bindings[8],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[27],
                (LinearLayout) bindings[4],
                (Group) bindings[60],
                (Group) bindings[59],
                (Group) bindings[44],
                (AppCompatImageView) bindings[32],
                (AppCompatTextView) bindings[24],
                (AppCompatImageView) bindings[47],
                (AppCompatImageView) bindings[50],
                (LayoutMagicEditPreviewBinding) bindings[12],
                (LayoutPromptWrapperBinding) bindings[10],
                (SubFeatureBinding) bindings[9],
                (View) bindings[19],
                null,
                (LinearLayoutCompat) bindings[14],
                (ConstraintLayout) bindings[2],
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[55],
                (FrameLayout) bindings[57],
                (View) bindings[58],
                (View) bindings[20],
                (LayoutToolbarBinding) bindings[5],
                null,
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[52],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[56],
                (VideoPlayerBinding) bindings[6],
                (ViewPager2) bindings[18],
                (TabLayout) bindings[22],
                (FrameLayout) bindings[45],
                (LinearLayoutCompat) bindings[23],
                (FrameLayout) bindings[48],
                (TextPairBinding) bindings[13],
                (LayoutUpvoteDownvoteFeedbackBinding) bindings[7],
                (RelativeTitleBinding) bindings[11]
        );
        // Each include stores this binding in its mContainingBinding field. The null check skips include slots that
        // are null in bindings.
        if (this.extraSlotB != null) {
            setContainedBinding(this.extraSlotB);
        }
        // Clears the plain view tag on each container and root view once mapping is done, leaving
        // getTag() free for other code.
        this.primaryLayout.setTag(null);
        this.rowContainer.setTag(null);
        if (this.headerSlot != null) {
            setContainedBinding(this.headerSlot);
        }
        if (this.bodySlot != null) {
            setContainedBinding(this.bodySlot);
        }
        if (this.headerPanel != null) {
            setContainedBinding(this.headerPanel);
        }
        this.coordinatorLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        if (this.listHeaderSlot != null) {
            setContainedBinding(this.listHeaderSlot);
        }
        if (this.tabSlot != null) {
            setContainedBinding(this.tabSlot);
        }
        if (this.extraSlotC != null) {
            setContainedBinding(this.extraSlotC);
        }
        if (this.footerSlot != null) {
            setContainedBinding(this.footerSlot);
        }
        if (this.extraSlotA != null) {
            setContainedBinding(this.extraSlotA);
        }
        // Set after every include is linked. invalidateAll() runs last, so the includes it calls are already
        // assigned.
        root.setTag(R.id.dataBinding, this);
        // Marks this binding and every include dirty and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field id is handled, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
