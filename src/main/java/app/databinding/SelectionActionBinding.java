/*
 * Binds a selection action bar that has no included layouts and no bound expressions. The public
 * constructor maps the root into a 13-slot array using only the id table, and the private
 * constructor hands seven of those views to BulkDownloadMcBinding. The dirty flag only records
 * whether invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class SelectionActionBinding extends BulkDownloadMcBinding  {

    public static final SparseIntArray sViewsWithIds;
    public SelectionActionBinding(DataBindingComponent bindingComponent, View root) {
        // null is passed for the include table because the layout has no includes. R.id.cv_delete
        // maps to slot 8 and becomes the first CardView argument; R.id.cv_download maps to slot 4
        // and becomes the second.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SelectionActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[8]
                , (CardView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole job here, because there is no expression or include to
        // evaluate.
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's flag is checked, since there is no child binding to ask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x1, which keeps hasPendingBindings() true until executeBindings() clears it. Before this first runs in the
     * constructor, the flags hold -1L.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(R.id.tv_selected_count, 2);
        sViewsWithIds.put(R.id.ivMyCreationSearch, 3);
        sViewsWithIds.put(R.id.cv_download, 4);
        sViewsWithIds.put(R.id.iv_download, 5);
        sViewsWithIds.put(R.id.cv_publish, 6);
        sViewsWithIds.put(R.id.iv_publish, 7);
        sViewsWithIds.put(R.id.cv_delete, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tv_bookmark_filter, 11);
        sViewsWithIds.put(R.id.barrier_bookmark_filter, 12);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change reports false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }
}
