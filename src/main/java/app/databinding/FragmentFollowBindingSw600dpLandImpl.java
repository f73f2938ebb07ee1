/*
 * Binds the smallest-width-600dp landscape variant of the follow screen, whose app bar includes
 * layout_toolbar with its own child binding. includedViews puts that include's binding in slot 2,
 * under the app bar in slot 1. viewIdIndices puts the refresh layout, the list and the empty-state
 * text in slots 3 to 5. The constructor registers the toolbar child, and after that every rebind,
 * pending check, invalidation and lifecycle-owner change is passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFollowBindingSw600dpLandImpl extends FollowersBindingBase {


    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedViews;
    public static final SparseIntArray viewIdIndices;

    static {
        includedViews = new ViewDataBinding.IncludedLayouts(6);
        int[] toolbarIds = new int[]{2};
        int[] layoutResources = new int[]{R.layout.layout_toolbar};
        // Argument 1 is the slot of the view that contains the include, the app bar; the toolbar
        // binding itself goes in slot 2.
        includedViews.setIncludes(1, new String[]{"layout_toolbar"}, toolbarIds, layoutResources);
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.swipeRefreshLayout, 3);
        viewIdIndices.put(R.id.rv_follow, 4);
        viewIdIndices.put(R.id.tvNoFollowers, 5);
    }

    public FragmentFollowBindingSw600dpLandImpl(DataBindingComponent rootComponent, View view) {
        this(rootComponent, view, ViewDataBinding.mapBindings(rootComponent, view, 6, includedViews, viewIdIndices));
    }

    private FragmentFollowBindingSw600dpLandImpl(DataBindingComponent rootComponent, View view, Object[] rootViews) {
        // Slots 0 and 1 have no entry in viewIdIndices, so mapBindings finds them by their binding
        // tag, which the next lines clear.
        super(rootComponent, view, (AppBarLayout) rootViews[1], (ConstraintLayout) rootViews[0], (RecyclerView) rootViews[4], (SwipeRefreshLayout) rootViews[3], (LayoutToolbarBinding) rootViews[2], (AppCompatTextView) rootViews[5]);
        mDirtyFlags = -1L;

        appBar.setTag(null);
        view0.setTag(null);
        // Link the included toolbar layout to this binding
        ViewDataBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding has no flags set, the answer comes from the toolbar binding alone.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class sets; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 2L;
        }
        // The toolbar is marked dirty before requestRebind schedules the pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
