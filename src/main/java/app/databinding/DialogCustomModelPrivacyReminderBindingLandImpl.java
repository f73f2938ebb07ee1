/*
 * Concrete binding for a privacy reminder dialog variant whose root is a CardView. The public
 * constructor maps thirteen slots from the view tree using sViewsWithIds. The private constructor
 * passes six of them to PrivacyPolicyBaseBinding in this order: the select button, the
 * confirmation checkbox, the dismiss image, the progress bar, the agreement list and the cancel
 * label. dirtyFlags only records a pending rebind: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCustomModelPrivacyReminderBindingLandImpl extends PrivacyPolicyBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot mapBindings fills for that id. The private constructor reads
        // slots 10, 9, 1, 12, 8 and 11 by these numbers, so renumbering requires changing both
        // places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.label_title, 2);
        sViewsWithIds.put(R.id.divider_title, 3);
        sViewsWithIds.put(R.id.privacy_nested_view, 4);
        sViewsWithIds.put(R.id.iv_privacy, 5);
        sViewsWithIds.put(R.id.tv_privacy_description, 6);
        sViewsWithIds.put(R.id.llPolicyDesc, 7);
        sViewsWithIds.put(R.id.rvAgreement, 8);
        sViewsWithIds.put(R.id.cbConfirmation, 9);
        sViewsWithIds.put(R.id.btn_select, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
        sViewsWithIds.put(R.id.pbCustomModel, 12);
    }
    /**
     * Starts at -1 until invalidateAll() in the constructor sets it to 1. Any nonzero value means
     * a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public DialogCustomModelPrivacyReminderBindingLandImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: the root at 0 and the twelve ids at 1 to 12. null means no included layouts
        // are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogCustomModelPrivacyReminderBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[10]
            , (AppCompatCheckBox) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[11]
            );
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding under R.id.dataBinding, a keyed tag separate from the plain tag
        // cleared just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, so a concurrent invalidateAll() or executeBindings() write to
            // the long flag is seen whole. The answer is returned after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as set while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Left outside the synchronized block, so only the flag write holds this binding's lock.
        requestRebind();
    }
}
