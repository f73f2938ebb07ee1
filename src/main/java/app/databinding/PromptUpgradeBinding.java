/*
 * Binds a layout with four id-indexed views under a ConstraintLayout root, and holds no data
 * variables. The constructor maps the tree into five slots, passes the view and slot 0 to the
 * base, clears the tag on the base's container, registers itself on the view and marks itself
 * dirty. executeBindings just clears that flag, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class PromptUpgradeBinding extends ConstraintLayoutBinding {

    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags;

    static {
        // The ids take slots 1 to 4 and the root takes slot 0, which matches the size of 5 passed
        // to mapBindings.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iv_hidden_eye, 1);
        VIEW_INDEXES.put(R.id.tv_prompt_is_hidden, 2);
        VIEW_INDEXES.put(R.id.tv_upgrade_to_view_prompts, 3);
        VIEW_INDEXES.put(R.id.btn_upgrade, 4);
    }

    public PromptUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Mapping happens inside the super(...) argument because the super call must be the
        // constructor's first statement.
        super(view, (ConstraintLayout)ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES)[0], bindingComponent, 0);
        // Every bit is set here. The invalidateAll() call below lowers this to 1.
        this.dirtyFlags = -1L;
        this.container.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value this class sets; hasPendingBindings treats any nonzero
            // value as pending.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
