/*
 * Binds a follow-list row made of profile views and one included points layout, and keeps that
 * include in step with the row. The constructor maps ten slots (the include at slot 1 and eight
 * views by id) and hands them to the base class. It then registers the include held in
 * thumbBinding as contained and calls invalidateAll(). The lifecycle, invalidate, pending-check
 * and execute calls each act on this binding's own flag or owner first and then on thumbBinding,
 * so the include rebinds whenever the row does.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemFollowBindingImpl extends XpProfileBaseBinding {

  // layout_xp_points is included at binding index 1 under the root view
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Ten slots: 0 is the root, 1 the include, 2 to 9 the views listed below. setIncludes(0, ...)
    // records that the include sits directly under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    String[] includeLayouts = {"layout_xp_points"};
    int[] includeIDs = {1};
    int[] layoutIds = {R.layout.layout_xp_points};
    sIncludes.setIncludes(0, includeLayouts, includeIDs, layoutIds);
  }

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.v_profile_pic_overlay, 2);
    sViewsWithIds.put(R.id.ivProfileImage, 3);
    sViewsWithIds.put(R.id.tvProfileChar, 4);
    sViewsWithIds.put(R.id.iv_profile_badge, 5);
    sViewsWithIds.put(R.id.tvUserName, 6);
    sViewsWithIds.put(R.id.tv_tier_level, 7);
    sViewsWithIds.put(R.id.iv_badge_star, 8);
    sViewsWithIds.put(R.id.tv_Follow, 9);
  }
  // Dirty Flag
  public long mDirtyFlags = -1L;

  public ListItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ListItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (LinearTextBinding) bindings[1]
        );
    containerLayout.setTag(null);
    ViewDataBinding includedBinding = this.thumbBinding;
    // Only a non-null thumbBinding is linked; once contained, its rebind requests go through this
    // binding.
    if (includedBinding != null) {
        setContainedBinding(includedBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidating the include as well means one call marks both bindings dirty before the single
    // requestRebind().
    thumbBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // With the own flag clear, the row still counts as pending while the include has unexecuted
    // work.
    if (thumbBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    thumbBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings after this binding's flag is cleared, outside the lock.
    executeBindingsOn(thumbBinding);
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
