/*
 * Binds a feature selection item. Seven slots are mapped, five of them are passed to
 * ListItemFeatureSelectionBinding, and the root is tagged with this binding and marked dirty.
 * Pending state is one flag word under the instance lock, set by invalidateAll() with a rebind
 * request and cleared by executeBindings(), which sets no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemFeatureSelectionBindingImpl extends ListItemFeatureSelectionBinding {
    /**
     * Slot per view id; slot 0 is the root, which is why the numbering starts at 1.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.wrapper_model, 1);
        viewIds.put(R.id.iv_model, 2);
        viewIds.put(R.id.iv_lock, 3);
        viewIds.put(R.id.iv_custom_model, 4);
        viewIds.put(R.id.view_overlay, 5);
        viewIds.put(R.id.tv_model_name, 6);
    }

    public ListItemFeatureSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ListItemFeatureSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from the ids: imageView gets iv_lock (3), badgeView iv_model (2),
        // titleView tv_model_name (6), divider view_overlay (5) and card wrapper_model (1).
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[6], (View) bindings[5], (MaterialCardView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Sets bit 2, where the other bindings here set 1. hasPendingBindings() only tests for nonzero, so
            // either value marks the binding as pending.
            dirtyFlags = 2L;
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
