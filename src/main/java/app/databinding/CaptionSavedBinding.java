/*
 * Binds a caption-saved layout whose ConstraintLayout root holds three image views and one text
 * view, each found by id. The static id table tells mapBindings which slot each view lands in. The
 * constructor passes those slots to the superclass, registers itself on the root view and requests
 * a first rebind. With no bound expressions, the dirty flags only move from -1 to 1 in the
 * constructor and to 0 when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CaptionSavedBinding extends IconsBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work; the invalidateAll() call in the constructor
   * narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is left for the root, so the four ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_plus, 1);
    sViewsWithIds.put(R.id.iv_my_upload, 2);
    sViewsWithIds.put(R.id.iv_check_icon, 3);
    sViewsWithIds.put(R.id.label_caption_saved, 4);
  }

  public CaptionSavedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CaptionSavedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives slots in the order 0, 3, 2, 1, 4, not in table order, so editing the
    // table means keeping these indexes in step.
    super(bindingComponent, root, (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4]);
    this.root.setTag(null);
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
      // There are no expressions, so executeBindings() only clears the dirty flags.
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
    return false;
  }
}
