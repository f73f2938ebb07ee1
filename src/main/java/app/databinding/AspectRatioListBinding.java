/*
 * Binds a list section made of a heading text and a RecyclerView inside a LinearLayout root. The
 * constructor maps three slots (the root plus two ids), passes them to the base class and marks
 * the binding dirty; executeBindings() then only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class AspectRatioListBinding extends ListSectionBinding {
    /**
     * tv_aspect_Ratio_type takes slot 1 and rv_aspect_ratio slot 2; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_aspect_Ratio_type, 1);
        viewIds.put(R.id.rv_aspect_ratio, 2);
    }

    public AspectRatioListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AspectRatioListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the RecyclerView (slot 2) is passed before the
        // heading (slot 1).
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        this.wrapper.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this instance from the view alone.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, so every field is assigned before requestRebind() is reached.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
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
