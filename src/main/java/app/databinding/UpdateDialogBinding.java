/*
 * Binds an update dialog layout whose root CardView sits in slot 0 and whose five id-tagged views
 * fill slots 1 to 5. The private constructor passes the update button and the contact-us text to
 * ActionButtonBinding. The header animation, title and description are read only into locals. It
 * then clears the card's plain tag, records this binding on the root and schedules a rebind that
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class UpdateDialogBinding extends ActionButtonBinding {
  /**
   * Maps view ids to slots 1 to 5; slot 0 is the CardView root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_header, 1);
    sViewsWithIds.put(R.id.tv_contact_us, 2);
    sViewsWithIds.put(R.id.update_title, 3);
    sViewsWithIds.put(R.id.update_description, 4);
    sViewsWithIds.put(R.id.btn_update_now, 5);
  }

  public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The size 6 is the root plus five ids, and it changes together with the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the base binding.
  private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the button from slot 5 before the text from slot 2; a view type that changes
    // in the layout fails its cast here.
    super(bindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[2]);
    // Views with ids that the base binding does not keep
    LottieAnimationView imageHeader = (LottieAnimationView) bindings[1];
    AppCompatTextView updateDescription = (AppCompatTextView) bindings[4];
    AppCompatTextView updateTitle = (AppCompatTextView) bindings[3];
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after tagging so the scheduled rebind reaches a fully built binding.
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
      // Pending holds true from invalidateAll until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No values are bound, so resetting the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports success for every variableId without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every field change returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
