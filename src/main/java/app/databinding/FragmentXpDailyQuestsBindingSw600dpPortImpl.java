/*
 * Binds the sw600dp portrait variant of the daily XP quests screen onto ResultDetailBinding, a
 * layout of 37 objects with three included layouts at slots 4, 5 and 6. mapBindings fills the
 * slots from the includes table and the id table. The private constructor casts them in
 * ResultDetailBinding's parameter order and passes null for one parameter. It then clears view
 * tags, links whichever includes are non-null, tags the root and calls invalidateAll. Every
 * lifecycle method updates dirtyFlags under the lock and then visits includeProgress, includeInfo
 * and footerInclude in that fixed order.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Three included layouts ride along with this binding; executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() forward to each of them.
 */
public final class FragmentXpDailyQuestsBindingSw600dpPortImpl extends ResultDetailBinding {

    /**
     * 37 slots, 0 to 36; the table is created in its initializer so the static block can fill it.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(37);
    public static final SparseIntArray sViewsWithIds;

    static {
        // leaderboard_myrank_quest_layout is included inside the view at slot 1, and its binding
        // fills slot 4.
        includes.setIncludes(1,
                new String[] {"leaderboard_myrank_quest_layout"},
                new int[] {4},
                new int[] {com.quanevan.R.layout.leaderboard_myrank_quest_layout});
        // reward_bottomsheet_dialogfragment is included inside slot 2, and its binding fills slot
        // 5.
        includes.setIncludes(2,
                new String[] {"reward_bottomsheet_dialogfragment"},
                new int[] {5},
                new int[] {com.quanevan.R.layout.reward_bottomsheet_dialogfragment});
        // layout_cross_toolbar is included inside slot 3, the Toolbar, and its binding fills slot
        // 6.
        includes.setIncludes(3,
                new String[] {"layout_cross_toolbar"},
                new int[] {6},
                new int[] {com.quanevan.R.layout.layout_cross_toolbar});
        // Slots 7 to 36 are located by id; each number has to match its cast in the private
        // constructor.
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

    /**
     * All bits are set. This initializer runs after the super constructor returns, and
     * invalidateAll() at the end of the constructor sets the value to 8.
     */
    public long dirtyFlags = -1;

    public FragmentXpDailyQuestsBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, sViewsWithIds));
    }

    private FragmentXpDailyQuestsBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ResultDetailBinding's parameter order, not slot order. Slots 4, 5 and 6 go
        // in as StatsBinding, RewardBottomSheetBinding and LayoutCrossToolbarBinding, and one
        // parameter is given null, so that base field holds no view.
        super(bindingComponent, root, (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[21],
                (Group) bindings[36], (Group) bindings[26], (AppCompatImageView) bindings[33],
                (AppCompatImageView) bindings[20], (LinearLayoutCompat) bindings[2], (StatsBinding) bindings[4],
                (LinearLayoutCompat) bindings[27], (RewardBottomSheetBinding) bindings[5],
                (RecyclerView) bindings[32], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24],
                (Toolbar) bindings[3], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[1],
                null, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[15],
                (ConstraintLayout) bindings[0], (LayoutCrossToolbarBinding) bindings[6], (AppCompatTextView) bindings[22]);
        // This and the setTag(null) calls below clear the view tags of four base fields; the root
        // is tagged with this binding only afterwards.
        this.actionsFirst.setTag(null);
        // Each include that is present gets this binding in its mContainingBinding field before invalidateAll() runs.
        if (this.includeProgress != null) {
            setContainedBinding(this.includeProgress);
        }
        if (this.includeInfo != null) {
            setContainedBinding(this.includeInfo);
        }
        this.toolbar.setTag(null);
        this.cardSecond.setTag(null);
        this.cardFourth.setTag(null);
        if (this.footerInclude != null) {
            setContainedBinding(this.footerInclude);
        }
        // Lets DataBindingUtil return this binding for the root view.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Runs after every include has been linked, so rebind requests the includes make are
        // passed up to this binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, and the three includes then rebind one after another in
            // a fixed order.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.includeProgress);
        executeBindingsOn(this.includeInfo);
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked before any include, and the checks stop at the
        // first include that reports pending work.
        if (this.includeProgress.hasPendingBindings()) {
            return true;
        }
        if (this.includeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 (value 8) rather than 1; hasPendingBindings() only tests for nonzero, so any set bit counts.
            dirtyFlags = 8;
        }
        // The includes are reset before requestRebind is called on this binding.
        this.includeProgress.invalidateAll();
        this.includeInfo.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes get the same owner as this binding, in the same order the other
        // methods use.
        this.includeProgress.setLifecycleOwner(lifecycleOwner);
        this.includeInfo.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }
}
