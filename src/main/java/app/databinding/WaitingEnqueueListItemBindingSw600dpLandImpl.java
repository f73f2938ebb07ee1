/*
 * Binds a feed-item layout for wide landscape screens. The public constructor maps the tree into
 * 16 slots: slot 0 is the root, slot 1 is the ConstraintLayout holding the includes, slots 2 to 4
 * are the included bindings and slots 5 to 15 are the id-bearing views. The private constructor
 * passes the slots to the base class and attaches the included bindings as children. It then
 * clears the tags, registers itself on the root and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Feed preview with three included layouts inside the ConstraintLayout at index 1. hasPendingBindings(),
 * invalidateAll(), executeBindings() and setLifecycleOwner() all extend to those three child bindings.
 */
public final class WaitingEnqueueListItemBindingSw600dpLandImpl extends CreationFeedBaseBinding {
  /**
   * The 16 matches the slot count given to mapBindings, and the include table is sized to the same
   * number of slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // These are the layout names of the three includes, placed in slots 2, 3 and 4 inside the view
    // at slot 1.
    String[] layouts = {"profile_pic_layout", "layout_xp_points", "layout_joyride_info"};
    // The three arrays are parallel: the name, slot and layout resource at each position describe
    // the same include.
    sIncludes.setIncludes(1, layouts,
        new int[]{2, 3, 4}, new int[]{R.layout.profile_pic_layout, R.layout.layout_xp_points,
            R.layout.layout_joyride_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFeedPreview, 5);
    sViewsWithIds.put(R.id.likeAnim, 6);
    sViewsWithIds.put(R.id.starAnim, 7);
    sViewsWithIds.put(R.id.wrapper_like, 8);
    sViewsWithIds.put(R.id.iv_like, 9);
    sViewsWithIds.put(R.id.tv_like, 10);
    sViewsWithIds.put(R.id.tv_comments, 11);
    sViewsWithIds.put(R.id.tvUserName, 12);
    sViewsWithIds.put(R.id.tvUserTierLevel, 13);
    sViewsWithIds.put(R.id.mediaBarrier, 14);
    sViewsWithIds.put(R.id.tvFeedDesc, 15);
  }

  public WaitingEnqueueListItemBindingSw600dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private WaitingEnqueueListItemBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order. Slot 2 is cast to
    // ProfilePicBinding, slot 3 to LinearTextBinding and slot 4 to LinearContainerBinding,
    // matching the include order in the static block.
    super(bindingComponent, root, (ProfilePicBinding) bindings[2],
        (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[9],
        (ImageView) bindings[6], (LinearContainerBinding) bindings[4],
        (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[7],
        (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[13], (LinearLayoutCompat) bindings[8],
        (LinearTextBinding) bindings[3]);
    // The children are null-checked here but not in hasPendingBindings(), invalidateAll(),
    // setLifecycleOwner() or executeBindings(), which assume all three includes exist.
    if (this.captionInclude != null) {
      // setContainedBinding makes this binding the child's container, so rebind requests from the
      // child are routed through this binding.
      setContainedBinding(this.captionInclude);
    }
    if (this.actionsInclude != null) {
      setContainedBinding(this.actionsInclude);
    }
    // Clearing the tags removes the marker tags that mapBindings used to find the bound views.
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.xpInclude != null) {
      setContainedBinding(this.xpInclude);
    }
    // This lets the library return this binding for the root instead of binding the view again.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child checks run after this binding's lock is released, and each child guards its own
    // flags.
    if (captionInclude.hasPendingBindings()) {
      return true;
    }
    if (xpInclude.hasPendingBindings()) {
      return true;
    }
    if (actionsInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 8 is this binding's full-refresh bit. Each include is then refreshed in turn before requestRebind().
      mDirtyFlags = 8L;
    }
    // Each child marks itself fully dirty, so the next executeBindingsOn call rebinds the child
    // completely.
    captionInclude.invalidateAll();
    xpInclude.invalidateAll();
    actionsInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Each child gets the same owner, so any LiveData observed in the includes follows the same
    // lifecycle as this binding.
    captionInclude.setLifecycleOwner(owner);
    xpInclude.setLifecycleOwner(owner);
    actionsInclude.setLifecycleOwner(owner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a change that arrives while they execute
      // sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // There are no expressions of its own: it clears its flags, then calls executeBindingsOn() on each include.
    executeBindingsOn(captionInclude);
    executeBindingsOn(xpInclude);
    executeBindingsOn(actionsInclude);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports success for any variable id without storing anything, because the layout has no
    // variables of its own.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No fields are observed, so no field change marks this binding dirty.
    return false;
  }
}
