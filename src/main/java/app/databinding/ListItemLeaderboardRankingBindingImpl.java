/*
 * Binds a leaderboard ranking row that holds a profile picture include, an XP points include, and
 * a set of stats and follow views. The constructor maps twenty slots, passes the two include
 * bindings and ten views to the base class, links the includes to this binding and calls
 * invalidateAll(). invalidateAll(), hasPendingBindings(), executeBindings() and
 * setLifecycleOwner() each handle this binding's own flag or owner first, then profilePic, then
 * xpPoints. executeBindings() itself updates none of this row's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemLeaderboardRankingBindingImpl extends LeaderboardProfileBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll() replaces it with
     * 4.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includes = includedLayouts;
        // Slot 1 hosts the two included layouts bound at slots 2 and 3.
        includedLayouts.setIncludes(1, new String[]{"profile_pic_layout", "layout_leaderboard_xp_points"}, 
                new int[]{2, 3},
                new int[]{R.layout.profile_pic_layout, R.layout.layout_leaderboard_xp_points});

        // Maps view ids in the layout to their slots in the bound views array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slots 4 to 19 come from ids. Slots 0 and 1, the root and the include host, are found by
        // their binding tags, and slots 2 and 3 are the includes.
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.leader_board_user_wrapper, 4);
        viewIdIndices.put(R.id.tv_user_count, 5);
        viewIdIndices.put(R.id.tv_name, 6);
        viewIdIndices.put(R.id.iv_xp_intro_info, 7);
        viewIdIndices.put(R.id.leader_board_user_wrapper_info, 8);
        viewIdIndices.put(R.id.leader_board_intro_info, 9);
        viewIdIndices.put(R.id.ll_post, 10);
        viewIdIndices.put(R.id.tvPostCount, 11);
        viewIdIndices.put(R.id.tv_post, 12);
        viewIdIndices.put(R.id.ll_followers, 13);
        viewIdIndices.put(R.id.tv_followers_count, 14);
        viewIdIndices.put(R.id.label_followers, 15);
        viewIdIndices.put(R.id.ll_following, 16);
        viewIdIndices.put(R.id.tv_following_count, 17);
        viewIdIndices.put(R.id.label_following, 18);
        viewIdIndices.put(R.id.tv_follow, 19);
    }

    public ListItemLeaderboardRankingBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, includes, viewIdIndices));
    }

    private ListItemLeaderboardRankingBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The base class gets slot 2 as ProfilePicBinding and slot 3 as TextLabelBinding, plus ten
        // id-mapped views. For example, views[7] and views[9] are the two image views, and
        // views[4] is the card.
        super(component, view,
            (ProfilePicBinding) views[2],
            (AppCompatImageView) views[7],
            (AppCompatImageView) views[9],
            (CardView) views[4],
            (View) views[8],
            (AppCompatTextView) views[19],
            (AppCompatTextView) views[14],
            (AppCompatTextView) views[17],
            (AppCompatTextView) views[6],
            (AppCompatTextView) views[11],
            (AppCompatTextView) views[5],
            (TextLabelBinding) views[3]
        );
        // These six views are cast but not stored; each cast still throws ClassCastException if
        // the layout puts a different view type in that slot.
        AppCompatTextView labelFollowers = (AppCompatTextView) views[15];
        AppCompatTextView labelFollowing = (AppCompatTextView) views[18];
        LinearLayoutCompat llFollowers = (LinearLayoutCompat) views[13];
        LinearLayoutCompat llFollowing = (LinearLayoutCompat) views[16];
        LinearLayoutCompat llPost = (LinearLayoutCompat) views[10];
        AppCompatTextView tvPost = (AppCompatTextView) views[12];

        ConstraintLayout root = (ConstraintLayout) views[0];
        ConstraintLayout llIntroInfo = (ConstraintLayout) views[1];

        // profilePic and xpPoints are set by the base constructor. Each non-null one is registered
        // as contained, so its rebind requests route through this row.
        if (profilePic != null) {
            setContainedBinding(profilePic);
        }
        // Clearing the tags on the root and the include host removes the markers mapBindings used
        // to find them.
        root.setTag(null);
        llIntroInfo.setTag(null);
        if (xpPoints != null) {
            setContainedBinding(xpPoints);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(profilePic);
        executeBindingsOn(xpPoints);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // With the own flag clear, the row is still pending if either include has work; profilePic
        // is checked first.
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
        synchronized(this) {
            // 4 is this binding's own flag value. The includes are reset through their own
            // invalidateAll() before the single requestRebind().
            dirtyFlags = 4L;
        }
        profilePic.invalidateAll();
        xpPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the row's lifecycle owner, profilePic first.
        profilePic.setLifecycleOwner(lifecycleOwner);
        xpPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false, so field changes never request a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
