/*
 * Binds a layout that includes layout_no_uploads twice, once inside each of two scroll containers,
 * next to ID-mapped lists, a refresh wrapper and a text view. The constructor fills 14 slots with
 * mapBindings, passes the typed slots to the base class and registers the two included bindings as
 * children. Afterwards invalidateAll(), hasPendingBindings(), executeBindings() and
 * setLifecycleOwner() each act on this binding first and then on layoutNoPhotos and
 * layoutNoUploads, in that order.
 */
package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.quanevan.R;

public final class FragmentMyUploadsRepoBindingImpl extends MyUploadsBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The capacity of 14 covers slots 0 to 13. The top slot is rv_my_uploads at 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        String[] includes = {"layout_no_uploads"};
        // The include under slot 1 goes to slot 3 and the include under slot 2 goes to slot 4.
        // Both inflate the same layout_no_uploads resource, so only the slot tells the two
        // instances apart.
        sIncludes.setIncludes(1, includes, new int[]{3}, new int[]{R.layout.layout_no_uploads});
        sIncludes.setIncludes(2, includes, new int[]{4}, new int[]{R.layout.layout_no_uploads});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.rv_my_photos, 7);
        sViewsWithIds.put(R.id.layout_my_uploads, 8);
        sViewsWithIds.put(R.id.label_my_uploads, 9);
        sViewsWithIds.put(R.id.iv_info_my_library, 10);
        sViewsWithIds.put(R.id.tv_open_gallery, 11);
        sViewsWithIds.put(R.id.srl_my_uploads, 12);
        sViewsWithIds.put(R.id.rv_my_uploads, 13);
    }

    public FragmentMyUploadsRepoBindingImpl(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root) {
        // The slot count of 14 matches the IncludedLayouts capacity above.
        this(bindingComponent, root, mapBindings(
                        bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMyUploadsRepoBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slots 3 and 4, the two includes, are both
        // cast to ActionDialogBinding.
        super(
                bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
                (ActionDialogBinding) bindings[3],
                (ActionDialogBinding) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
                        bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // setContainedBinding links each included binding to this one as its container.
        if (layoutNoPhotos != null) {
            setContainedBinding(layoutNoPhotos);
        }
        if (layoutNoUploads != null) {
            setContainedBinding(layoutNoUploads);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        ((NestedScrollView) bindings[2]).setTag(null);
        // The tag lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after both children are linked, because invalidateAll() also invalidates
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is a single nonzero bit. Only its being nonzero is checked in this class.
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind(), so their own flags are already set
        // when the scheduled pass reaches them.
        layoutNoPhotos.invalidateAll();
        layoutNoUploads.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flag. The children are queried after it is released,
        // and the first one with pending work returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoPhotos.hasPendingBindings()) {
            return true;
        }
        if (layoutNoUploads.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included bindings use the same owner as this one.
        layoutNoPhotos.setLifecycleOwner(lifecycleOwner);
        layoutNoUploads.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each child gets its own pass after this flag is cleared. executeBindingsOn runs whatever
        // bindings that child has pending.
        executeBindingsOn(layoutNoPhotos);
        executeBindingsOn(layoutNoUploads);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
