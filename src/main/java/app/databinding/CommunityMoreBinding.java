/*
 * Binds a layout with a progress indicator, a label, a see-more text and a RecyclerView, and hands
 * those four views to the ProgressListBinding superclass; the root ConstraintLayout is mapped only
 * so its tag can be cleared. No variables or observable fields are bound, so dirtyFlags is the
 * only state: the constructor and invalidateAll set it and request a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CommunityMoreBinding extends ProgressListBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIndexes;
    static {

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.see_more_loader, 1);
        viewIndexes.put(R.id.label_more_from_the_community, 2);
        viewIndexes.put(R.id.tv_see_more, 3);
        viewIndexes.put(R.id.rv_more_from_community, 4);

    }

    public CommunityMoreBinding(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 5, null, viewIndexes));

    }

    private CommunityMoreBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Argument order follows the superclass parameters, not the slot numbers: slot 2 goes
        // first, then 4, 1 and 3.
        super(component, root,
                (AppCompatTextView) bindings[2],

                (RecyclerView) bindings[4],

                (CircularProgressIndicator) bindings[1],

                (AppCompatTextView) bindings[3]);

        // All bits are set until invalidateAll, called at the end of this constructor, replaces
        // the value with 0x1.
        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0])
                .setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }



    @Override
    public final void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x1L;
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
