package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

/**
 * Binding for the layout_incompatible_models_popup layout: slot 0 is the root, the views with an id follow in VIEW_IDS order.
 */
public final class LayoutIncompatibleModelsPopupBindingImpl extends LayoutIncompatibleModelsPopupBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Overwritten with 1 by the constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.arrow_top, 1);
        VIEW_IDS.put(R.id.tv_description, 2);
        VIEW_IDS.put(R.id.arrow_bottom, 3);
    }

    public LayoutIncompatibleModelsPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private LayoutIncompatibleModelsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 1 is arrow_top, slot 2 is tv_description and slot 3 is arrow_bottom, passed in the
        // base constructor's parameter order.
        super(bindingComponent, root, (AppCompatImageView) views[1], (AppCompatTextView) views[2], (AppCompatImageView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings() true until executeBindings() sets it back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so callers see that the layout accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }
}
