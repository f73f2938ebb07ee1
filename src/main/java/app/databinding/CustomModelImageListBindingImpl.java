/*
 * Concrete binding for a list item that shows a custom-model image and its description, built on
 * SimpleItemBinding. The public constructor maps the view tree into a four-slot array using
 * sViewsWithIds. The private constructor hands the image, the description text and the root layout
 * to the base class, then tags the root. mDirtyFlags records a pending rebind: invalidateAll marks
 * it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CustomModelImageListBindingImpl extends SimpleItemBinding {

    /**
     * Each value is the array slot mapBindings fills for that id. The private constructor reads
     * slots 3 and 1 by these numbers, so renumbering means changing both places.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_custom_model_images, 1);
        sViewsWithIds.put(R.id.nested_scroll_caption, 2);
        sViewsWithIds.put(R.id.image_description, 3);
    }

    /**
     * Starts at -1 so a rebind counts as pending until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public CustomModelImageListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CustomModelImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the text view from slot 3, the image from
        // slot 1, and the root layout from slot 0.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the plain view tag on the root layout. The binding itself is kept on the next
        // line under the separate R.id.dataBinding key.
        this.rootLayout.setTag(null);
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
        // Reports every variable id as set, though no value is stored or bound.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change falls through to false and none requests
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
