package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Seven slots: 0 is the root ConstraintLayout and 1–6 are the views in sViewsWithIds. There are no
 * includes, so mapBindings() gets null for them.
 */
public final class ItemFeatureSelectionBindingImpl extends ItemFeatureSelectionBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1L, with all bits set. The constructor's invalidateAll() sets it to 1 and executeBindings() sets it to 0,
     * so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_model, 1);
        sViewsWithIds.put(R.id.iv_model, 2);
        sViewsWithIds.put(R.id.iv_lock, 3);
        sViewsWithIds.put(R.id.iv_custom_model, 4);
        sViewsWithIds.put(R.id.view_overlay, 5);
        sViewsWithIds.put(R.id.tv_model_name, 6);
    }

    public ItemFeatureSelectionBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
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


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Receives the views mapped by mapBindings() so they can be handed to the superclass constructor.
    private ItemFeatureSelectionBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[6],
                (View) bindings[5],
                (MaterialCardView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Root slot 0 has no id entry. Its plain tag was cleared above, while this keyed tag is
        // stored separately.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
