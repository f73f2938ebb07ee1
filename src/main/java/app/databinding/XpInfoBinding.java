/*
 * Connects a small toolbar layout with a close icon, a title and an info icon to a four-slot
 * bindings array and hands the views to the superclass. The binding cycle holds no data and only
 * sets, reports and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class XpInfoBinding extends LayoutCrossToolbarBinding {
  public static final SparseIntArray viewIds;

  /**
   * -1 sets every bit, so the binding reads as pending until executeBindings clears it.
   */
  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivCrossXpModel, 1);
    viewIds.put(R.id.tv_toolbar_title, 2);
    viewIds.put(R.id.iv_xp_info, 3);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value reads as pending; 0x2 serves only as the nonzero marker.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  public XpInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root ConstraintLayout at 0 and the three ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private XpInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This superclass takes the root view first and the binding component last, with the three
    // views and the root layout in between.
    super(root,
        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[2],
        (ConstraintLayout) bindings[0],
        bindingComponent);
    clRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Invalidating only after the root is tagged means the first rebind runs on a fully registered
    // binding.
    invalidateAll();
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
