/*
 * Landscape-tablet binding for the profile feed. mapBindings fills a four-slot array with the root
 * container at 0, the included toolbar binding at 1 and two views found by id at 2 and 3. The
 * constructor casts those slots into the superclass fields, adopts the toolbar binding and starts
 * the first pass, and later rebinds only forward to that toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class FragmentUserProfileFeedBindingSw600dpLandImpl extends FragmentUserProfileFeedBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // The size 4 must equal the count passed to mapBindings; container slot 0 hosts the
        // toolbar include in slot 1.
        ViewDataBinding.IncludedLayouts local_includes = new ViewDataBinding.IncludedLayouts(4);
        String[] local_layoutnames0 = new String[] {"layout_toolbar"};
        int[] local_layoutids0 = new int[] {1};
        int[] local_layoutresids0 = new int[] {R.layout.layout_toolbar};
        local_includes.setIncludes(0, local_layoutnames0, local_layoutids0, local_layoutresids0);
        INCLUDES = local_includes;
    }

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray local_sparseintarray = new SparseIntArray();
        VIEWS_WITH_IDS = local_sparseintarray;
        // srl_feed fills slot 2, which is passed as refreshLayout, and rv_feed fills slot 3, which
        // is passed as videoRecycler.
        local_sparseintarray.put(R.id.srl_feed, 2);
        VIEWS_WITH_IDS.put(R.id.rv_feed, 3);
    }

    public long mDirtyFlags = -1L;

    // We declare the constructor to take a DataBindingComponent and initialize the superclass
    public FragmentUserProfileFeedBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentUserProfileFeedBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LayoutToolbarBindingImpl and accepted as the LayoutToolbarBinding
        // parameter, so the include must inflate to that class.
        super(bindingComponent, root, (com.quanevan.utils.CustomVideoPlayerRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (app.databinding.LayoutToolbarBindingImpl) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );

        if (this.toolbarSlot != null) {
            setContainedBinding(this.toolbarSlot);
        }
        androidx.constraintlayout.widget.ConstraintLayout container0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root container after mapping.
        container0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarSlot);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarSlot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value, here 2, keeps hasPendingBindings true until executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }
        toolbarSlot.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same owner.
        this.toolbarSlot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables: any id is accepted, nothing is stored and true is returned.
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
