/*
 * Connects the profile picture edit layout to its twelve mapped slots: the root at 0 and eleven
 * views at 1 to 11. The constructor passes eight of the views to the superclass, tags the root
 * with this binding and invalidates. With no variables or observed fields, a binding pass only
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
import com.google.android.material.button.MaterialButton;

public final class ProfilePicEditBinding extends EditProfileBindingBase {
  /**
   * Resource id to slot index; the eleven ids fill slots 1 to 11, and slot 0 is the root
   * ConstraintLayout.
   */
  public static final SparseIntArray viewIds;

  /**
   * -1 has every bit set, so the binding reads as pending from construction until executeBindings
   * runs.
   */
  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iv_back, 1);
    viewIds.put(R.id.tv_toolbar_title, 2);
    viewIds.put(R.id.tv_save, 3);
    viewIds.put(R.id.v_profile_pic_overlay, 4);
    viewIds.put(R.id.iv_profile_pic, 5);
    viewIds.put(R.id.tv_profile_char_name, 6);
    viewIds.put(R.id.tv_help_text, 7);
    viewIds.put(R.id.btn_select_image, 8);
    viewIds.put(R.id.btn_remove, 9);
    viewIds.put(R.id.btn_change, 10);
    viewIds.put(R.id.btn_crop, 11);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true.
      dirtyFlags = 0x1L;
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
    // Clearing the flag is the whole binding pass, since no variable or field value is applied to
    // the views.
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  public ProfilePicEditBinding(DataBindingComponent bindingComponent, View root) {
    // 12 is the array size: eleven mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private ProfilePicEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the three buttons at slots 10, 9 and 8, then the two images and three
    // texts; the crop button, save text and overlay at slots 11, 3 and 4 are only cast here.
    super(bindingComponent, root,
        (MaterialButton) bindings[10],
        (MaterialButton) bindings[9],
        (MaterialButton) bindings[8],
        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[5],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[2]);
    // Views the base class does not hold are still type-checked.
    MaterialButton btnCrop = (MaterialButton) bindings[11];
    AppCompatTextView tvSave = (AppCompatTextView) bindings[3];
    View vProfilePicOverlay = (View) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets code holding only the root view retrieve this binding through the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // Requests the first rebind only after every field is assigned.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any id without storing the value, because no field here holds a variable.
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
