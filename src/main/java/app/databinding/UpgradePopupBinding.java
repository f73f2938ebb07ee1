/*
 * Binds an upgrade popup of a text and an upgrade-now view to LayoutPopupAddPhoto2Binding. The
 * constructor maps three slots, passes slot 2 to the superclass, clears the root
 * ConstraintLayout's tag and tags the root with this binding. The remaining methods keep only a
 * pending flag, as no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class UpgradePopupBinding extends LayoutPopupAddPhoto2Binding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvPopUpText, 1);
        sViewsWithIds.put(R.id.upgrade_now, 2);
    }

    public UpgradePopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, tvPopUpText at 1 and upgrade_now at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private UpgradePopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The upgrade_now view in slot 2 is cast to AppCompatTextView, so the layout must declare
        // it as that type or a subclass.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            );
        AppCompatTextView tvPopUpText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // A nonzero value so hasPendingBindings() reports work until executeBindings() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, this returns false for every field id.
        switch (localFieldId) {
        }
        return false;
    }
}
