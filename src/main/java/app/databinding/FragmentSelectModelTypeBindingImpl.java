/*
 * Binds a five-slot layout: the root is in slot 0, and the Flux and legacy frames and their icons
 * are found by id in slots 1 to 4 and passed to FragmentSelectModelTypeBinding. With no includes
 * and no variables, dirtyFlags only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

/**
 * Binding for the fragment_select_model_type layout: slot 0 is the root, the views with an id follow in VIEW_IDS order.
 */
public final class FragmentSelectModelTypeBindingImpl extends FragmentSelectModelTypeBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.flflux, 1);
        VIEW_IDS.put(R.id.iv_flux, 2);
        VIEW_IDS.put(R.id.fl_legacy, 3);
        VIEW_IDS.put(R.id.iv_legacy, 4);
    }

    public FragmentSelectModelTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 5 is the root plus the four ids in VIEW_IDS, so adding an id needs a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private FragmentSelectModelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (FrameLayout) views[1], (AppCompatImageView) views[2], (FrameLayout) views[3], (AppCompatImageView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first executeBindings.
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
            // Returns true from invalidateAll until the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as unhandled.
        return false;
    }
}
