/*
 * Binds the edit-profile-picture layout to its views. A static id-to-slot table tells
 * ViewDataBinding.mapBindings where to put each view that has an id, and the private constructor
 * hands the found views to the base class by slot. The layout binds no variables or observed
 * fields, so the dirty-flag methods only track whether a rebind is pending: invalidateAll marks
 * one and requests it, executeBindings clears it, and hasPendingBindings reports it.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentEditProfilePicBindingImpl extends EditProfileBindingBase {
  /**
   * Slot numbers start at 1 because slot 0 of the mapped array holds the root; the 11 ids plus the
   * root give the 12 slots asked for below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_toolbar_title, 2);
    sViewsWithIds.put(R.id.tv_save, 3);
    sViewsWithIds.put(R.id.v_profile_pic_overlay, 4);
    sViewsWithIds.put(R.id.iv_profile_pic, 5);
    sViewsWithIds.put(R.id.tv_profile_char_name, 6);
    sViewsWithIds.put(R.id.tv_help_text, 7);
    sViewsWithIds.put(R.id.btn_select_image, 8);
    sViewsWithIds.put(R.id.btn_remove, 9);
    sViewsWithIds.put(R.id.btn_change, 10);
    sViewsWithIds.put(R.id.btn_crop, 11);
  }

  public FragmentEditProfilePicBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns an array of 12, so every index the private
    // constructor reads must stay below 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the base binding.
  private FragmentEditProfilePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the table above, so slot 10 is btn_change and slot 1 is iv_back; a view of
    // another class at a slot throws ClassCastException here.
    super(bindingComponent, root, (MaterialButton) bindings[10], (MaterialButton) bindings[9], (MaterialButton) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
    // Views with ids that the base binding does not keep
    MaterialButton btnCrop = (MaterialButton) bindings[11];
    AppCompatTextView tvSave = (AppCompatTextView) bindings[3];
    View profilePicOverlay = (View) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding lets DataBindingUtil return this same binding
    // for the root later instead of building a new one.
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
