package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Item binding with one included layout at index 1 and plain views at indices 2 to 38; index 0 is
 * the root ConstraintLayout.
 */
public final class ExploreItemBinding2 extends FeedPostBinding {
    /**
     * 39 must equal the size passed to h() in the constructor; both count slots 0 to 38.
     */
    public static final ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(39);
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static  {
        // Index 1 here is the slot the constructor casts to IconTextBinding2; moving the include
        // means changing both places.
        includes.a(0, new int[] { 1 }, new int[] { com.quanevan.R.layout.layout_upvote_downvote_feedback }, new String[] { "layout_upvote_downvote_feedback" });
        (viewIdToIndex = new SparseIntArray()).put(com.quanevan.R.id.iv_comparator, 2);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.ivExplorePreview, 3);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.ivParentImage, 4);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.barrier_image, 5);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.result_tap_and_hold, 6);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.likeAnim, 7);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.starAnim, 8);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.wrapper_like, 9);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.iv_like, 10);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.tv_like, 11);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.tv_comments, 12);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.wrapper_remix, 13);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.ic_remix, 14);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.tv_remix, 15);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.iv_lock_remix, 16);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.groupLike, 17);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.cl_publish_trending_searches, 18);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.iv_cross_circle, 19);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.iv_trending_fire, 20);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.tv_people_searching_for_similar_creation, 21);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.publish_to_show_trending_searches, 22);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.wrapper_remix_animate_magic, 23);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.wrapper_animate, 24);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.tv_animate, 25);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.iv_lock_animate, 26);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.wrapper_magic_edit, 27);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.tv_magic_edit, 28);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.iv_lock_magic_edit, 29);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.wrapper_publish, 30);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.btn_publish_animation, 31);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.btn_publish, 32);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.iv_lock_publish, 33);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.wrapper_download, 34);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.btn_download, 35);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.iv_lock_download, 36);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.groupDownloadShare, 37);
        ExploreItemBinding2.viewIdToIndex.put(com.quanevan.R.id.groupCommentsFeature, 38);
    }

    public ExploreItemBinding2(final androidx.databinding.c_2 bindingComponent, final View view) {
        // Each cast below throws ClassCastException during construction if the layout element at
        // that index changes type.
        final Object[] bindings = ViewDataBinding.h(bindingComponent, view, 39, ExploreItemBinding2.includes, ExploreItemBinding2.viewIdToIndex);
        final Barrier barrier = (Barrier)bindings[5];
        final AppCompatTextView appCompatTextView = (AppCompatTextView)bindings[35];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)bindings[32];
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView)bindings[31];
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[18];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[0];
        final Group group = (Group)bindings[38];
        final Group group2 = (Group)bindings[37];
        final Group group3 = (Group)bindings[17];
        final AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[14];
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView)bindings[2];
        final AppCompatImageView appCompatImageView3 = (AppCompatImageView)bindings[19];
        final AppCompatImageView appCompatImageView4 = (AppCompatImageView)bindings[3];
        final AppCompatTextView appCompatTextView4 = (AppCompatTextView)bindings[10];
        final AppCompatImageView appCompatImageView5 = (AppCompatImageView)bindings[26];
        final AppCompatImageView appCompatImageView6 = (AppCompatImageView)bindings[36];
        final AppCompatImageView appCompatImageView7 = (AppCompatImageView)bindings[29];
        final AppCompatImageView appCompatImageView8 = (AppCompatImageView)bindings[33];
        final AppCompatImageView appCompatImageView9 = (AppCompatImageView)bindings[16];
        final AppCompatImageView appCompatImageView10 = (AppCompatImageView)bindings[4];
        final AppCompatImageView appCompatImageView11 = (AppCompatImageView)bindings[20];
        final AppCompatImageView appCompatImageView12 = (AppCompatImageView)bindings[7];
        final AppCompatTextView appCompatTextView5 = (AppCompatTextView)bindings[22];
        final AppCompatTextView appCompatTextView6 = (AppCompatTextView)bindings[6];
        final AppCompatImageView appCompatImageView13 = (AppCompatImageView)bindings[8];
        final AppCompatTextView appCompatTextView7 = (AppCompatTextView)bindings[25];
        final AppCompatTextView appCompatTextView8 = (AppCompatTextView)bindings[12];
        final AppCompatTextView appCompatTextView9 = (AppCompatTextView)bindings[11];
        final AppCompatTextView appCompatTextView10 = (AppCompatTextView)bindings[28];
        final AppCompatTextView appCompatTextView11 = (AppCompatTextView)bindings[21];
        final AppCompatTextView appCompatTextView12 = (AppCompatTextView)bindings[15];
        final View view2 = (View)bindings[24];
        final View view3 = (View)bindings[34];
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)bindings[9];
        final View view4 = (View)bindings[27];
        final View view5 = (View)bindings[30];
        final ConstraintLayout constraintLayout3 = (ConstraintLayout)bindings[13];
        final ConstraintLayout constraintLayout4 = (ConstraintLayout)bindings[23];
        // The super call is positional and many arguments share a type, so swapping two of them
        // still compiles but binds the wrong view. The null in sixth place is passed as is.
        super(bindingComponent, view, appCompatTextView, appCompatTextView2, appCompatTextView3, null, constraintLayout, constraintLayout2, group, group3, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatTextView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, appCompatImageView12, appCompatTextView6, appCompatImageView13, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView12, view2, linearLayoutCompat, view4, constraintLayout3, (IconTextBinding2)bindings[1]);
        this.contentLayout.setTag((Object)null);
        final ViewDataBinding includedBinding = this.includedBinding;
        // The include is given this as j only when present; a(), d(), f() and j(owner) below call
        // includedBinding directly and assume it is set.
        if (includedBinding != null) {
            includedBinding.j = this;
        }
        view.setTag(com.quanevan.R.id.dataBinding, (Object)this);
        this.f();
    }

    /**
     * Own flags are cleared under the lock; the include is handled after the lock is released, so
     * no lock is held across both bindings.
     */
    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.includedBinding.b();
    }

    /**
     * True if this binding or its include has any bit set; when the own flags are set, the include
     * is not asked.
     */
    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // 4L marks this binding; the include gets its own f() before this binding's i() runs.
            this.dirtyFlags = 4L;
        }
        this.includedBinding.f();
        this.i();
    }

    /**
     * super.j runs first, then the include is given the same owner, so after this call both
     * bindings share one owner.
     */
    @Override
    public final void j(final androidx.lifecycle.n_2 owner) {
        super.j(owner);
        this.includedBinding.j(owner);
    }
}
