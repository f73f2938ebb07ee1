/*
 * Connects an inflated add-image upload tile to typed view fields. mapBindings places each child
 * view in a slot according to the static id table, and the private constructor casts those slots
 * into the superclass fields. invalidateAll then marks the binding dirty and asks for a rebind.
 * mDirtyFlags, guarded by this object's lock, is the only state that executeBindings,
 * hasPendingBindings and invalidateAll share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class AddImageBinding extends MyUploadsItemBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 holds the root view, so
     * the seven ids fill slots 1 to 7.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.quanevan.R.id.layout_add_image, 1);
        idToIndex.put(com.quanevan.R.id.iv_plus, 2);
        idToIndex.put(com.quanevan.R.id.tv_plus, 3);
        idToIndex.put(com.quanevan.R.id.iv_my_upload, 4);
        idToIndex.put(com.quanevan.R.id.iv_check_icon, 5);
        idToIndex.put(com.quanevan.R.id.ivRedDot, 6);
        idToIndex.put(com.quanevan.R.id.ivProgreeBar, 7);
    }

    /**
     * All bits set, so hasPendingBindings() returns true until executeBindings() resets it.
     */
    public long mDirtyFlags = -1L;

    public AddImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 8 is the highest slot, 7, plus one. The null includes argument means no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToIndex));
    }
    private AddImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order; for example, the
        // check icon from slot 5 comes before the upload image from slot 4.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding is what lets DataBindingUtil.getBinding find it
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock; requestRebind() is called after leaving it.
                mDirtyFlags = 0x1L;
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
