/*
 * Binds a dialog card with a dismiss image, title, divider, image, description and a button.
 * mapBindings fills seven slots: the root CardView at 0 and six id'd views at 1 to 6. Only the
 * button at slot 6 and the image at slot 1 reach the base binding. There are no variables, so the
 * dirty flag just records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class SubmittedDialogBinding extends ButtonImageBaseBinding {
    /**
     * Maps each view id to its slot index; slot 0, the root CardView, is not listed.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.iv_dismiss, 1);
        sViewIds.put(R.id.label_title, 2);
        sViewIds.put(R.id.divider_title, 3);
        sViewIds.put(R.id.iv_submitted, 4);
        sViewIds.put(R.id.tv_privacy_description, 5);
        sViewIds.put(R.id.btn_go_to_my_models, 6);
    }

    public SubmittedDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private SubmittedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[6], (AppCompatImageView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on its root view so the library can return it from there.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
