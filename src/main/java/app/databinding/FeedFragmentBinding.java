/*
 * Binds a feed layout whose root ConstraintLayout holds an included toolbar layout, a
 * SwipeRefreshLayout and a CustomVideoPlayerRecyclerView. The public constructor has mapBindings()
 * fill four slots from sIncludes and sViewsWithIds, then hands them to the private constructor.
 * The private constructor passes the slots to the superclass, links the toolbar include, tags the
 * root and invalidates. There are no variables. A single long flag records pending work:
 * invalidateAll() sets it, executeBindings() clears it, and hasPendingBindings() also asks the
 * toolbar include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.quanevan.utils.CustomVideoPlayerRecyclerView;

public final class FeedFragmentBinding extends FragmentUserProfileFeedBinding {

    /**
     * Slot 0 (the root) includes layout_toolbar into slot 1. The size 4 matches the slot count
     * passed to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view IDs to slots: srl_feed to 2 and rv_feed to 3. The private constructor casts these
     * to SwipeRefreshLayout and CustomVideoPlayerRecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set (-1L), so hasPendingBindings() reports true until
     * executeBindings() clears it. The constructor's invalidateAll() overwrites it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_feed, 2);
        sViewsWithIds.put(R.id.rv_feed, 3);
    }

    public FeedFragmentBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // With no variables to apply, the only work is forwarding to the toolbar include so its
        // bindings run in the same pass.
        executeBindingsOn(this.toolbarSlot);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the include counts as pending for this
        // binding.
        if (toolbarSlot.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Sets only bit 1 (2L); hasPendingBindings() treats any nonzero value as true. The toolbar include gets invalidateAll()
     * before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbarSlot.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.toolbarSlot.setLifecycleOwner(lifecycleOwner);
    }


    // Receives the views mapped by mapBindings() so they can be handed to the superclass constructor.
    private FeedFragmentBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (CustomVideoPlayerRecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (LayoutToolbarBinding) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        // Skipped when slot 1 is null in bindings. Otherwise the toolbar include stores this
        // binding in its mContainingBinding field.
        if (this.toolbarSlot != null) {
            setContainedBinding(this.toolbarSlot);
        }
        this.rootLayout.setTag(null);
        // Stores this binding in the root's R.id.dataBinding tag, where
        // DataBindingUtil.getBinding() looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
