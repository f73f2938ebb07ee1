/*
 * Binds the intent selection screen. mapBindings fills a six-slot array, three of those views go
 * to PresetListBaseBinding with null in two other positions, and the root is tagged with this
 * binding before everything is marked dirty. There are no variables or observed fields, so a
 * rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class IntentSelectBinding extends PresetListBaseBinding {

    /**
     * Ids take slots 1 to 5; title and subtitle at 1 and 2 are looked up but never passed on.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.title, 1);

        sViewsWithIds.put(R.id.subtitle, 2);

        sViewsWithIds.put(R.id.intentRecyclerView, 3);

        sViewsWithIds.put(R.id.btn_proceed, 4);

        sViewsWithIds.put(R.id.xp_skip, 5);

    }

    public long dirtyFlags = -1L;

    public IntentSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IntentSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second and fourth superclass arguments are null, so whatever they set stays null and
        // must be checked before use.
        super(bindingComponent, root,
                (MaterialButton) bindings[4],
                null,
                (RecyclerView) bindings[3],
                null,
                (AppCompatTextView) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 where the other bindings use 0x1; only zero versus nonzero matters,
                // because executeBindings never reads the bits.
                dirtyFlags = 0x2L;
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
