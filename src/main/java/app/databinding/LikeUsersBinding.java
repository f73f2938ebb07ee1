/*
 * Binds a screen with a title, back arrow, error text and a pull-to-refresh list of users, using
 * the view-data-binding base. The public constructor collects six views in one mapBindings pass,
 * and the private one hands five of them to the parent. A dirty-flag word guarded by this object's
 * monitor is set to 1 by invalidateAll and cleared by executeBindings, which writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;

public final class LikeUsersBinding extends FollowersContentBinding {

    public long mDirtyFlags;
    /**
     * Ids map to slots 1 to 5; slot 0 is the root constraint layout.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.tv_title, 1);
        viewIdIndices.put(R.id.iv_back_arrow, 2);
        viewIdIndices.put(R.id.tv_error, 3);
        viewIdIndices.put(R.id.swipeRefreshLayout, 4);
        viewIdIndices.put(R.id.rv_like_users, 5);
    }

    public LikeUsersBinding(DataBindingComponent rootComponent, View view) {
        this(rootComponent, view, ViewDataBinding.mapBindings(rootComponent, view, 6, null, viewIdIndices));
    }

    private LikeUsersBinding(DataBindingComponent rootComponent, View view, Object[] rootViews) {
        // Parent arguments are taken out of slot order (2, 0, 5, 4, 3), so each cast must stay
        // paired with the parent's parameter position.
        super(rootComponent, view,
                (AppCompatImageView) rootViews[2],
                (ConstraintLayout) rootViews[0],
                (RecyclerView) rootViews[5],
                (SwipeRefreshLayout) rootViews[4],
                (AppCompatTextView) rootViews[3]);
        mDirtyFlags = -1L;

        AppCompatTextView tvTitle = (AppCompatTextView) rootViews[1];
        // Clears the tag on the parent's root field before this binding registers itself on the
        // view.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // Asks the base class to schedule pending bindings; with flags at 1, hasPendingBindings
        // stays true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set while the value is dropped.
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
