/*
 * Connects a list-screen layout to its views, passing a recycler view, a button and a text view to
 * the superclass. A lock-guarded dirty flag tracks whether a rebind is pending. No variables are
 * stored, so setVariable and onFieldChange do no work, and executeBindings only clears the flag.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

public final class IntentBinding extends PresetListBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value reports pending bindings; -1 holds until the constructor's invalidateAll
     * sets 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.intentRecyclerView, 3);
        sViewsWithIds.put(R.id.btn_proceed, 4);
        sViewsWithIds.put(R.id.xp_skip, 5);
    }

    public IntentBinding(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root) {
        // The array has six slots. Slot 0 is the root, and the ids in sViewsWithIds fill slots 1
        // to 5; for example, btn_proceed lands in slot 4.
        this(bindingComponent, root, mapBindings(
                        bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IntentBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        // Arguments are positional, so each slot index and cast must match the superclass
        // constructor's parameter order. Reordering them here would hand the wrong view to a
        // field.
        super(
                bindingComponent,
                root,
                (com.google.android.material.button.MaterialButton) bindings[4],
                null,
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                null,
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This keyed tag sits beside the plain tag cleared above and lets code holding only the
        // root view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
