/*
 * Concrete ProfileBinding that finds its views in an inflated row and hands them to the base
 * class. The public constructor calls mapBindings, which fills a 20-slot array from binding tags,
 * the id table and the include table, and then delegates to the private constructor. That
 * constructor passes the slots up, clears the tags, links the included child binding and marks
 * everything dirty. After that, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under a lock, and each call is forwarded to headerInclude, so parent and child are
 * invalidated, checked and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class ListItemUsersBindingSw600dpLandImpl extends ProfileBinding {
  /**
   * Declares one include: under the view in slot 1, layout_xp_points is inflated and its binding
   * is placed in slot 2, which the constructor casts to LinearTextBinding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 3 to 19; slots 0 and 1 are not listed here and are filled from the
   * layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a binding counts as pending from construction; the constructor's
   * invalidateAll then replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ListItemUsersBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 20 slots are needed because the highest index used is 19, from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ListItemUsersBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go by position into ProfileBinding; slots 17 and 19 are located by mapBindings but
    // are not passed on.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (LinearTextBinding) bindings[2]
        );
    // Binding tags are only needed while mapBindings scans the tree, so they are cleared from the
    // two tagged views afterwards.
    this.rootLayout.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Link the included layout's binding back to this one.
    ViewDataBinding binding = this.headerInclude;
    if (binding != null) {
        setContainedBinding(binding);
    }
    // Storing the binding under R.id.dataBinding lets the data binding library find this binding
    // again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after every field is set, because it touches headerInclude and schedules a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    // Outside the lock; the child binding has its own flags and locking.
    headerInclude.invalidateAll();
    // Schedules executeBindings for a later frame instead of binding right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are clear here, but the binding still counts as pending while the included child
    // has work left.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before any work runs, so an invalidation that arrives during execution
        // sets them again and is not lost.
        mDirtyFlags = 0;
    }
    // Runs the included child's pending bindings through the base class helper.
    executeBindingsOn(headerInclude);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so it observes lifecycle-aware data with the same
    // lifetime as this binding.
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(
        1
        , new String[] {"layout_xp_points"}, new int[] {2}, new int[] {R.layout.layout_xp_points});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvProfileChar, 3);
    sViewsWithIds.put(R.id.ivProfile, 4);
    sViewsWithIds.put(R.id.iv_profile_badge, 5);
    sViewsWithIds.put(R.id.tvUserName, 6);
    sViewsWithIds.put(R.id.tv_tier_level, 7);
    sViewsWithIds.put(R.id.iv_badge_star, 8);
    sViewsWithIds.put(R.id.tv_follow, 9);
    sViewsWithIds.put(R.id.image_container, 10);
    sViewsWithIds.put(R.id.ivFirstImage, 11);
    sViewsWithIds.put(R.id.ivSecondImage, 12);
    sViewsWithIds.put(R.id.ivThirdImage, 13);
    sViewsWithIds.put(R.id.tvPostCount, 14);
    sViewsWithIds.put(R.id.tv_post, 15);
    sViewsWithIds.put(R.id.tv_followers_count, 16);
    sViewsWithIds.put(R.id.label_followers, 17);
    sViewsWithIds.put(R.id.tv_likes_received_count, 18);
    sViewsWithIds.put(R.id.label_likes_received, 19);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no observable local fields exist, so every change
    // notification returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
