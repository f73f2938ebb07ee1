/*
 * Binds a radio-option card layout to the views declared by CardOptionBinding. mapBindings fills a
 * seven-slot array, with slot 0 as the root FrameLayout and slots 1–6 from viewIdMap, and the
 * private constructor hands the slots on to the base. The binding has no variables. Its state is
 * one dirty flag, which invalidateAll() sets, executeBindings() clears and hasPendingBindings()
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class RadioItemBinding extends CardOptionBinding {
    /**
     * Slot 0 is left out of this map because mapBindings places the root view there.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.parent, 1);
        viewIdMap.put(R.id.radio_button, 2);
        viewIdMap.put(R.id.edit_box, 3);
        viewIdMap.put(R.id.item_text, 4);
        viewIdMap.put(R.id.image, 5);
        viewIdMap.put(R.id.image2, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public RadioItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdMap));
    }

    /**
     * The slots are reordered to match the base constructor: the edit box is slot 3, the two
     * images are slots 5 and 6, the text is slot 4, the card is slot 1 and the radio button is
     * slot 2.
     */
    private RadioItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[4], (CardView) bindings[1],
                (AppCompatRadioButton) bindings[2]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. Setting it to 1 marks the binding dirty before requestRebind()
            // schedules executeBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers keeps this consistent with concurrent
            // invalidateAll() or executeBindings() calls.
            return this.dirtyFlags != 0;
        }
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
