/*
 * Binds a toolbar layout whose root Toolbar sits in slot 0 and whose 15 id-tagged views fill slots
 * 1 to 15 of the array built by mapBindings. The private constructor passes seven of those views
 * to ToolbarProfileBinding, records this binding on the root view and marks everything dirty. The
 * layout declares no variables, so a rebind only clears mDirtyFlags. setVariable and onFieldChange
 * accept input without acting on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class HeaderToolbarBinding extends ToolbarProfileBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is absent here and is read as the
   * Toolbar root in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_navigation_icon, 1);
    sViewsWithIds.put(R.id.toolbar_title_start_margin, 2);
    sViewsWithIds.put(R.id.title_start_barrier, 3);
    sViewsWithIds.put(R.id.guideline_header_start, 4);
    sViewsWithIds.put(R.id.tv_toolbar_title, 5);
    sViewsWithIds.put(R.id.tv_tier_level, 6);
    sViewsWithIds.put(R.id.guideline_header_end, 7);
    sViewsWithIds.put(R.id.tv_upgrade_to_pro, 8);
    sViewsWithIds.put(R.id.tv_bookmark, 9);
    sViewsWithIds.put(R.id.iv_share, 10);
    sViewsWithIds.put(R.id.ivMoreOptions, 11);
    sViewsWithIds.put(R.id.dummyView, 12);
    sViewsWithIds.put(R.id.ivReset, 13);
    sViewsWithIds.put(R.id.tvDone, 14);
    sViewsWithIds.put(R.id.barrierEnd, 15);
  }

  public HeaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 16 is the root slot plus the 15 ids above, and it must grow in step with the
    // table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the base binding.
  private HeaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 11, 1, 10, 2, 6, 5, 8 in the base constructor's parameter order; a layout view
    // whose type no longer matches its cast throws ClassCastException here.
    super(bindingComponent, root, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[10], (View) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8]);
    // Views with ids that the base binding does not keep
    Barrier barrierEnd = (Barrier) bindings[15];
    AppCompatImageView dummyView = (AppCompatImageView) bindings[12];
    Guideline guidelineHeaderEnd = (Guideline) bindings[7];
    Guideline guidelineHeaderStart = (Guideline) bindings[4];
    AppCompatImageView ivReset = (AppCompatImageView) bindings[13];
    Barrier titleStartBarrier = (Barrier) bindings[3];
    AppCompatTextView tvBookmark = (AppCompatTextView) bindings[9];
    AppCompatTextView tvDone = (AppCompatTextView) bindings[14];
    ((Toolbar) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding key so it can be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after every view is in place, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because there are no variables; it means everything is pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any flag bit is still set, such as the 0x1 left by
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any variableId, so callers never see a variable refused.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change notice returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
