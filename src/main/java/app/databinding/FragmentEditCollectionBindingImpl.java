/*
 * Maps eight slots, the root at 0 and seven ids at 1 to 7, and passes five of them to
 * FragmentEditCollectionBinding; slots 1 to 3 are mapped but not kept. The view each base field
 * gets follows its slot number in sViewsWithIds, not the field names, so renumbering an id changes
 * which view a field receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Edit-name form with seven views by id under a ConstraintLayout root. With no expressions, executeBindings()
 * only clears the flags.
 */
public final class FragmentEditCollectionBindingImpl extends FragmentEditCollectionBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor's invalidateAll() replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_expand_collapse, 1);
    sViewsWithIds.put(R.id.label_edit_info, 2);
    sViewsWithIds.put(R.id.label_name, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.tv_error_name, 5);
    sViewsWithIds.put(R.id.btn_save, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
  }

  public FragmentEditCollectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentEditCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, btnSubmit gets slot 6 (btn_save), etInput slot 4 (et_name), inputContainer slot
    // 0 (the root), tvHint slot 7 (tv_cancel) and tvCounter slot 5 (tv_error_name).
    super(bindingComponent, root, (MaterialButton) bindings[6], (AppCompatEditText) bindings[4],
        (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[5]);
    // inputContainer is slot 0, the root, so this clears the root's tag before the binding is
    // stored on it.
    this.inputContainer.setTag(null);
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
    // Every id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no local field id can match.
    switch (localFieldId) {
    }
    return false;
  }
}
