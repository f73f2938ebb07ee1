/*
 * Binds the explore screen, whose coordinator root includes two leaderboard layouts that each have
 * their own child binding. sIncludes tells mapBindings to place those child bindings in slots 1
 * and 2, and sViewsWithIds puts the other views that have ids in slots 3 to 10. The constructor
 * registers both children as contained bindings. After that, invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each pass the call on to both children, so the included
 * layouts rebind and observe together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExploreBindingImpl extends ExploreScreenBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The 11 is the slot count. setIncludes(0, ...) says the includes sit directly under slot
        // 0, the root, and their bindings land in slots 1 and 2, matching the two layout names and
        // resources given in the same order.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        includedLayouts.setIncludes(0, new String[]{"profile_user_leaderboard_layout", "profile_user_leaderboard_unranked_layout"}, new int[]{1, 2}, new int[]{R.layout.profile_user_leaderboard_layout, R.layout.profile_user_leaderboard_unranked_layout});
        sparseIntArray.put(R.id.app_bar, 3);
        sparseIntArray.put(R.id.collapsing_toolbar_layout, 4);
        sparseIntArray.put(R.id.tab_layout_explore, 5);
        sparseIntArray.put(R.id.tvSearch, 6);
        sparseIntArray.put(R.id.ivBackSearch, 7);
        sparseIntArray.put(R.id.filter_barrier, 8);
        sparseIntArray.put(R.id.ivFilterFeed, 9);
        sparseIntArray.put(R.id.view_pager, 10);
    }

    public FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses the same count of 11 as the IncludedLayouts above, so indexes 0 to 10 are all
        // valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the binding of profile_user_leaderboard_unranked_layout, cast here to
        // XpIntroBaseBinding; a binding of any other class would throw ClassCastException.
        super(bindingComponent, root,
                (AppBarLayout) bindings[3],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[9],
                (ProfileUserLeaderboardLayoutBinding) bindings[1],
                (XpIntroBaseBinding) bindings[2],
                (CoordinatorLayout) bindings[0],
                (TabLayout) bindings[5],
                (AppCompatTextView) bindings[6],
                (ViewPager2) bindings[10]);
        // Views without a field in the base binding are only type-checked.
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[4];
        Barrier filterBarrier = (Barrier) bindings[8];
        // All bits are set first and invalidateAll then narrows them to 4, so the binding starts
        // out with a pass pending.
        this.mDirtyFlags = -1L;
        ViewDataBinding leaderboardBinding4Binding = this.profileUserLeaderboardInfo;
        if (leaderboardBinding4Binding != null) {
            // setContainedBinding makes this binding the parent of the included one, so a rebind
            // the child requests is routed through this binding; a null child is skipped.
            setContainedBinding(leaderboardBinding4Binding);
        }
        ViewDataBinding unrankedLeaderboardBinding = this.profileUserLeaderboardUnranked;
        if (unrankedLeaderboardBinding != null) {
            setContainedBinding(unrankedLeaderboardBinding);
        }
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The children run after this binding's flags are cleared; the root evaluates no
        // expressions of its own.
        executeBindingsOn(this.profileUserLeaderboardInfo);
        executeBindingsOn(this.profileUserLeaderboardUnranked);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending rebind in either included layout counts as pending for the whole screen.
        if (this.profileUserLeaderboardInfo.hasPendingBindings()) {
            return true;
        }
        if (this.profileUserLeaderboardUnranked.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds all three
        // bindings dirty.
        this.profileUserLeaderboardInfo.invalidateAll();
        this.profileUserLeaderboardUnranked.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layouts is observed with the same owner as
        // this binding.
        this.profileUserLeaderboardInfo.setLifecycleOwner(lifecycleOwner);
        this.profileUserLeaderboardUnranked.setLifecycleOwner(lifecycleOwner);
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
