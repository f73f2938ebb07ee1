/*
 * Binds a ConstraintLayout-rooted layout: eleven view ids are mapped to slots, and three of the
 * views found go to the parent binding. Dirty-flag handling works as in the other concrete
 * bindings, with a single flag cleared under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class PaymentCheckoutBinding extends InputFieldBinding {

  /**
   * Slots 1 to 11 hold the ids below; slot 0 is the root ConstraintLayout.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvLabelCheckout, 1);
    sViewsWithIds.put(R.id.ivClosePayment, 2);
    sViewsWithIds.put(R.id.ivPaymentImage, 3);
    sViewsWithIds.put(R.id.tvLabelReadyModel, 4);
    sViewsWithIds.put(R.id.llAddNewModel, 5);
    sViewsWithIds.put(R.id.ivGenMany, 6);
    sViewsWithIds.put(R.id.label_generate_unlimited, 7);
    sViewsWithIds.put(R.id.llProUser, 8);
    sViewsWithIds.put(R.id.btnTrainModel, 9);
    sViewsWithIds.put(R.id.edToken, 10);
    sViewsWithIds.put(R.id.label, 11);
  }
  // Dirty Flag
  public long mDirtyFlags = -1L;

  public PaymentCheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
     // The 12 slots are the root plus eleven ids, so R.id.edToken resolves to slot 10.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private PaymentCheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slot 9 (the train button), slot 10 (the token field) and slot 2 (the
    // close image), in that order.
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // This stays true from construction until executeBindings zeroes the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
    // No observable fields are registered, so a field change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
