/*
 * Binds a payment result layout to its button and confetti view, with no data variables. The
 * constructor maps six view slots, passes the button and the confetti view to the superclass, tags
 * the root with this binding and marks everything dirty. hasPendingBindings reports that mark
 * until executeBindings clears it under the same lock.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

public final class PaymentSuccessBinding extends ConfettiButtonBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivConfetti, 1);
        sViewsWithIds.put(R.id.tvPaymentSuccess, 2);
        sViewsWithIds.put(R.id.tvPaymentSuccessDesc, 3);
        sViewsWithIds.put(R.id.btnOkay, 4);
        sViewsWithIds.put(R.id.konfettiView, 5);
    }

    public PaymentSuccessBinding(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root) {
        // Slot 0 is the root, and the five ids in sViewsWithIds fill slots 1 to 5. For example,
        // btnOkay lands in slot 4 and becomes the MaterialButton argument.
        this(bindingComponent, root, mapBindings(
                        bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PaymentSuccessBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (com.google.android.material.button.MaterialButton) bindings[4],
                (nl.dionsegijn.konfetti.xml.KonfettiView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Locking on this matches hasPendingBindings and executeBindings, so a set here cannot
            // interleave with a reset there.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // The empty switch handles no observed field, so every change report returns false and
        // signals no change.
        return false;
    }
}
