/*
 * Binds the views of a layout rooted at a NestedScrollView to the typed fields of
 * HomeScreenBinding. The static table gives each view id a slot from 1 to 24. The public
 * constructor has ViewDataBinding.mapBindings fill a 25-slot array with the root at slot 0, and
 * the private constructor casts each slot to its widget type and passes it up. Construction ends
 * by tagging the root with this binding and calling invalidateAll(), which marks the binding
 * dirty. executeBindings() only clears that mark, since no variables or observable fields are
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FragmentXpUseNowBindingImpl extends HomeScreenBinding {

  /**
   * Maps each layout view id to its slot in the array mapBindings() returns; the largest slot is
   * 24, so that array needs 25 entries with slot 0 left for the root.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.cl_rewards_unlocked, 2);
    sViewsWithIds.put(R.id.tv_label_rewards_unlocked, 3);
    sViewsWithIds.put(R.id.iv_cross_rewards, 4);
    sViewsWithIds.put(R.id.tv_label_choose_count, 5);
    sViewsWithIds.put(R.id.rv_reward_badge, 6);
    sViewsWithIds.put(R.id.tv_note, 7);
    sViewsWithIds.put(R.id.fl_button, 8);
    sViewsWithIds.put(R.id.tv_btn_bg, 9);
    sViewsWithIds.put(R.id.tv_btn_done, 10);
    sViewsWithIds.put(R.id.tv_reward_count, 11);
    sViewsWithIds.put(R.id.cl_badge_received, 12);
    sViewsWithIds.put(R.id.iv_cross, 13);
    sViewsWithIds.put(R.id.tv_label_rewards_claimed, 14);
    sViewsWithIds.put(R.id.tv_label_count, 15);
    sViewsWithIds.put(R.id.vp_badge, 16);
    sViewsWithIds.put(R.id.iv_purple_shadow, 17);
    sViewsWithIds.put(R.id.tv_wohoo, 18);
    sViewsWithIds.put(R.id.label_badge_received, 19);
    sViewsWithIds.put(R.id.btn_use_now, 20);
    sViewsWithIds.put(R.id.tv_learn_more, 21);
    sViewsWithIds.put(R.id.group_reward_claimed, 22);
    sViewsWithIds.put(R.id.flGif, 23);
    sViewsWithIds.put(R.id.ivGifReward, 24);
  }
  // Dirty Flag
  public long mDirtyFlags = -1L;

  public FragmentXpUseNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
     // 25 is one more than the largest slot in sViewsWithIds, and the null means there are no
     // included layouts to map.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  private FragmentXpUseNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order, so each cast picks its
    // slot by index: the first argument is slot 20, the view mapped from btn_use_now. A slot
    // holding a different widget class than its cast throws ClassCastException here.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[23]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // Storing this binding under the dataBinding tag key lets code holding only the root view get
    // back to its binding; the plain tag of slot 0 was cleared just before.
    root.setTag(R.id.dataBinding, this);
    // Called last, after every field is assigned, so the rebind it requests sees a fully built
    // binding; it moves mDirtyFlags from -1 to 1.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The flag is written under the lock, but requestRebind() is called only after the lock is
    // released.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the starting value of -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears the dirty mark without writing any view, since nothing is bound;
        // hasPendingBindings() then returns false until invalidateAll() runs again.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no local field id is handled and every change
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
