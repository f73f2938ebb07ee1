package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding whose executeBindings() only clears the flags; its views are located through the id map below.
 */
public final class QuestsRewardsBinding extends ScreenBaseBinding {

    /**
     * Maps view ids to slots 1 to 16. Slot 0 is the root, so 17 slots are requested from mapBindings().
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRewards, 1);
        sViewsWithIds.put(R.id.ivRewardGift, 2);
        sViewsWithIds.put(R.id.tvRewardlabel, 3);
        sViewsWithIds.put(R.id.tvRewardDesc, 4);
        sViewsWithIds.put(R.id.tvViewReward, 5);
        sViewsWithIds.put(R.id.xp_earned_points, 6);
        sViewsWithIds.put(R.id.task_completed, 7);
        sViewsWithIds.put(R.id.wrapper_pending_task_list, 8);
        sViewsWithIds.put(R.id.tvQuestAll, 9);
        sViewsWithIds.put(R.id.tvQuestCompleted, 10);
        sViewsWithIds.put(R.id.tv_pending, 11);
        sViewsWithIds.put(R.id.rvPendingQuests, 12);
        sViewsWithIds.put(R.id.ivNoQuest, 13);
        sViewsWithIds.put(R.id.tvNoQuestDataLabel, 14);
        sViewsWithIds.put(R.id.tvNoQuestDataDesc, 15);
        sViewsWithIds.put(R.id.groupNoQuestData, 16);
    }

    /**
     * Starts as -1L, with all 64 bits set. The constructor's call to invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public QuestsRewardsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private QuestsRewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is wrapper_pending_task_list and slot 0 is the root layout.
        super(bindingComponent, root, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) this.bottomContainer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
