/*
 * Binds a layout of five id'd views under a LinearLayoutCompat root and hands four of them to the
 * base binding. mapBindings fills a six-slot array, placing each id at the index given in
 * sViewIds, with the root at slot 0. There are no variables, so the dirty flag only records
 * whether a rebind is due: invalidateAll sets it and schedules one, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class DownloadOptionsBinding extends RecyclerButtonBaseBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root and is not
     * listed.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.iv_expand_collapse, 1);
        sViewIds.put(R.id.label_download, 2);
        sViewIds.put(R.id.rv_resolution_scales, 3);
        sViewIds.put(R.id.btn_download, 4);
        sViewIds.put(R.id.tv_cancel, 5);
    }

    public DownloadOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private DownloadOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's order: 4 button, 2 label, 3 list, 5 cancel
        // text.
        super(bindingComponent, root, (MaterialButton) bindings[4], (AppCompatTextView) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[5]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
