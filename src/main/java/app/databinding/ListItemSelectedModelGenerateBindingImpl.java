/*
 * Attaches the selected-model item layout used on the generate screen to a
 * ModelPreviewBaseBinding. Thirteen ids map to slots 1 to 13, and slot 0 holds the root
 * ConstraintLayout. The private constructor passes seven views to the base. The views in slots 5,
 * 6, 8, 9, 10 and 11 are mapped but not kept in any field here. No variable is bound, so the dirty
 * flag only marks whether the first pass is still due.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemSelectedModelGenerateBindingImpl extends ModelPreviewBaseBinding {

  /**
   * The slot index given to each id must equal the bindings[] index cast for it in the private
   * constructor.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_model_preview, 1);
    sViewsWithIds.put(R.id.tv_model_name, 2);
    sViewsWithIds.put(R.id.tv_creator, 3);
    sViewsWithIds.put(R.id.tv_strength_percentage, 4);
    sViewsWithIds.put(R.id.barrier_name_perc, 5);
    sViewsWithIds.put(R.id.barrier_cross_and_arrow_icon, 6);
    sViewsWithIds.put(R.id.iv_cross, 7);
    sViewsWithIds.put(R.id.barrier_model_basic_info, 8);
    sViewsWithIds.put(R.id.wrapper_strength, 9);
    sViewsWithIds.put(R.id.model_strength_current_progress, 10);
    sViewsWithIds.put(R.id.model_strength_max_progress, 11);
    sViewsWithIds.put(R.id.seekbar_model_strength, 12);
    sViewsWithIds.put(R.id.group_strength, 13);
  }
  // Dirty Flag
  public long mDirtyFlags = -1L;

  public ListItemSelectedModelGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
     // Fourteen slots: the thirteen mapped ids plus the root at 0.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ListItemSelectedModelGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order: group 13, cross 7, preview 1, seekbar 12, creator
    // 3, name 2, percentage 4.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can return it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The only bit ever set; it stays until executeBindings clears it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Pending only between invalidateAll and the next pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No data to apply, so a pass only resets the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so changes never rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
