/*
 * Concrete binding for a force-update dialog variant with a CardView root. The public constructor
 * maps six slots from the tree using idToIndex. The private constructor passes the update-now
 * button (slot 5) and the contact-us label (slot 2) to ActionButtonBinding, sets the dirty flag,
 * clears the root's tag, registers itself on the view and calls invalidateAll. mDirtyFlags is
 * guarded by this object's monitor: invalidateAll writes 1, executeBindings writes 0, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class DialogForceUpdateBindingSw600dpPortImpl extends ActionButtonBinding {
    public static final SparseIntArray idToIndex;

    static {
        // Index 0 is reserved for the CardView root. These numbers are the slots the private
        // constructor reads: 5 for the button and 2 for the contact label.
        idToIndex = new SparseIntArray();
        DialogForceUpdateBindingSw600dpPortImpl.idToIndex.put(R.id.image_header, 1);
        DialogForceUpdateBindingSw600dpPortImpl.idToIndex.put(R.id.tv_contact_us, 2);
        DialogForceUpdateBindingSw600dpPortImpl.idToIndex.put(R.id.update_title, 3);
        DialogForceUpdateBindingSw600dpPortImpl.idToIndex.put(R.id.update_description, 4);
        DialogForceUpdateBindingSw600dpPortImpl.idToIndex.put(R.id.btn_update_now, 5);
    }

    /**
     * It has no initializer, so it holds 0 while the super constructor runs. The private
     * constructor then sets it to -1.
     */
    public long mDirtyFlags;

    public DialogForceUpdateBindingSw600dpPortImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 6 slots: the root plus the five ids in idToIndex. null means no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, DialogForceUpdateBindingSw600dpPortImpl.idToIndex));
    }

    private DialogForceUpdateBindingSw600dpPortImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[5], (AppCompatTextView) bindings[2]);
        // Set after super returns, so hasPendingBindings() stays true until executeBindings() sets it to 0.
        this.mDirtyFlags = -1L;
        final CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        // Stores this binding under the R.id.dataBinding key, separate from the plain tag cleared
        // just above.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true. requestRebind() is called outside the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change falls through to false and none triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
