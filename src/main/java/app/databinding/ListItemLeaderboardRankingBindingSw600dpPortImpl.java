/*
 * Binds a leaderboard ranking row: twenty mapped slots, a profile picture include and an XP points
 * include under slot 1, and ten views handed to the base class. The constructor links both
 * includes to this binding, clears the binding tags on slots 0 and 1, and calls invalidateAll().
 * After that, invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner()
 * each handle this binding's own flag or owner first, then profilePic, then xpPoints.
 * executeBindings() updates no view of this row directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemLeaderboardRankingBindingSw600dpPortImpl extends LeaderboardProfileBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 4; executeBindings() resets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Twenty slots: 0 is the root, 1 the include host, 2 profile_pic_layout, 3
        // layout_leaderboard_xp_points, and 4 to 19 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        String[] layoutNames = {"profile_pic_layout", "layout_leaderboard_xp_points"};
        includedLayouts.setIncludes(
            1
            , layoutNames, new int[] {2, 3}, new int[] {R.layout.profile_pic_layout,
                R.layout.layout_leaderboard_xp_points});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.leader_board_user_wrapper, 4);
        viewIdMap.put(R.id.tv_user_count, 5);
        viewIdMap.put(R.id.tv_name, 6);
        viewIdMap.put(R.id.iv_xp_intro_info, 7);
        viewIdMap.put(R.id.leader_board_user_wrapper_info, 8);
        viewIdMap.put(R.id.leader_board_intro_info, 9);
        viewIdMap.put(R.id.ll_post, 10);
        viewIdMap.put(R.id.tvPostCount, 11);
        viewIdMap.put(R.id.tv_post, 12);
        viewIdMap.put(R.id.ll_followers, 13);
        viewIdMap.put(R.id.tv_followers_count, 14);
        viewIdMap.put(R.id.label_followers, 15);
        viewIdMap.put(R.id.ll_following, 16);
        viewIdMap.put(R.id.tv_following_count, 17);
        viewIdMap.put(R.id.label_following, 18);
        viewIdMap.put(R.id.tv_follow, 19);
    }

    public ListItemLeaderboardRankingBindingSw600dpPortImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // mapBindings runs once here so the private constructor can cast every slot from a single
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    // Receives the views mapped from the layout by their index in viewIdMap
    private ListItemLeaderboardRankingBindingSw600dpPortImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slots 10, 12, 13, 15, 16 and 18 from viewIdMap are mapped but neither passed to the base
        // class nor kept here.
        super(bindingComponent, root, (ProfilePicBinding) bindings[2], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[9], (CardView) bindings[4], (View) bindings[8],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5],
                (TextLabelBinding) bindings[3]);
        // Link the included bindings to this one
        ViewDataBinding profilePicBinding = this.profilePic;
        if (profilePicBinding != null) {
            setContainedBinding(profilePicBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding xpPointsBinding = xpPoints;
        if (xpPointsBinding != null) {
            setContainedBinding(xpPointsBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the lock is released, in the same include order as invalidateAll().
        executeBindingsOn(profilePic);
        executeBindingsOn(xpPoints);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock. The lock is released before the includes are queried,
        // so this monitor is never held during their hasPendingBindings().
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // profilePic is asked before xpPoints, and the first one with pending work returns true.
        if (profilePic.hasPendingBindings()) {
            return true;
        }
        if (xpPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Own flag is set first, then both includes, and requestRebind() only after all of them.
            dirtyFlags = 4L;
        }
        // Because both includes are contained, the rebind each of them requests goes through this
        // binding.
        profilePic.invalidateAll();
        xpPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same lifecycle owner as this row.
        profilePic.setLifecycleOwner(lifecycleOwner);
        xpPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing the value; executeBindings() reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no field is observed, so the result is always false and nothing
        // is rebound.
        switch (localFieldId) {
        }
        return false;
    }
}
