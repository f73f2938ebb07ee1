/*
 * Binds a collapsible style grid. mapBindings fills four slots: the root LinearLayoutCompat in
 * slot 0, then the expand/collapse icon, a label and the RecyclerView rv_styles_grid. Only the
 * RecyclerView is handed to the base class. dirtyFlags, guarded by the instance lock, connects
 * invalidateAll(), which sets it and requests a rebind, with executeBindings(), which clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class StyleGridBinding extends RecyclerBaseBinding {
    public long dirtyFlags = -1;

    /**
     * The size 4 must exceed the largest index in viewIdMap, 3, so the RecyclerView's slot exists.
     */
    public StyleGridBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private StyleGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Field initializers run right after this call, so dirtyFlags stays -1 until invalidateAll() below
        // sets it to 1.
        super(bindingComponent, view, (RecyclerView) bindings[3]);

        AppCompatImageView ivExpandCollapse = (AppCompatImageView) bindings[1];
        AppCompatTextView labelSelectStyle = (AppCompatTextView) bindings[2];
        LinearLayoutCompat labeledLinearRoot = (LinearLayoutCompat) bindings[0];
        labeledLinearRoot.setTag(null);
        // Stored under R.id.dataBinding so the library can return this binding for the view later;
        // this is done before the first rebind is requested.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_expand_collapse, 1);
        viewIdMap.put(R.id.label_select_style, 2);
        viewIdMap.put(R.id.rv_styles_grid, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * The lock makes a flag written in executeBindings() or invalidateAll() on another thread visible here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock is not held while the rebind is
        // scheduled.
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
