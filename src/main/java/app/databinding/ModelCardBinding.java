/*
 * Binds a model card: mapBindings fills nine slots from the id table, and seven of them become
 * superclass fields. The constructor clears the root's tag, registers this binding on the root
 * view and calls invalidateAll. That call sets mDirtyFlags under the lock and then requests a
 * rebind. executeBindings only resets the flag, and hasPendingBindings reads it under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ModelCardBinding extends CardItemBinding {

    /**
     * Eight ids fill slots 1 to 8, after the root at slot 0.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.quanevan.R.id.wrapper_model, 1);
        idToIndex.put(com.quanevan.R.id.iv_model, 2);
        idToIndex.put(com.quanevan.R.id.tv_model_name, 3);
        idToIndex.put(com.quanevan.R.id.ivFav, 4);
        idToIndex.put(com.quanevan.R.id.iv_lock, 5);
        idToIndex.put(com.quanevan.R.id.iv_custom_model, 6);
        idToIndex.put(com.quanevan.R.id.iv_my_models_pro_crown, 7);
        idToIndex.put(com.quanevan.R.id.view_overlay, 8);
    }

    /**
     * Every bit set at first; hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public ModelCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 9 is the highest slot, 8, plus one; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToIndex));
    }
    private ModelCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The card from slot 1 is passed last,
        // and slots 6 and 7 are kept in no field here.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (View) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Clears the inflation tag on the root ConstraintLayout from slot 0.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
                // This class uses bit 0x2 rather than 0x1. hasPendingBindings() only tests for nonzero, so either
                // keeps it dirty.
                mDirtyFlags = 0x2L;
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
