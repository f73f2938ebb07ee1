package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binds 17 slots. The root at slot 0 contains two included layouts at slots 1 and 2, and slots 3
 * to 16 are views found by id.
 */
public final class ProfileStatsBinding extends LeaderboardBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The two included bindings fill slots 1 and 2 in this order. The constructor casts them
        // to ProfilePicBinding and TextLabelBinding.
        sIncludes.a(0, new int[]{1, 2}, new int[]{R.layout.profile_pic_layout, R.layout.layout_leaderboard_xp_points}, new String[]{"profile_pic_layout", "layout_leaderboard_xp_points"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_count, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_name_barrier, 5);
        sViewsWithIds.put(R.id.iv_xp_intro_info, 6);
        sViewsWithIds.put(R.id.ll_post, 7);
        sViewsWithIds.put(R.id.tvPostCount, 8);
        sViewsWithIds.put(R.id.tv_post, 9);
        sViewsWithIds.put(R.id.ll_followers, 10);
        sViewsWithIds.put(R.id.tv_followers_count, 11);
        sViewsWithIds.put(R.id.label_followers, 12);
        sViewsWithIds.put(R.id.ll_following, 13);
        sViewsWithIds.put(R.id.tv_following_count, 14);
        sViewsWithIds.put(R.id.label_following, 15);
        sViewsWithIds.put(R.id.tv_you, 16);
    }

    public ProfileStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] objects =
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        ProfilePicBinding layoutUserDetail =
                (ProfilePicBinding) objects[1];
        androidx.appcompat.widget.AppCompatImageView ivXpIntroInfo =
                (androidx.appcompat.widget.AppCompatImageView) objects[6];
        androidx.appcompat.widget.AppCompatTextView labelFollowers =
                (androidx.appcompat.widget.AppCompatTextView) objects[12];
        androidx.appcompat.widget.AppCompatTextView labelFollowing =
                (androidx.appcompat.widget.AppCompatTextView) objects[15];
        androidx.appcompat.widget.LinearLayoutCompat llFollowers =
                (androidx.appcompat.widget.LinearLayoutCompat) objects[10];
        androidx.appcompat.widget.LinearLayoutCompat llFollowing =
                (androidx.appcompat.widget.LinearLayoutCompat) objects[13];
        androidx.appcompat.widget.LinearLayoutCompat llPost =
                (androidx.appcompat.widget.LinearLayoutCompat) objects[7];
        androidx.constraintlayout.widget.ConstraintLayout parentLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        androidx.appcompat.widget.AppCompatTextView tvFollowersCount =
                (androidx.appcompat.widget.AppCompatTextView) objects[11];
        androidx.appcompat.widget.AppCompatTextView tvFollowingCount =
                (androidx.appcompat.widget.AppCompatTextView) objects[14];
        androidx.appcompat.widget.AppCompatTextView tvName =
                (androidx.appcompat.widget.AppCompatTextView) objects[4];
        androidx.constraintlayout.widget.Barrier tvNameBarrier =
                (androidx.constraintlayout.widget.Barrier) objects[5];
        androidx.appcompat.widget.AppCompatTextView tvPost =
                (androidx.appcompat.widget.AppCompatTextView) objects[9];
        androidx.appcompat.widget.AppCompatTextView tvPostCount =
                (androidx.appcompat.widget.AppCompatTextView) objects[8];
        androidx.appcompat.widget.AppCompatTextView tvUserCount =
                (androidx.appcompat.widget.AppCompatTextView) objects[3];
        androidx.appcompat.widget.AppCompatTextView tvYou =
                (androidx.appcompat.widget.AppCompatTextView) objects[16];
        // Arguments go by position and several are AppCompatTextView, so the order must match the
        // LeaderboardBinding4 constructor or views bind to the wrong fields.
        super(bindingComponent, root, layoutUserDetail, parentLayout, tvFollowersCount,
                tvFollowingCount, tvName, tvPostCount, tvUserCount,
                (TextLabelBinding) objects[2]);
        if (this.layoutUserDetail != null) {
            this.layoutUserDetail.j = this;
        }
        this.parentLayout.setTag(null);
        if (this.layoutXpPoints != null) {
            this.layoutXpPoints.j = this;
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing first means an invalidateAll during the included work leaves the flags nonzero
        // for another pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        layoutUserDetail.b();
        layoutXpPoints.b();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. The first include that reports pending work short-circuits the
        // second.
        if (layoutUserDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutXpPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Own flags first, then both includes, then the rebind request, so the scheduled pass
            // finds all three dirty.
            mDirtyFlags = 0x4L;
        }
        layoutUserDetail.invalidateAll();
        layoutXpPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the owner, so their observed data follows the same lifecycle.
        layoutUserDetail.setLifecycleOwner(lifecycleOwner);
        layoutXpPoints.setLifecycleOwner(lifecycleOwner);
    }

}
