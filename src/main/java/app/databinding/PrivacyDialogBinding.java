/*
 * Binds a privacy dialog laid out in a CardView, and passes the next button, dismiss icon, cancel
 * text and description text to ButtonImageRowBinding; the title, divider and privacy image are
 * mapped but not kept. The constructor maps the tree once, clears the card's tag, tags the root
 * with this binding and marks it dirty. With no variables, executeBindings has nothing to set on
 * views and just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class PrivacyDialogBinding extends ButtonImageRowBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIndexes;
    static {

        // The ids fill slots 1 to 7 and the root card takes slot 0, which gives the 8 passed to
        // mapBindings.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_dismiss, 1);
        viewIndexes.put(R.id.label_title, 2);
        viewIndexes.put(R.id.divider_title, 3);
        viewIndexes.put(R.id.iv_privacy, 4);
        viewIndexes.put(R.id.tv_privacy_description, 5);
        viewIndexes.put(R.id.btn_next, 6);
        viewIndexes.put(R.id.tv_cancel, 7);
    }

    public PrivacyDialogBinding(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 8, null, viewIndexes));

    }

    private PrivacyDialogBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slots go out as 6, 1, 7 and 5, matching the superclass parameter order rather than
        // layout order.
        super(component, root,
                (MaterialButton) bindings[6],

                (AppCompatImageView) bindings[1],

                (AppCompatTextView) bindings[7],

                (AppCompatTextView) bindings[5]);

        dirtyFlags = -1L;

        ((CardView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }



    @Override
    public final void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x1L;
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
