package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanevan.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Four slots: 0 is the root LinearLayoutCompat, and slots 1–3 come from sViewsWithIds. There are
 * no includes, so mapBindings() gets null for them.
 */
public final class NegativePromptsBinding extends FragmentNegativePromptsBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set (-1L), so hasPendingBindings() reports true until executeBindings() clears it. The constructor's
     * invalidateAll() overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(R.id.label_select_style, 2);
        sViewsWithIds.put(R.id.negative_prompts_chip_group, 3);
    }

    public NegativePromptsBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        null,
                        sViewsWithIds
                )
        );
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    // Receives the views mapped by mapBindings() so they can be handed to the superclass constructor.
    private NegativePromptsBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                root,
                (ChipGroup) bindings[3],
                bindingComponent
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The keyed R.id.dataBinding tag is stored apart from the plain tag cleared above, so
        // clearing that tag does not remove this one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
