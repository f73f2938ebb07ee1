/*
 * Binds a notification-prompt card that has no includes, variables or observed fields. mapBindings
 * fills six slots, but only the button and the "maybe later" text are passed to the base class.
 * After that, the binding does no more than track a dirty flag under its lock: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class NotifyMeBinding extends ButtonTextBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.image_header, 1);
        viewIdIndexes.put(R.id.label_notification_title, 2);
        viewIdIndexes.put(R.id.label_notification_description, 3);
        viewIdIndexes.put(R.id.btn_notify_me, 4);
        viewIdIndexes.put(R.id.tv_may_be_later, 5);
    }

    public long dirtyFlags = -1;

    public NotifyMeBinding(DataBindingComponent bindingComponent, View view) {
        // null means the layout has no includes; six slots cover the root and the ids mapped to
        // slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndexes));
    }

    private NotifyMeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 3 are mapped but not kept; only slots 4 and 5 reach the base class.
        super(bindingComponent, view, (MaterialButton) bindings[4], (AppCompatTextView) bindings[5]);
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                    // True only between an invalidateAll and the next executeBindings.
                    return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 1;
        }
        requestRebind();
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
