/*
 * Binds a notification prompt card with a header image, a title, a description, a notify button
 * and a later text view. Only the button and that text view are passed to ButtonTextBinding. The
 * constructor maps the views, tags the root with this binding and requests a first pass. After
 * that the binding only tracks one dirty flag under the instance lock, because nothing is bound to
 * expressions.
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
import com.google.android.material.button.MaterialButton;

public final class NotificationPromptBinding extends ButtonTextBinding {


    /**
     * Slots 1 to 5 come from view ids and slot 0 is the CardView root, so mapBindings is asked for
     * 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_header, 1);
        sViewsWithIds.put(R.id.label_notification_title, 2);
        sViewsWithIds.put(R.id.label_notification_description, 3);
        sViewsWithIds.put(R.id.btn_notify_me, 4);
        sViewsWithIds.put(R.id.tv_may_be_later, 5);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public NotificationPromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NotificationPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 4, the MaterialButton, and slot 5, the text view, go to the superclass; the
        // image and the two labels stay as locals.
        super(bindingComponent, root, (MaterialButton) bindings[4],
                (AppCompatTextView) bindings[5]);
        AppCompatImageView imageHeader = (AppCompatImageView) bindings[1];
        AppCompatTextView labelNotificationDescription = (AppCompatTextView) bindings[3];
        AppCompatTextView labelNotificationTitle = (AppCompatTextView) bindings[2];
        CardView mboundView0 = (CardView) bindings[0];
        // The root card's mapping tag is cleared once it is found; the dataBinding tag set next
        // maps the view back to this binding.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; 1 is the single bit used here.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so the pass ends once the flag is cleared.
            this.dirtyFlags = 0;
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
