/*
 * Binds the custom-model image preview. mapBindings fills three slots: the ConstraintLayout root
 * in slot 0, ivCloseResultPopup in slot 1 and vp_custom_model_images in slot 2. These become the
 * container, icon and pager fields of the base class. The constructor then clears the root's tag,
 * registers the binding on the root and calls invalidateAll(). That sets mDirtyFlags to 1, and
 * executeBindings() sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;

public final class LayoutCustomModelImagePreviewBindingImpl extends LayoutCustomModelImagePreviewBinding {
    /**
     * Built in the static block and shared by every instance; slot numbers must stay below the
     * count of 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer, so it is 0 until the constructor sets -1 and invalidateAll() then sets
     * 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCloseResultPopup, 1);
        sparseIntArray.put(R.id.vp_custom_model_images, 2);
    }

    public LayoutCustomModelImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutCustomModelImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container, slot 1 becomes icon and slot 2 becomes pager, matching the
        // order of the base constructor's parameters.
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (ViewPager2) bindings[2]);
        this.mDirtyFlags = -1L;
        container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
            // Reading under the same monitor as the writers keeps this result consistent with
            // invalidateAll() and executeBindings().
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
