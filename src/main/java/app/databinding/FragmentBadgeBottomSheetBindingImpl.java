/*
 * Binds the badge bottom sheet layout: mapBindings fills five slots, the root at 0 and the four
 * ids of viewIdIndexes at 1 to 4, and only the image in slot 4 goes to StyleSelectBaseBinding. The
 * flag cycle is simple: invalidateAll() sets 1 and requests a rebind, executeBindings() clears it,
 * and hasPendingBindings() tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FragmentBadgeBottomSheetBindingImpl extends StyleSelectBaseBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.iv_expand_collapse, 1);
        viewIdIndexes.put(R.id.tv_badge, 2);
        viewIdIndexes.put(R.id.tv_badge_description, 3);
        viewIdIndexes.put(R.id.iv_multiple_badge, 4);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll()
     * stores 1.
     */
    public long dirtyFlags = -1;

    public FragmentBadgeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private FragmentBadgeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 3 are mapped but not kept.
        super(bindingComponent, view, (AppCompatImageView) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                    // The read is under the same lock as the writes in executeBindings() and
                    // invalidateAll().
                    return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is reported as set.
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
