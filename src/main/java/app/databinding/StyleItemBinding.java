/*
 * Binds one style card and shows the display name of its Styles variable in the title text.
 * setVariable() routes BR.styles to setStyles(). setStyles() stores the value, sets flag bit 0x1
 * and requests a rebind, and invalidateAll() sets bit 0x2 instead. executeBindings() takes and
 * clears the flags under the lock. It then writes the title only when one of those two bits was
 * set, so rebinds with neither bit leave the text untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanevan.R;
import com.quanevan.models.Styles;
import com.google.android.material.card.MaterialCardView;

public final class StyleItemBinding extends StyleCardBinding {
    public long dirtyFlags = -1;

    /**
     * Slot 1, the title text, is not in this map. Slots 2 to 5 are found by id, and with the root
     * in slot 0 they make the 6 slots passed to mapBindings().
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_wrapper, 2);
        viewIdMap.put(R.id.iv_style, 3);
        viewIdMap.put(R.id.view_overlay, 4);
        viewIdMap.put(R.id.iv_lock, 5);
    }

    public StyleItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private StyleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialCardView) bindings[2],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1],
                (View) bindings[4],
                (ConstraintLayout) bindings[0]);

        // Clears the tags left on the two views passed to the superclass in slots 1 and 0.
        this.titleText.setTag(null);

        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setStyles(@Nullable Styles styles) {
        this.styles = styles;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll(), so a full rebind requested earlier
            // is not lost.
            dirtyFlags |= 0x1L;
        }
        // Empty lock round-trip before the rebind is requested.
        synchronized (this) {}
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing inside the lock means a setStyles() that arrives during this pass
        // sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stylesDisplayName = null;
        Styles styles = this.styles;
        // Mask 3 covers 0x1 from setStyles and 0x2 from invalidateAll(). After invalidateAll() the flags are 2, and 2 & 3
        // = 2, so the title is set.
        long currentFlags = dirtyFlags & ((long) 3);
        // Example: after executeBindings() the flags are 0; setStyles() then makes them 1, and 1 &
        // 3 = 1, so the display name is read. If styles is null the name stays null and the title
        // is set to null.
        if (currentFlags != 0) {
            if (styles != null) {
                stylesDisplayName = styles.getDisplayName();
            }
        }
        if (currentFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, stylesDisplayName);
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
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value for BR.styles that is not a
        // Styles fails the cast with ClassCastException.
        if (com.quanevan.BR.styles == variableId) {
            setStyles((Styles) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
