/*
 * Binds a review page layout whose slot 0 is a CardView and whose five id-bearing child views are
 * cast only into locals, never kept in fields. The public constructor maps the view tree into a
 * six-slot array using sViewsWithIds. The private constructor then clears the root's tag,
 * registers itself on the root view and marks itself dirty. There are no variables or observed
 * fields, so executeBindings only clears mDirtyFlags, and hasPendingBindings reports true until it
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ReviewPageSecondBinding extends ViewBindingBase {
  /**
   * Maps each child view id to its slot in the array that mapBindings builds; slot 0 is left for
   * the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_five_stars, 1);
    sViewsWithIds.put(R.id.label_header, 2);
    sViewsWithIds.put(R.id.label_full_review, 3);
    sViewsWithIds.put(R.id.iv_belnovo_logo, 4);
    sViewsWithIds.put(R.id.label_user_tag, 5);
  }

  public ReviewPageSecondBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 is the slot count, the root plus the five ids in sViewsWithIds; the null means there
    // are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Maps the layout's views once; the base binding keeps none of them.
  private ReviewPageSecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    AppCompatImageView ivFiveStars = (AppCompatImageView) bindings[1];
    AppCompatImageView ivLogo = (AppCompatImageView) bindings[4];
    AppCompatTextView labelFullReview = (AppCompatTextView) bindings[3];
    AppCompatTextView labelHeader = (AppCompatTextView) bindings[2];
    AppCompatTextView labelUserTag = (AppCompatTextView) bindings[5];
    ((CardView) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library return the existing binding
    // for this view instead of binding it again.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a full rebind as pending, and requestRebind then schedules executeBindings.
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
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }
}
