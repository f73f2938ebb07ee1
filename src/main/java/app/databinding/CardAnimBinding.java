/*
 * Maps five views of a layout into the fields of FrameImagesBinding and runs a dirty-flag cycle
 * for a binding with no variables. The constructor maps the views, stores this binding on the root
 * and calls invalidateAll(), which sets dirtyFlags and requests a rebind. executeBindings() then
 * only resets the flag, and hasPendingBindings() reports whether it is still set, all under one
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CardAnimBinding extends FrameImagesBinding {
    /**
     * Maps each resource id to its slot in the array mapBindings() returns; ids fill slots 1 to 4,
     * and slot 0, cast to the root ConstraintLayout below, is not in this map.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardImageView, 1);
        VIEW_IDS.put(R.id.ivExplorePreview, 2);
        VIEW_IDS.put(R.id.likeAnim, 3);
        VIEW_IDS.put(R.id.starAnim, 4);
    }

    public CardAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 5 covers slots 0 to 4; null is passed because this layout includes no other
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private CardAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: slot 1 goes first as a FrameLayout and slot 0
        // second as the ConstraintLayout.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        this.dirtyFlags = -1;
        // Clears the root field's tag once the views have been mapped.
        this.root.setTag(null);
        // The keyed tag lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings().
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so a run only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() only tests for nonzero, so this value and the 1 used elsewhere give the same
            // answer there.
            this.dirtyFlags = 2;
        }
        // Called after the flag is set, so the run it schedules finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }
}
