/*
 * Binds a screen built on a ConstraintLayout with three included layouts, a recycler view, two
 * groups and many text and image views. The public constructor maps 37 slots. The private one
 * passes 31 arguments to the superclass, clears tags on several views, attaches each non-null
 * include and ends with invalidateAll(). After that, one dirty word, mDirtyFlags, is kept under
 * the lock on this, and invalidation, the pending check, execution and the lifecycle owner fan out
 * to includeProgress, footerInclude and includeInfo in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class XpRewardsBinding extends ResultDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // 37 slots = root 0, three holder views at 1 to 3, the three include bindings at 4 to 6
        // and 30 id-mapped views at 7 to 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Each include sits inside a different holder: slot 1 holds layout_cross_toolbar at 4,
        // slot 2 holds leaderboard_myrank_quest_layout at 5, and slot 3 holds
        // reward_bottomsheet_dialogfragment at 6.
        sIncludes.setIncludes(1, new String[]{"layout_cross_toolbar"}, new int[]{4}, new int[]{R.layout.layout_cross_toolbar});
        sIncludes.setIncludes(2, new String[]{"leaderboard_myrank_quest_layout"}, new int[]{5}, new int[]{R.layout.leaderboard_myrank_quest_layout});
        sIncludes.setIncludes(3, new String[]{"reward_bottomsheet_dialogfragment"}, new int[]{6}, new int[]{R.layout.reward_bottomsheet_dialogfragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.tv_xp_profile_name, 8);
        sViewsWithIds.put(R.id.tv_xp_profile_name_axclaimation, 9);
        sViewsWithIds.put(R.id.tv_xp_earned, 10);
        sViewsWithIds.put(R.id.xp_earned_points, 11);
        sViewsWithIds.put(R.id.tv_xp, 12);
        sViewsWithIds.put(R.id.ivXpIcon, 13);
        sViewsWithIds.put(R.id.xp_earned_today_points, 14);
        sViewsWithIds.put(R.id.wrapper_pending_task_xp1, 15);
        sViewsWithIds.put(R.id.clRewards, 16);
        sViewsWithIds.put(R.id.ivRewardGift, 17);
        sViewsWithIds.put(R.id.tvRewardlabel, 18);
        sViewsWithIds.put(R.id.tvRewardDesc, 19);
        sViewsWithIds.put(R.id.ivViewReward, 20);
        sViewsWithIds.put(R.id.wrapper_pending_task_list, 21);
        sViewsWithIds.put(R.id.clXpInfo, 22);
        sViewsWithIds.put(R.id.xpinfoLabel, 23);
        sViewsWithIds.put(R.id.task_completed, 24);
        sViewsWithIds.put(R.id.task_total, 25);
        sViewsWithIds.put(R.id.label_completed, 26);
        sViewsWithIds.put(R.id.group_task_completed, 27);
        sViewsWithIds.put(R.id.llQuestType, 28);
        sViewsWithIds.put(R.id.tvQuestAll, 29);
        sViewsWithIds.put(R.id.tvQuestCompleted, 30);
        sViewsWithIds.put(R.id.tv_pending, 31);
        sViewsWithIds.put(R.id.rvPendingQuests, 32);
        sViewsWithIds.put(R.id.ivNoQuest, 33);
        sViewsWithIds.put(R.id.tvNoQuestDataLabel, 34);
        sViewsWithIds.put(R.id.tvNoQuestDataDesc, 35);
        sViewsWithIds.put(R.id.groupNoQuestData, 36);
    }

    public XpRewardsBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings() walks the view tree and fills the slots, placing include bindings rather
        // than views in slots 4 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 37, sIncludes, sViewsWithIds));
    }

    private XpRewardsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, and the seventh and
        // fourteenth are passed as null. Slot 5 is cast to StatsBinding, slot 6 to
        // RewardBottomSheetBinding and slot 4 to LayoutCrossToolbarBinding. Slot 3 is not passed
        // on but gets its tag cleared below.
        super(component, view,
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[22],
                (Group) bindings[36],
                (Group) bindings[27],
                (AppCompatImageView) bindings[33],
                (AppCompatImageView) bindings[20],
                null,
                (StatsBinding) bindings[5],
                (LinearLayoutCompat) bindings[28],
                (RewardBottomSheetBinding) bindings[6],
                (RecyclerView) bindings[32],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[25],
                null,
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[14],
                (ConstraintLayout) bindings[0],
                (LayoutCrossToolbarBinding) bindings[4],
                (AppCompatTextView) bindings[23]);
        // An include is attached only when present, but invalidateAll() at the end calls all three
        // directly, so each must be non-null by then.
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        ((ConstraintLayout) bindings[3]).setTag(null);
        if (includeInfo != null) {
            setContainedBinding(includeInfo);
        }
        // cardSecond, cardThird and cardFirst are superclass fields; their tags are cleared the
        // same way as the slot 3 holder above.
        cardSecond.setTag(null);
        cardThird.setTag(null);
        cardFirst.setTag(null);
        if (includeProgress != null) {
            setContainedBinding(includeProgress);
        }
        view.setTag(com.quanevan.R.id.dataBinding, this);
        // invalidateAll() runs last, after every field and tag above is set, because it calls into all three
        // includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The reset happens under the lock before any include executes, so an invalidateAll()
        // arriving meanwhile sets bit 8 again and requests another pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeProgress);
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.includeInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock; then includeProgress, footerInclude and
        // includeInfo are asked outside it, stopping at the first one that reports pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeProgress.hasPendingBindings() || this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return this.includeInfo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 8 replaces the initial -1, which has all bits set. hasPendingBindings() treats any
            // nonzero value as dirty.
            this.mDirtyFlags = 8L;
        }
        this.includeProgress.invalidateAll();
        this.footerInclude.invalidateAll();
        this.includeInfo.invalidateAll();
        // requestRebind() runs only after every include has had invalidateAll() called.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super comes first, then the three includes get the same owner, in the order used by
        // every other fan-out here.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProgress.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.includeInfo.setLifecycleOwner(lifecycleOwner);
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
