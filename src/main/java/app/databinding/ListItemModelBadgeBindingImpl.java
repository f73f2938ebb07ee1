/*
 * Concrete badge binding that maps four slots (root at 0 and three views by id) and passes them to
 * ListItemModelBadgeBinding. It holds no variables, so invalidateAll() only sets the dirty flag
 * and requests a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemModelBadgeBindingImpl extends ListItemModelBadgeBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_model_preview, 1);
    sViewsWithIds.put(R.id.tv_selected_model, 2);
    sViewsWithIds.put(R.id.tv_model_priority_percent, 3);
  }

  public ListItemModelBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the base binding.
  private ListItemModelBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (tv_model_priority_percent) is passed as the name text and slot 2 (tv_selected_model)
    // as the subtitle, following the base constructor's parameter order.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Every id is reported as set and the value is discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this returns false and no rebind follows.
    switch (localFieldId) {
    }
    return false;
  }
}
