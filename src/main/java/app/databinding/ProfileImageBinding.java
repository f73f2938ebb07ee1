/*
 * Connects a 12-slot view tree with no included layouts to the typed fields of its superclass.
 * mapBindings places the root at slot 0 and fills slots 1 to 11 from the id table, and the private
 * constructor casts chosen slots into the superclass arguments. With no variables, expressions or
 * nested bindings, the binding cycle reduces to setting and clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ProfileImageBinding extends EditProfileBindingBase {

  /**
   * mapBindings looks views up here by id; a view whose id is absent leaves its slot null.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quanevan.R.id.iv_back, 1);
    sViewsWithIds.put(com.quanevan.R.id.tv_toolbar_title, 2);
    sViewsWithIds.put(com.quanevan.R.id.tv_save, 3);
    sViewsWithIds.put(com.quanevan.R.id.v_profile_pic_overlay, 4);
    sViewsWithIds.put(com.quanevan.R.id.iv_profile_pic, 5);
    sViewsWithIds.put(com.quanevan.R.id.tv_profile_char_name, 6);
    sViewsWithIds.put(com.quanevan.R.id.tv_help_text, 7);
    sViewsWithIds.put(com.quanevan.R.id.btn_select_image, 8);
    sViewsWithIds.put(com.quanevan.R.id.btn_remove, 9);
    sViewsWithIds.put(com.quanevan.R.id.btn_change, 10);
    sViewsWithIds.put(com.quanevan.R.id.btn_crop, 11);
  }

  public ProfileImageBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The include table is null because this layout pulls in no other layouts; 12 is one more than
    // the highest slot index, 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ProfileImageBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, Object[] bindings) {
    // Argument order follows the superclass signature, not slot order: the three buttons come
    // first as slots 10, 9 and 8, so changing either side alone quietly binds the wrong button.
    super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding dirty; bit 0 is the only bit this class sets.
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
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since the layout declares no expressions to apply to
      // views.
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
