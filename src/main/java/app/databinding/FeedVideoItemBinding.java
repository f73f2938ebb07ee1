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
 * Owns four include bindings and keeps them in step with itself in a(), d(), f() and j().
 */
public final class FeedVideoItemBinding extends VideoPlayerBinding3 {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // 36 slots: the root at 0, slot 1, includes at 2 to 5, and the mapped ids at 6 to 35.
        sIncludes = new ViewDataBinding.c_2(36);
        // Under index 0 the arrays pair slot 3 with layout_creation_caption_feed, 4 with
        // layout_sub_feature and 5 with wrapper_comments.
        sIncludes.a(0,
                new int[]{3, 4, 5},
                new int[]{R.layout.layout_creation_caption_feed, R.layout.layout_sub_feature, R.layout.wrapper_comments},
                new String[]{"layout_creation_caption_feed", "layout_sub_feature", "wrapper_comments"});

        // Under index 1, slot 2 takes layout_xp_points.
        sIncludes.a(1,
                new int[]{2},
                new int[]{R.layout.layout_xp_points},
                new String[]{"layout_xp_points"});

        // Ids start at 6 because slots 0 to 5 are already taken by the root, slot 1 and the
        // includes.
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

    public FeedVideoItemBinding(@NonNull androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 36, sIncludes, viewIdMap));
    }

    private FeedVideoItemBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. Slots 3 and 4 are the caption and sub-feature includes, 5
        // the comments include and 2 the xp include, so renumbering the maps above shifts these.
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
                (CreationCaptionBinding3) bindings[3],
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
        if (this.controlsBinding != null) {
            ((ViewDataBinding) this.controlsBinding).j = this;
        }
        if (this.progressBinding != null) {
            ((ViewDataBinding) this.progressBinding).j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.infoBinding != null) {
            ((ViewDataBinding) this.infoBinding).j = this;
        }
        if (this.recyclerTitleBinding != null) {
            ((ViewDataBinding) this.recyclerTitleBinding).j = this;
        }

        // Stored under R.id.dataBinding so the binding can be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last because f() calls into each include, so every include field must already be
        // set.
        f();
    }

    @Override
    public final void a() {
        // Own flags are cleared under the lock, and the includes are handled one by one after it
        // is released.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        recyclerTitleBinding.b();
        controlsBinding.b();
        progressBinding.b();
        infoBinding.b();
    }
    
    @Override
    public final boolean d() {
        // Returns true on the first dirty source, checking its own flags before the four includes.
        // No include is asked while this lock is held.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerTitleBinding.d()) {
            return true;
        }
        if (controlsBinding.d()) {
            return true;
        }
        if (progressBinding.d()) {
            return true;
        }
        if (infoBinding.d()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void f() {
        synchronized (this) {
            // 0x10 is this binding's initial flag value. Each include gets its own reset before
            // i() runs.
            dirtyFlags = 0x10L;
        }
        recyclerTitleBinding.f();
        controlsBinding.f();
        progressBinding.f();
        infoBinding.f();
        super.i();
    }

    @Override
    public final void j(@Nullable androidx.lifecycle.n_2 lifecycleOwner) {
        // Every include gets the same lifecycle owner as this binding.
        super.j(lifecycleOwner);
        recyclerTitleBinding.j(lifecycleOwner);
        controlsBinding.j(lifecycleOwner);
        progressBinding.j(lifecycleOwner);
        infoBinding.j(lifecycleOwner);
    }

}
