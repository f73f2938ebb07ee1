/*
 * Binds a creation status card: mapBindings fills five slots from the id table, and three of them
 * become the superclass view fields. invalidateAll in the constructor sets the dirty flag and
 * requests a rebind. executeBindings only resets that flag, and hasPendingBindings reads it under
 * the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CreationStatusBinding extends ShapeableImageBinding {

    /**
     * Slot 0 is the root ConstraintLayout, so these four ids take slots 1 to 4.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.quanevan.R.id.iv_creation, 1);
        idToIndex.put(com.quanevan.R.id.tv_creation_count, 2);
        idToIndex.put(com.quanevan.R.id.label_generation_ready, 3);
        idToIndex.put(com.quanevan.R.id.tv_view_creation, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports dirty until executeBindings() sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CreationStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 5 covers slots 0 to 4; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }
    private CreationStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1, 2 and 4 go to the superclass; the view at slot 3 is found by mapBindings
        // but kept in no field here.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resets the flags under the lock without writing to any view.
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
                // Set under the lock; requestRebind() is then called outside it.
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
