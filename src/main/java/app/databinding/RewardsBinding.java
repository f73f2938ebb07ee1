/*
 * Binds the rewards sheet layout and passes the found views to RewardBottomSheetBinding.
 * mapBindings fills ten slots from the include and ID tables. The included coming-soon layout
 * becomes a child binding, and every invalidate, pending check, rebind and lifecycle owner is
 * forwarded to it. There are no variables or observed fields, so the dirty flags only mark pending
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class RewardsBinding extends RewardBottomSheetBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * -1L makes a new binding pending until the first rebind clears it; any nonzero value counts as
   * pending.
   */
  public long mDirtyFlags = -1L;

  public RewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 10 is one more than the highest slot, 9 for groupNoQuestData.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (LabeledLinearBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.clRewardHolder.setTag(null);
    // Link the included layout's binding back to this one.
    ViewDataBinding binding = this.includedBinding;
    if (binding != null) {
        // After this link, rebind requests from the included layout go through this binding.
        setContainedBinding(binding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full reset also rebinds the coming-soon layout.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the child still makes this binding report true.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clearing the flags is all the local work; the child's pending bindings then run.
    executeBindingsOn(includedBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits inside slot 0, the root clRewardHolder, and reward_comingsoon_layout fills
    // slot 1, the LabeledLinearBinding cast in the constructor.
    sIncludes.setIncludes(
        0
        , new String[] {"reward_comingsoon_layout"}, new int[] {1}, new int[] {R.layout.reward_comingsoon_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_label_my_rewards, 2);
    sViewsWithIds.put(R.id.tv_close, 3);
    sViewsWithIds.put(R.id.tab_options, 4);
    sViewsWithIds.put(R.id.rv_badge, 5);
    sViewsWithIds.put(R.id.ivNoQuest, 6);
    sViewsWithIds.put(R.id.tvNoQuestDataLabel, 7);
    sViewsWithIds.put(R.id.tvNoQuestDataDesc, 8);
    sViewsWithIds.put(R.id.groupNoQuestData, 9);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Every variable id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this always returns false and never schedules a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
