/*
 * Binds the community search layout: mapBindings fills ten slots, the root at 0 and the nine ids
 * of sViewsWithIds at 1 to 9. Only the search field in slot 2 and the default search text in slot
 * 5 go to FormFieldBinding, and the other views are cast to locals. With no variables or
 * expressions, the dirty flag is all the state there is: invalidateAll() sets it to 1 and requests
 * a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class FragmentCommuSearchBinding extends FormFieldBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lltopSearch, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.ivClearText, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tvDefaultSearch, 5);
    sViewsWithIds.put(R.id.barrierSearch, 6);
    sViewsWithIds.put(R.id.tvLabelResults, 7);
    sViewsWithIds.put(R.id.rvSearch, 8);
    sViewsWithIds.put(R.id.noRecentSearchItem, 9);
  }

  public FragmentCommuSearchBinding(DataBindingComponent bindingComponent, View root) {
    // Null because no included layouts are mapped; 10 is one slot per id plus one for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the base binding.
  private FragmentCommuSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[5]);
    // Views with ids that the base binding does not keep
    Barrier barrierSearch = (Barrier) bindings[6];
    AppCompatImageView ivClearText = (AppCompatImageView) bindings[3];
    LinearLayout lltopSearch = (LinearLayout) bindings[1];
    AppCompatTextView noRecentSearchItem = (AppCompatTextView) bindings[9];
    RecyclerView rvSearch = (RecyclerView) bindings[8];
    AppCompatTextView tvCancel = (AppCompatTextView) bindings[4];
    AppCompatTextView tvLabelResults = (AppCompatTextView) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // With no expressions, executing only clears the flag.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Every id is reported as set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
