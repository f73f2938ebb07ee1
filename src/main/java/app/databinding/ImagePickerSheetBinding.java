/*
 * Connects the image picker sheet layout to its views. The constructor maps the view tree into a
 * five-slot array, casts each slot to its widget type, tags the root with this binding and then
 * invalidates it. No variables or observed fields are stored, so a binding pass only moves the
 * dirty flag: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ImagePickerSheetBinding extends ViewBindingBase {
  /**
   * Maps each view resource id to its slot in the bindings array; slot 0 is not listed because it
   * holds the root layout, cast from bindings[0] below.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1, with every bit set, so the binding reads as pending even before invalidateAll
   * runs; zero means nothing is left to bind.
   */
  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iv_expand_collapse, 1);
    viewIds.put(R.id.label_select_image, 2);
    viewIds.put(R.id.tv_camera, 3);
    viewIds.put(R.id.tv_gallery, 4);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  public ImagePickerSheetBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 5 is the array size: the root at slot 0 plus the four ids in viewIds at slots 1
    // to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ImagePickerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Views the base class does not hold are still type-checked.
    AppCompatImageView ivExpandCollapse = (AppCompatImageView) bindings[1];
    AppCompatTextView labelSelectImage = (AppCompatTextView) bindings[2];
    AppCompatTextView tvCamera = (AppCompatTextView) bindings[3];
    AppCompatTextView tvGallery = (AppCompatTextView) bindings[4];
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets code that holds only the view
    // find its binding.
    root.setTag(R.id.dataBinding, this);
    // Runs last so the rebind it requests sees a fully built object.
    invalidateAll();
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
