/*
 * Binds the quest list item. mapBindings walks the root once, putting the root ConstraintLayout in
 * slot 0 and the four views with ids in slots 1 to 4, as set by viewIdIndex. The private
 * constructor passes them to ProfileHeaderBinding in the order that constructor expects, with the
 * binding component last. The instance is then tagged on the root and invalidated. dirtyFlags,
 * guarded by the instance lock, is the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * ViewDataBinding for a quest list item.
 */
public final class QuestItemBindingImpl extends ProfileHeaderBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_completed, 1);
        viewIdIndex.put(R.id.iv_xp_list_item, 2);
        viewIdIndex.put(R.id.tvQuestsName, 3);
        viewIdIndex.put(R.id.tv_xp_points, 4);
    }

    public long dirtyFlags = -1L;

    public QuestItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
                view,
                5,
                null,
                viewIdIndex));
    }

    private QuestItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The argument order differs from the slot order: the image in slot 2 comes first, then
        // the text views in slots 1, 3 and 4, then the root from slot 0.
        super(view,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (ConstraintLayout) bindings[0],
                bindingComponent);

        this.root.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
