/*
 * Binds one video feed item whose layout fills 36 slots: the root, an inner container, four
 * include bindings and thirty views found by id. The constructor hands each slot to
 * FeedLayoutBinding and registers every non-null include as a contained binding. It then tags the
 * root and calls invalidateAll(). Every lifecycle method works on this binding first and then on
 * the four includes: executeBindings() clears its own flags and runs each include, and
 * hasPendingBindings() stops at the first dirty one. invalidateAll() resets all the includes
 * before one rebind request, and setLifecycleOwner() passes the same owner down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Owns four include bindings and keeps them in step with itself in executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner().
 */
public final class FeedVideoItemBinding extends FeedLayoutBinding {

    /**
     * Lists the layouts included into each parent slot. Slot 0, the root, includes three layouts
     * whose bindings land in slots 3, 4 and 5. Slot 1 includes the xp layout, whose binding lands
     * in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // Sized to the same 36 slots that are passed to mapBindings(). Slot 0 is the root, slot 1
        // the container, slots 2 to 5 the includes, and slots 6 to 35 the 30 ids in viewIdMap.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0,
                new String[]{"layout_creation_caption_feed", "layout_sub_feature", "wrapper_comments"},
                new int[]{3, 4, 5},
                new int[]{R.layout.layout_creation_caption_feed, R.layout.layout_sub_feature, R.layout.wrapper_comments});

        sIncludes.setIncludes(1,
                new String[]{"layout_xp_points"},
                new int[]{2},
                new int[]{R.layout.layout_xp_points});

        // Every slot in this map lies between 6 and 35, apart from the include slots 2 to 5, so no
        // two views share a slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container_profile_pic, 6);
        viewIdMap.put(R.id.ivProfileChar, 7);
        viewIdMap.put(R.id.tvProfileChar, 8);
        viewIdMap.put(R.id.iv_profile_badge, 9);
        viewIdMap.put(R.id.tvUserName, 10);
        viewIdMap.put(R.id.tv_tier_level, 11);
        viewIdMap.put(R.id.iv_badge_star, 12);
        viewIdMap.put(R.id.view_xp_and_likes_seperator, 13);
        viewIdMap.put(R.id.tvFeedTime, 14);
        viewIdMap.put(R.id.btn_follow, 15);
        viewIdMap.put(R.id.ivFeedPreview, 16);
        viewIdMap.put(R.id.likeAnim, 17);
        viewIdMap.put(R.id.starAnim, 18);
        viewIdMap.put(R.id.rootVideoView, 19);
        viewIdMap.put(R.id.ivVideoPlaceHolder, 20);
        viewIdMap.put(R.id.exoPlayerView, 21);
        viewIdMap.put(R.id.pbVideo, 22);
        viewIdMap.put(R.id.barrier_creation_bottom, 23);
        viewIdMap.put(R.id.ivVideoPause, 24);
        viewIdMap.put(R.id.wrapper_like, 25);
        viewIdMap.put(R.id.iv_like, 26);
        viewIdMap.put(R.id.tv_like, 27);
        viewIdMap.put(R.id.tv_comments, 28);
        viewIdMap.put(R.id.cl_remix, 29);
        viewIdMap.put(R.id.ic_remix, 30);
        viewIdMap.put(R.id.iv_remix, 31);
        viewIdMap.put(R.id.mediaBarrier, 32);
        viewIdMap.put(R.id.tvFeedSmallDesc, 33);
        viewIdMap.put(R.id.tvFeedLongDesc, 34);
        viewIdMap.put(R.id.descBarrier, 35);
    }

    public FeedVideoItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, viewIdMap));
    }

    private FeedVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects. Include slots 2 to 5 arrive as
        // binding objects, not views.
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
                (RecyclerTitleBinding) bindings[5],
                (LinearLayoutCompat) bindings[25],
                (LinearTextBinding) bindings[2]);
        this.controlsLayout.setTag(null);
        // setContainedBinding() makes this binding the include's container, so a rebind the
        // include requests is routed through this binding.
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

        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last because invalidateAll() calls into each include, so every include field must already be
        // set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears this binding's own flags under the lock first. The includes are then run
            // outside it, each through executeBindingsOn().
            dirtyFlags = 0L;
        }
        executeBindingsOn(linearTextBinding);
        executeBindingsOn(controlsBinding);
        executeBindingsOn(progressBinding);
        executeBindingsOn(infoBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value answers true without asking any include. After invalidateAll() the
            // value is 0x10, so the answer is true until executeBindings() runs. Otherwise the
            // includes are checked one at a time outside the lock, stopping at the first with
            // pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (linearTextBinding.hasPendingBindings()) {
            return true;
        }
        if (controlsBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is this binding's initial flag value. Each include gets its own reset before
            // requestRebind() runs.
            dirtyFlags = 0x10L;
        }
        linearTextBinding.invalidateAll();
        controlsBinding.invalidateAll();
        progressBinding.invalidateAll();
        infoBinding.invalidateAll();
        // One rebind request covers this binding and all four includes, because each include was
        // marked dirty above.
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call records the owner for this binding. The same owner is then handed to
        // each include, so observers in the includes follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        linearTextBinding.setLifecycleOwner(lifecycleOwner);
        controlsBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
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
