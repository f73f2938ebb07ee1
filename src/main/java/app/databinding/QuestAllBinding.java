/*
 * Creates the binding for a layout with a single text view under a ConstraintLayout root: the
 * static table puts tvQuestAll at slot 1, mapBindings fills two slots, and the constructor passes
 * slot 1 to the superclass. It registers itself under R.id.dataBinding on the root and calls
 * invalidateAll. That sets the flags to 1 and schedules a rebind, which executeBindings answers by
 * setting them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * One text view at index 1 under a root ConstraintLayout. With no expressions, executeBindings() only clears the
 * flags.
 */
public final class QuestAllBinding extends CustomTabRewardsBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor's invalidateAll() replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvQuestAll, 1);
  }

  public QuestAllBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private QuestAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // mapBindings reads the root's layout tag to place it in slot 0; after the superclass call
    // that tag is cleared.
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
    // No field changes are tracked, so this never asks for a rebind.
    return false;
  }
}
