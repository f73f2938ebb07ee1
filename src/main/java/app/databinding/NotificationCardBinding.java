/*
 * Binds a layout whose root, slot 0, is cast to CardView, with five views located by id in slots 1
 * to 5. The parent constructor receives only slot 4, cast to MaterialButton, and slot 5, cast to
 * AppCompatTextView. The private constructor then clears the root's tag, stores itself on the root
 * and calls invalidateAll(). From there mDirtyFlags moves between 1, set by invalidateAll(), and
 * 0, set by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class NotificationCardBinding extends ButtonTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.image_header, 1);
        sViewsWithIds.put(com.quanevan.R.id.label_notification_title, 2);
        sViewsWithIds.put(com.quanevan.R.id.label_notification_description, 3);
        sViewsWithIds.put(com.quanevan.R.id.btn_notify_me, 4);
        sViewsWithIds.put(com.quanevan.R.id.tv_may_be_later, 5);
    }

    public NotificationCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the tagged root at 0 and the ids image_header to tv_may_be_later at 1 to 5,
        // as sViewsWithIds assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NotificationCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4]
                , (AppCompatTextView) bindings[5]
        );

        ((CardView) bindings[0]).setTag(null);
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Does not bind at once: requestRebind() only schedules executeBindings() through
        // ViewDataBinding.
        invalidateAll();
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Set before the constructor body runs. invalidateAll() then narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are watched, so every call returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
