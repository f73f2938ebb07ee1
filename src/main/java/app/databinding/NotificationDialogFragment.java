/*
 * Binds a small layout of a LinearLayout, an image and a points text view to LinearTextBinding,
 * the same type ProfileFragmentBinding casts its include in slot 4 to. The constructor passes the
 * layout and the text view up, clears the container's tag and tags the root with this binding. The
 * remaining methods only manage a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class NotificationDialogFragment extends LinearTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivXp, 1);
        sViewsWithIds.put(R.id.tvXpPoints, 2);
    }

    public NotificationDialogFragment(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, ivXp at 1 and tvXpPoints at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private NotificationDialogFragment(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the superclass container and slot 2, the points text, its text view; the
        // image in slot 1 is only cast.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        AppCompatImageView ivXp = (AppCompatImageView) bindings[1];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings() true. requestRebind() is called outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, the result is false for every field id.
        switch (localFieldId) {
        }
        return false;
    }
}
