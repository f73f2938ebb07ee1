/*
 * Binds a model card row: eight slots, with the root card at 0 and seven views found by id, five
 * of which go to the base class. No variables are bound, so invalidateAll() sets the dirty flag to
 * 2 and requests a rebind. hasPendingBindings() reports whether the flag is nonzero, and
 * executeBindings() resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemModelGenerateBindingImpl extends MaterialCardBinding {
    /**
     * Created at class load and filled by the static block below. Slot 0 is left for the root
     * card, which mapBindings finds by its binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.wrapper_model, 1);
        viewIdMap.put(R.id.ivFav, 2);
        viewIdMap.put(R.id.iv_model, 3);
        viewIdMap.put(R.id.ivSelect, 4);
        viewIdMap.put(R.id.iv_lock, 5);
        viewIdMap.put(R.id.view_overlay, 6);
        viewIdMap.put(R.id.tv_model_name, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public ListItemModelGenerateBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, viewIdMap));
    }

    private ListItemModelGenerateBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The base class receives slots 5, 3, 7, 6 and 1 in that order: iv_lock, iv_model,
        // tv_model_name, view_overlay and wrapper_model.
        super(dataBindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[7], (View) bindings[6], (MaterialCardView) bindings[1]);
        // views not handed to the base binding are only type-checked
        AppCompatImageView ivFav = (AppCompatImageView) bindings[2];
        AppCompatImageView ivSelect = (AppCompatImageView) bindings[4];
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the dirty flag moves from -1 to 2 and a rebind is requested once the
        // root is tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is this binding's nonzero value. Any nonzero value keeps hasPendingBindings() true until executeBindings() resets
            // it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing, since executeBindings() reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this returns false and no field change schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
