/*
 * Binds a style-picker layout with no included layouts and hands only the styles RecyclerView to
 * RecyclerBaseBinding. Its dirty flags only mark whether a rebind is pending, and a rebind just
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quanevan.R;

public final class StyleSelectorBinding extends RecyclerBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public StyleSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are no includes, so null is passed; the size 4 is one more than the highest slot, 3
    // for rv_styles_grid, and slot 0 is the root LinearLayoutCompat.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private StyleSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Without a child binding, invalidating touches only this binding's flag before scheduling a
    // rebind.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind, since there are no expressions or children to run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_expand_collapse, 1);
    sViewsWithIds.put(R.id.label_select_style, 2);
    sViewsWithIds.put(R.id.rv_styles_grid, 3);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Every variable id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
