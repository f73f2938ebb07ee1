/*
 * Binds the blocked-users screen layout, which has no binding variables. The public constructor
 * locates eight views: the root goes in slot 0 and seven more are found by id in slots 1 to 7. The
 * private constructor passes five of those views to RefreshListBinding, tags the root with this
 * binding and marks it dirty. executeBindings() has nothing to write, so the dirty flags only
 * record whether a pass is still pending: invalidateAll() sets them, executeBindings() clears them
 * and hasPendingBindings() reports them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;

public final class BlockedUsersBinding extends RefreshListBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings(). For example,
     * ivBackSetting goes to slot 3, which the private constructor casts to AppCompatImageView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_blocked_users, 1);
        sViewsWithIds.put(R.id.blockedUsersToolbar, 2);
        sViewsWithIds.put(R.id.ivBackSetting, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.iv_more_options, 5);
        sViewsWithIds.put(R.id.srl_blocked_users, 6);
        sViewsWithIds.put(R.id.rv_blocked_users, 7);
    }

    /**
     * Starts as -1L, with all bits set. The call to invalidateAll() in the constructor lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public BlockedUsersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BlockedUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 5 are located but not passed on; each passed slot is cast to the type the
        // superclass constructor expects.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (View) bindings[1], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the fields are set. It sets the flags to 1 and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since no variables or expressions need writing to views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
