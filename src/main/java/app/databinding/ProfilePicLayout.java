/*
 * Creates the binding for a profile picture layout: the static table gives four ids slots 1 to 4,
 * mapBindings fills five slots with the ConstraintLayout root at 0, and the constructor passes
 * slots 4, 1 and 2 to the superclass. After clearing the root's layout tag it registers itself on
 * the root view and calls invalidateAll. The flags then go from -1 to 1 and a rebind is scheduled,
 * and executeBindings sets them to 0.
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

/**
 * Profile picture layout with four views by id under a ConstraintLayout root. With no expressions,
 * executeBindings() only clears the flags.
 */
public final class ProfilePicLayout extends ProfilePicBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor's invalidateAll() replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_profile_pic, 1);
    sViewsWithIds.put(R.id.tv_profile_char_name, 2);
    sViewsWithIds.put(R.id.v_profile_pic_overlay, 3);
    sViewsWithIds.put(R.id.iv_login_type, 4);
  }

  public ProfilePicLayout(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProfilePicLayout(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives iv_login_type, iv_profile_pic and tv_profile_char_name in that
    // order, so the indexes here must track the id table.
    super(bindingComponent, root, (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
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
    // With no observed fields, no change ever triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
