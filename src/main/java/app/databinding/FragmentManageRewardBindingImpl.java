/*
 * Concrete binding for fragment_manage_reward. VIEW_IDS maps six view ids to slots 1 to 6,
 * mapBindings fills a 7-slot array with the root at 0, and the private constructor passes slots 1
 * to 6 to the base in its parameter order. With no variables or observed fields, dirtyFlags only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;

/**
 * Binding for the fragment_manage_reward layout: slot 0 is the root, the views with an id follow in VIEW_IDS order.
 */
public final class FragmentManageRewardBindingImpl extends FragmentManageRewardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll then lowers it to 1, and
     * executeBindings lowers it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.back_arrow, 1);
        VIEW_IDS.put(R.id.tv_toolbar_title, 2);
        VIEW_IDS.put(R.id.available_btn, 3);
        VIEW_IDS.put(R.id.previous_btn, 4);
        VIEW_IDS.put(R.id.swipe_refresh_layout, 5);
        VIEW_IDS.put(R.id.recycler_view, 6);
    }

    public FragmentManageRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing null for INCLUDES means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private FragmentManageRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (AppCompatImageView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (SwipeRefreshLayout) views[5], (RecyclerView) views[6]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returning false tells the caller that this layout uses no variable with that id, so the
        // value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }
}
