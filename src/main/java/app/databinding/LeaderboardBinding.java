/*
 * Binds a layout with no variables and passes only one text view to TextItemBinding. The
 * constructor maps four slots, clears the root's tag, stores this binding on the root and calls
 * invalidateAll(). That call sets dirtyFlags to 1 and asks for a rebind, and executeBindings()
 * then resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LeaderboardBinding extends TextItemBinding {
    /**
     * Ids fill slots 1 to 3; slot 0 is the root ConstraintLayout, whose tag the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.leaderboard_container_root, 1);
        VIEW_IDS.put(R.id.user_leaderboard_xp, 2);
        VIEW_IDS.put(R.id.user_leaderboard_xp_subheading, 3);
    }

    public LeaderboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 4 is the root slot plus the three ids; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LeaderboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2, user_leaderboard_xp, reaches the superclass, with the root view first and
        // the binding component last.
        super(root, (AppCompatTextView) bindings[2], bindingComponent);
        // The value -1 is nonzero, so the binding counts as pending from here until the first
        // executeBindings().
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() write under.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch means no field ids are observed, so the result is false for all of them.
        switch (localFieldId) {
        }
        return false;
    }
}
