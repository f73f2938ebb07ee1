/*
 * Binds a layout whose root view, slot 0 of the array mapBindings fills, is cast to
 * ConstraintLayout, with one AppCompatImageView found by id in slot 1. The public constructor maps
 * the views and delegates to the private one, which hands them to the parent, clears the
 * rootLayout tag, stores itself on the root and calls invalidateAll(). With nothing bound,
 * mDirtyFlags is the only state: invalidateAll() sets it, executeBindings() clears it and
 * hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class BadgeBinding extends LayoutImageBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quanevan.R.id.badge, 1);
  }

  public BadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // A two-slot array: slot 0 holds the tagged root and slot 1 the view whose id sViewsWithIds
    // maps to 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private BadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
      , (AppCompatImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      , bindingComponent
    );
    this.rootLayout.setTag(null);
    root.setTag(com.quanevan.R.id.dataBinding, this);
    invalidateAll();
  }

  // Clears the dirty flags; this layout has no expressions to bind.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // Whether bindings are still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks everything dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit (1). hasPendingBindings() reports pending until executeBindings() clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Any nonzero value means pending; the all-ones initializer lasts only until the constructor
   * body calls invalidateAll().
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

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
