/*
 * Binds a layout with six id-indexed views and no data variables. The public constructor maps the
 * view tree once and passes the array to a private constructor. That constructor hands two text
 * views to the base, clears the root's tag, registers itself on the root and marks itself dirty.
 * executeBindings only resets the dirty flag, which hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LeaderboardXpBinding extends DualTextBinding {

    /**
     * The ids take slots 1 through 6 and slot 0 is the root, which is why the array size used
     * below is 7.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.leaderboard_icon, 1);
        VIEW_INDEXES.put(R.id.leaderboard_container_root, 2);
        VIEW_INDEXES.put(R.id.user_leaderboard_xp, 3);
        VIEW_INDEXES.put(R.id.user_leaderboard_xp_subheading, 4);
        VIEW_INDEXES.put(R.id.user_leaderboard_xp_today, 5);
        VIEW_INDEXES.put(R.id.user_leaderboard_xp_today_subheading, 6);
    }

    public LeaderboardXpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The mapping must run inside the this(...) argument because a constructor's first
        // statement has to be the other constructor call, and the private constructor needs the
        // filled array before it can call super.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, LeaderboardXpBinding.VIEW_INDEXES));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private LeaderboardXpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the table above, slot 3 is user_leaderboard_xp and slot 5 is
        // user_leaderboard_xp_today; a view of another type in either slot throws
        // ClassCastException here.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1L;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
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
