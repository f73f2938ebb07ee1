/*
 * Binds a media card layout whose root ConstraintLayout sits in slot 0 and whose seven id-tagged
 * views fill slots 1 to 7. The private constructor passes the root and six views to
 * ImageGroupBinding and keeps the FlexboxLayout only as a local. It then clears the root's plain
 * tag, records this binding under the dataBinding key and schedules a first rebind. No variables
 * are declared, so rebinds only clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class SharedCreationBinding extends ImageGroupBinding {
  /**
   * Maps view ids to slots 1 to 7; the root takes slot 0 without an entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivExplore, 1);
    sViewsWithIds.put(R.id.tv_video_duration, 2);
    sViewsWithIds.put(R.id.wrapper_like_comment, 3);
    sViewsWithIds.put(R.id.tv_like, 4);
    sViewsWithIds.put(R.id.tv_comments, 5);
    sViewsWithIds.put(R.id.group_shared_creation, 6);
    sViewsWithIds.put(R.id.ivCheckIcon, 7);
  }

  public SharedCreationBinding(DataBindingComponent bindingComponent, View root) {
    // The size 8 is the root plus the seven ids, and it must grow with the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the base binding.
  private SharedCreationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the order 0, 6, 7, 1, 5, 4, 2, so tv_comments in slot 5 is passed before tv_like
    // in slot 4, matching the base parameters and not the table order.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (Group) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    // View with an id that the base binding does not keep
    FlexboxLayout wrapperLikeComment = (FlexboxLayout) bindings[3];
    // Clears the plain tag on the root view handed to the base; the keyed binding tag set next is
    // unaffected.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the single pending rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the rebind because no values are bound.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any variableId although none exists.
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
