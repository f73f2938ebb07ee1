/*
 * Creates the binding for a bottom-sheet options layout: mapBindings fills three slots, the root
 * at 0 and the two ids from the static table at 1 and 2, and the constructor hands slots 1 and 2
 * to the superclass. It then clears the root's layout tag, stores itself under R.id.dataBinding on
 * the root, and calls invalidateAll, which sets the flags to 1 and schedules a rebind. When
 * executeBindings runs it resets the flags to 0, so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

/**
 * Options sheet with a RecyclerView and a cancel label under a LinearLayoutCompat root. With no
 * expressions, executeBindings() only clears the flags.
 */
public final class OptionsSheetBinding extends FragmentBottomSheetOptionsBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor's invalidateAll() replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvOptions, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
  }

  public OptionsSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OptionsSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // ViewDataBinding.getBinding and DataBindingUtil look up this tag to return the existing
    // binding for the view.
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
    // Reports every variable id as accepted, though the value is never stored.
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
