/*
 * Binds an aspect-ratio editing layout. The public constructor maps the inflated tree into an
 * array by view id, and the private one passes eight of those views to the base class. It then
 * tags the root with this binding and schedules a first rebind. Rebinding only moves a dirty flag
 * between pending and clear; no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class AspectRatioEditBinding extends AspectRatioEditBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * fourteen ids fill slots 1 to 14.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_expand_collapse, 1);
        viewIds.put(R.id.label_select_style, 2);
        viewIds.put(R.id.cl_aspect_ratio_view, 3);
        viewIds.put(R.id.aspect_ratio_view_background, 4);
        viewIds.put(R.id.aspect_ratio_view, 5);
        viewIds.put(R.id.aspect_ratio_view_text, 6);
        viewIds.put(R.id.ll_resolution_pixels, 7);
        viewIds.put(R.id.tv_label_resolution, 8);
        viewIds.put(R.id.tv_resolution_pixels, 9);
        viewIds.put(R.id.tv_pixels, 10);
        viewIds.put(R.id.rv_aspect_ratio_collection, 11);
        viewIds.put(R.id.ll_buttons, 12);
        viewIds.put(R.id.btn_save, 13);
        viewIds.put(R.id.tvCancel, 14);
    }

    public AspectRatioEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 15 is one more than the highest slot (tvCancel at 14), so every mapped view
        // has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AspectRatioEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type: slot 5 goes in as an ImageView and slot 0,
        // the root, as a ConstraintLayout.
        super(bindingComponent, root, (ImageView) bindings[5], (AppCompatTextView) bindings[6], (MaterialButton) bindings[13], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[11], (AppCompatTextView) bindings[14], (TextView) bindings[9]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings() turns false.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no change to an observed field ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
