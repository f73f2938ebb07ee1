/*
 * Binds the photobooth welcome layout, which has no binding variables. The public constructor
 * locates four views, with the root in slot 0 and three found by id. The private constructor
 * passes three of them to PhotoboothWelcomeLayoutBinding, tags the root and marks the binding
 * dirty. The flags only record whether a pass is pending: invalidateAll() sets them,
 * executeBindings() clears them and hasPendingBindings() reports them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class PhotoboothWelcomeBinding extends PhotoboothWelcomeLayoutBinding {

    /**
     * Three ids fill slots 1 to 3. Together with the root in slot 0, that makes the 4 slots
     * requested from mapBindings().
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCrossModel, 1);
        sViewsWithIds.put(R.id.ic_photobooth_welcome, 2);
        sViewsWithIds.put(R.id.start_remixing, 3);
    }

    public long mDirtyFlags = -1L;

    public PhotoboothWelcomeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhotoboothWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and rootLayout, so the setTag(null) below acts on the root view
        // itself.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (MaterialButton) bindings[3]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the fields are set. It sets the flags to 1 and then calls requestRebind().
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
            // This is true from construction until the first executeBindings(), because the
            // constructor's invalidateAll() sets the flags to 1.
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
