/*
 * Binds a leaderboard layout whose only mapped view is the root ConstraintLayout, which is handed
 * to SingleViewBinding. No variables or observed fields exist, so the dirty flags only mark a
 * pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LeaderboardLayoutBinding extends SingleViewBinding {

    public long dirtyFlags;


    public LeaderboardLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses one slot with no id map and no includes, so only the root at slot 0 is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LeaderboardLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
        );
        // dirtyFlags has no initializer, so it is 0 from the return of super() until this line
        // sets every bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than OR-ing it in, so any earlier value is replaced.
            this.dirtyFlags = 1;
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
