/*
 * Binds an XP quest screen. The root is mapped into a 37-slot array, and twenty-seven of those
 * views plus three included-layout bindings are passed to ResultDetailBinding. The three includes
 * are then attached as child bindings. Slots 1 to 3 are the views the includes sit in, slots 4 to
 * 6 are the includes, and slots 7 to 36 are views found by id. The rebind and lifecycle methods
 * keep one dirty flag under the instance lock and fan each call out to the includes in a fixed
 * order: includeProgress, includeInfo, footerInclude. No variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ResultDetailBinding receives these views by position, so its parameter order and this argument
 * list must change together.
 */
public final class XpQuestBinding extends ResultDetailBinding  {

    /**
     * Tells mapBindings which layouts are included, which view each sits in, and which slot each
     * binding fills.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Covers slots 7 to 36 only.
     */
    public static final SparseIntArray sViewsWithIds;
    public XpQuestBinding(DataBindingComponent bindingComponent, View root) {
        // 37 is the array length, one slot for each index from 0 to 36 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Seven id slots (7, 8, 10, 11, 14, 17 and 25) are filled by mapBindings but passed to no
     * parameter.
     */
    private XpQuestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] cast must match what sits at slot n. Slots 4, 5 and 6 are the includes
        // registered in the static block, cast to StatsBinding, RewardBottomSheetBinding and
        // LayoutCrossToolbarBinding. One parameter gets null, so no view of this layout is passed for it.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[21]
                , (Group) bindings[36]
                , (Group) bindings[26]
                , (AppCompatImageView) bindings[33]
                , (AppCompatImageView) bindings[20]
                , (LinearLayoutCompat) bindings[2]
                , (StatsBinding) bindings[4]
                , (LinearLayoutCompat) bindings[27]
                , (RewardBottomSheetBinding) bindings[5]
                , (RecyclerView) bindings[32]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (Toolbar) bindings[3]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[9]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[1]
                , null, (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (LayoutCrossToolbarBinding) bindings[6]
                , (AppCompatTextView) bindings[22]);
        // These tag clears read superclass fields, so they must stay after the super call that
        // stores them.
        this.headerLayout.setTag(null);
        // executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner call all three includes without a null check, so all
        // three must be present by then.
        ViewDataBinding progressBinding = this.includeProgress;
        if (progressBinding != null) {
            // After this, the include sends its rebind requests to this binding instead of
            // scheduling its own.
            setContainedBinding(progressBinding);
        }
        ViewDataBinding infoBinding = this.includeInfo;
        if (infoBinding != null) {
            setContainedBinding(infoBinding);
        }
        this.toolbar.setTag(null);
        this.actionsFirst.setTag(null);
        this.cardFourth.setTag(null);
        ViewDataBinding footerBinding = this.footerInclude;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Stores this binding on the root under the dataBinding id so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Runs after setContainedBinding, so each include's requestRebind is already routed to
        // this binding.
        invalidateAll();
    }
    /**
     * Clears this binding's flags under the lock, then calls executeBindingsOn() on every include outside the
     * lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(includeProgress);
        executeBindingsOn(includeInfo);
        executeBindingsOn(footerInclude);
    }
    /**
     * True if this binding's flags are nonzero or any include's hasPendingBindings() is true. It stops at the first
     * true, and only the flag read holds the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        if (includeInfo.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with the single bit 0x8 (1L << 3). It then runs invalidateAll() on each include
     * before this binding's own requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings(). Besides the initial
            // -1L, this is the only nonzero value the class writes.
            mDirtyFlags = 0x8L;
        }
        includeProgress.invalidateAll();
        includeInfo.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super stores the owner on this binding first; each include then receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new IncludedLayouts(37);
        String[] layoutNames = {"leaderboard_myrank_quest_layout"};
        // The leaderboard_myrank_quest_layout include sits inside the view at slot 1 and fills
        // slot 4, the StatsBinding parameter.
        sIncludes.setIncludes(1, layoutNames, new int[]{4}, new int[]{com.quanevan.R.layout.leaderboard_myrank_quest_layout});
        String[] layoutNames1 = {"reward_bottomsheet_dialogfragment"};
        // reward_bottomsheet_dialogfragment sits inside slot 2, the LinearLayoutCompat, and fills
        // slot 5, which is cast to RewardBottomSheetBinding.
        sIncludes.setIncludes(2, layoutNames1, new int[]{5}, new int[]{com.quanevan.R.layout.reward_bottomsheet_dialogfragment});
        String[] layoutNames2 = {"layout_cross_toolbar"};
        // layout_cross_toolbar sits inside slot 3, the Toolbar, and fills slot 6, which is cast to
        // LayoutCrossToolbarBinding.
        sIncludes.setIncludes(3, layoutNames2, new int[]{6}, new int[]{com.quanevan.R.layout.layout_cross_toolbar});
        // Each id maps to one slot. For example, R.id.rvPendingQuests maps to 32, the slot passed
        // as the RecyclerView argument, while R.id.xpQuestRoot maps to 7, which no parameter
        // receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.xpQuestRoot, 7);
        sViewsWithIds.put(com.quanevan.R.id.app_bar, 8);
        sViewsWithIds.put(com.quanevan.R.id.tv_xp_profile_name, 9);
        sViewsWithIds.put(com.quanevan.R.id.tv_xp_profile_name_axclaimation, 10);
        sViewsWithIds.put(com.quanevan.R.id.tv_xp_earned, 11);
        sViewsWithIds.put(com.quanevan.R.id.xp_earned_points, 12);
        sViewsWithIds.put(com.quanevan.R.id.tv_xp, 13);
        sViewsWithIds.put(com.quanevan.R.id.ivXpIcon, 14);
        sViewsWithIds.put(com.quanevan.R.id.xp_earned_today_points, 15);
        sViewsWithIds.put(com.quanevan.R.id.clRewards, 16);
        sViewsWithIds.put(com.quanevan.R.id.ivRewardGift, 17);
        sViewsWithIds.put(com.quanevan.R.id.tvRewardlabel, 18);
        sViewsWithIds.put(com.quanevan.R.id.tvRewardDesc, 19);
        sViewsWithIds.put(com.quanevan.R.id.ivViewReward, 20);
        sViewsWithIds.put(com.quanevan.R.id.clXpInfo, 21);
        sViewsWithIds.put(com.quanevan.R.id.xpinfoLabel, 22);
        sViewsWithIds.put(com.quanevan.R.id.task_completed, 23);
        sViewsWithIds.put(com.quanevan.R.id.task_total, 24);
        sViewsWithIds.put(com.quanevan.R.id.label_completed, 25);
        sViewsWithIds.put(com.quanevan.R.id.group_task_completed, 26);
        sViewsWithIds.put(com.quanevan.R.id.llQuestType, 27);
        sViewsWithIds.put(com.quanevan.R.id.tvQuestAll, 28);
        sViewsWithIds.put(com.quanevan.R.id.tvQuestCompleted, 29);
        sViewsWithIds.put(com.quanevan.R.id.tv_pending, 30);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_pending_task_list, 31);
        sViewsWithIds.put(com.quanevan.R.id.rvPendingQuests, 32);
        sViewsWithIds.put(com.quanevan.R.id.ivNoQuest, 33);
        sViewsWithIds.put(com.quanevan.R.id.tvNoQuestDataLabel, 34);
        sViewsWithIds.put(com.quanevan.R.id.tvNoQuestDataDesc, 35);
        sViewsWithIds.put(com.quanevan.R.id.groupNoQuestData, 36);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variableId, null value included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every observed-field change returns false and
        // ViewDataBinding schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
