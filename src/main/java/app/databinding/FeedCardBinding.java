/*
 * Binds the feed card layout, which nests four included layouts: three sit directly under the root
 * and the XP points layout sits under the ConstraintLayout at slot 1. The constructor maps 36
 * slots, hands views and included bindings to FeedLayoutBinding, and registers the includes as
 * contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first. They then forward to linearTextBinding, controlsBinding,
 * progressBinding and infoBinding in that order, so the card counts as clean only when all five
 * are clean.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FeedCardBinding extends FeedLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The size 36 matches the slot count given to mapBindings. Each setIncludes call names the
        // slot of the parent view whose children are includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        String[] includedLayoutNames = new String[]{"layout_creation_caption_feed",
                "layout_sub_feature",
                "wrapper_comments"};
        int[] includeIndexes = new int[]{3, 4, 5};
        int[] includeLayouts = new int[]{R.layout.layout_creation_caption_feed,
                R.layout.layout_sub_feature,
                R.layout.wrapper_comments};
        // Includes found under the root (slot 0) are stored as bindings in slots 3, 4 and 5, in
        // the same order as the names and layout ids. The three arrays must stay the same length
        // and aligned by position.
        sIncludes.setIncludes(0, includedLayoutNames, includeIndexes, includeLayouts);
        String[] xpLayoutNames = new String[]{"layout_xp_points"};
        int[] xpIndexes = new int[]{2};
        int[] xpLayouts = new int[]{R.layout.layout_xp_points};
        // layout_xp_points lives inside the view at slot 1, not the root, so it gets its own call
        // with parent index 1 and lands in slot 2.
        sIncludes.setIncludes(1, xpLayoutNames, xpIndexes, xpLayouts);
        // Plain views take slots 6 to 35, after the four include slots; the highest, 35, must stay
        // below 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_profile_pic, 6);
        sViewsWithIds.put(R.id.ivProfileChar, 7);
        sViewsWithIds.put(R.id.tvProfileChar, 8);
        sViewsWithIds.put(R.id.iv_profile_badge, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.tv_tier_level, 11);
        sViewsWithIds.put(R.id.iv_badge_star, 12);
        sViewsWithIds.put(R.id.view_xp_and_likes_seperator, 13);
        sViewsWithIds.put(R.id.tvFeedTime, 14);
        sViewsWithIds.put(R.id.btn_follow, 15);
        sViewsWithIds.put(R.id.ivFeedPreview, 16);
        sViewsWithIds.put(R.id.likeAnim, 17);
        sViewsWithIds.put(R.id.starAnim, 18);
        sViewsWithIds.put(R.id.rootVideoView, 19);
        sViewsWithIds.put(R.id.ivVideoPlaceHolder, 20);
        sViewsWithIds.put(R.id.exoPlayerView, 21);
        sViewsWithIds.put(R.id.pbVideo, 22);
        sViewsWithIds.put(R.id.barrier_creation_bottom, 23);
        sViewsWithIds.put(R.id.ivVideoPause, 24);
        sViewsWithIds.put(R.id.wrapper_like, 25);
        sViewsWithIds.put(R.id.iv_like, 26);
        sViewsWithIds.put(R.id.tv_like, 27);
        sViewsWithIds.put(R.id.tv_comments, 28);
        sViewsWithIds.put(R.id.cl_remix, 29);
        sViewsWithIds.put(R.id.ic_remix, 30);
        sViewsWithIds.put(R.id.iv_remix, 31);
        sViewsWithIds.put(R.id.mediaBarrier, 32);
        sViewsWithIds.put(R.id.tvFeedSmallDesc, 33);
        sViewsWithIds.put(R.id.tvFeedLongDesc, 34);
        sViewsWithIds.put(R.id.descBarrier, 35);
    }

    public FeedCardBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FeedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FeedLayoutBinding constructor's parameter order, not slot order.
        // Slots 2 to 5 arrive as binding objects rather than views because sIncludes marks them as
        // included layouts.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[15],
                (ConstraintLayout) bindings[29],
                (StyledPlayerView) bindings[21],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[16],
                (AppCompatTextView) bindings[26],
                (AppCompatImageView) bindings[9],
                (ShapeableImageView) bindings[7],
                (AppCompatTextView) bindings[31],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[20],
                (CreationCaptionBaseBinding) bindings[3],
                (SubFeatureBinding) bindings[4],
                (AppCompatImageView) bindings[17],
                (ProgressBar) bindings[22],
                (ConstraintLayout) bindings[19],
                (AppCompatImageView) bindings[18],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10],
                (WrapperCommentsBinding) bindings[5],
                (LinearLayoutCompat) bindings[25],
                (LinearTextBinding) bindings[2]);
        this.controlsLayout.setTag(null);
        // Included layouts report their changes to this binding.
        if (this.controlsBinding != null) {
            setContainedBinding(this.controlsBinding);
        }

        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.infoBinding != null) {
            setContainedBinding(this.infoBinding);
        }

        if (this.linearTextBinding != null) {
            setContainedBinding(this.linearTextBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after the superclass has set the fields, since invalidateAll dereferences all four
        // included bindings.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 serves only as a nonzero marker; it stays set until executeBindings clears it.
            mDirtyFlags = 16;
        }
        this.linearTextBinding.invalidateAll();
        this.controlsBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.infoBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flag under the lock, then asks the includes in turn and stops at the
        // first that reports pending work. For example, if only infoBinding is dirty, the three
        // earlier checks fail and the last call returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.linearTextBinding.hasPendingBindings()) {
            return true;
        } else if (this.controlsBinding.hasPendingBindings()) {
            return true;
        } else if (this.progressBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.infoBinding.hasPendingBindings();
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each include lets their LiveData expressions follow the card's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.linearTextBinding.setLifecycleOwner(lifecycleOwner);
        this.controlsBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag comes first. executeBindingsOn then runs each include's pending
            // bindings, in the same order that hasPendingBindings checks them.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.linearTextBinding);
        executeBindingsOn(this.controlsBinding);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.infoBinding);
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
