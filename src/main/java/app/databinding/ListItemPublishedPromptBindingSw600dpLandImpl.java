/*
 * Attaches the tablet-landscape published-prompt item layout to a FrameImagesBinding by casting
 * five mapped view slots into the base fields. No data is bound, so the dirty flag only records
 * whether the first scheduled pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemPublishedPromptBindingSw600dpLandImpl extends FrameImagesBinding {
  /**
   * Maps four view ids to slots 1 to 4; slot 0, the root ConstraintLayout, has no entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardImageView, 1);
    sViewsWithIds.put(R.id.ivExplorePreview, 2);
    sViewsWithIds.put(R.id.likeAnim, 3);
    sViewsWithIds.put(R.id.starAnim, 4);
  }

  public ListItemPublishedPromptBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the base binding.
  private ListItemPublishedPromptBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, so slot 1 is passed before the root in
    // slot 0; a slot change in sViewsWithIds needs the matching index here.
    super(bindingComponent, root, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set; executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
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
      // Nothing to bind, so clearing the flag is enough to make hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports true for any id while storing nothing.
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
