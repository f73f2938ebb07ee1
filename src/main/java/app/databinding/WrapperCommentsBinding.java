/*
 * Binds a root that holds a title view and a list, with no includes and no variables. The
 * constructor maps three slots, clears the root's tag, registers the binding on the root and
 * schedules a first pass. The dirty mask is its only state, and a pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

/**
 * Binding for the wrapper_comments layout. Slot 0 is the root, slot 1 the title and slot 2 the list of comments.
 */
public final class WrapperCommentsBinding extends RecyclerTitleBinding {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    public WrapperCommentsBinding(final DataBindingComponent bindingComponent, final View root) {
        // null is passed as the includes argument because this layout has no nested include
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, WrapperCommentsBinding.VIEW_IDS));
    }

    private WrapperCommentsBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        super(bindingComponent, root, (RecyclerView)views[2], (AppCompatTextView)views[1]);
        ((View)views[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 only: the mask goes from all bits set, to 1 here, then to 0 after a pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // Assigned in a static block placed below the constructors; Java runs it during class
        // initialization, before any constructor can read VIEW_IDS.
        VIEW_IDS = new SparseIntArray();
        WrapperCommentsBinding.VIEW_IDS.put(R.id.title_view, 1);
        WrapperCommentsBinding.VIEW_IDS.put(R.id.recycler_view, 2);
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
