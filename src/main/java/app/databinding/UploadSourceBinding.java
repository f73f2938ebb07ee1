/*
 * Binds a ConstraintLayout-rooted layout with camera, gallery and uploads cards: fourteen view ids
 * are mapped to slots, and six of the views found go to the parent binding. Like the other
 * concrete bindings, it tracks only one dirty flag under the instance lock and has no variables to
 * evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class UploadSourceBinding extends ImagePickerBindingBase {

  /**
   * Ids occupy slots 1 to 14; slot 0 stays the root.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_expand_collapse, 1);
    sViewsWithIds.put(R.id.label_add_photo, 2);
    sViewsWithIds.put(R.id.cv_camera, 3);
    sViewsWithIds.put(R.id.iv_camera, 4);
    sViewsWithIds.put(R.id.tv_camera, 5);
    sViewsWithIds.put(R.id.cv_gallery, 6);
    sViewsWithIds.put(R.id.iv_gallery, 7);
    sViewsWithIds.put(R.id.tv_gallery, 8);
    sViewsWithIds.put(R.id.cv_my_uploads, 9);
    sViewsWithIds.put(R.id.iv_my_uploads, 10);
    sViewsWithIds.put(R.id.tv_my_uploads, 11);
    sViewsWithIds.put(R.id.tv_image_formats, 12);
    sViewsWithIds.put(R.id.tv_size_limit, 13);
    sViewsWithIds.put(R.id.tv_size_and_format_label_error, 14);
  }
  // Dirty Flag
  public long mDirtyFlags = -1L;

  public UploadSourceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
     // The 15 slots are the root plus fourteen ids; for example, R.id.cv_gallery is in slot 6.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private UploadSourceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text arguments are not in slot order: slot 12 (formats) comes first, then slot 14 (the
    // error label), then slot 13 (the size limit).
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so lookups from that view find it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
        // Clearing the flag is the whole rebind; the cards and labels keep whatever state other
        // code gave them.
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
