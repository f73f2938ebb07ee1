/*
 * Binds a three-view upgrade prompt with no variables. mapBindings fills three slots, the views go
 * to the superclass, the root is tagged with this binding and a rebind is scheduled. mDirtyFlags
 * is shared by invalidateAll, hasPendingBindings and executeBindings under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class UpgradePromptBinding extends TextPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_remaining_prompts, 1);
        sparseIntArray.put(R.id.btn_upgrade, 2);
    }

    public UpgradePromptBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for tv_remaining_prompts and 2 for btn_upgrade.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UpgradePromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_upgrade from slot 2 is passed before tv_remaining_prompts from slot 1, following the
        // superclass parameter order; both must be AppCompatTextView.
        super(root, (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[0], bindingComponent);
        this.mDirtyFlags = -1L;
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // True from construction until the first executeBindings runs.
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
