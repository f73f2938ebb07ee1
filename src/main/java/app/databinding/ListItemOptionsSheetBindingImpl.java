/*
 * Maps the options-sheet row into four slots and hands them to the base binding, which sorts them
 * into named fields. The constructor clears the layout's tag, stores the binding on the root and
 * marks it dirty. No data is bound, so executeBindings only clears the flag, and
 * hasPendingBindings reports whether that has happened since the last invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ListItemOptionsSheetBindingImpl extends ListItemOptionsSheetBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 becomes titleText, slot 2 rightIcon and slot 3 leftIcon; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.tvOptionName, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.iv_lock_download, 3);
    }

    /**
     * -1 from creation, 1 after each invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ListItemOptionsSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemOptionsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        // contentLayout is slot 0, the root, so its plain tag is cleared before the binding is
        // stored under its own key.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called only after every field is assigned. It sets the flags to 1 before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // False only after executeBindings has run with no invalidateAll since.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
