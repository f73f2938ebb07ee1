/*
 * Builds the uploads screen binding from a 17-slot array. Slots 0 to 3 come from tagged layout
 * views, 4 to 7 from four included layouts, and 8 to 16 from view ids. The constructor passes
 * fourteen typed entries to FragmentMyUploadsBinding, registers the included bindings as children
 * and tags the root. Binding passes, pending checks, invalidation and the lifecycle owner are then
 * forwarded to the four child bindings, so the parent and its includes refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the uploads screen onto FragmentMyUploadsBinding. It carries four includes: bulk download,
 * toolbar, and two copies of the no-uploads layout.
 */
public final class MyUploadsBinding extends FragmentMyUploadsBinding  {

    /**
     * Each setIncludes call names the slot of the parent view, then the slot the included binding
     * fills; for example, the toolbar include inside slot 1 lands in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        // 17 matches the array size passed to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(
            0,
            new String[] {"layout_bulk_download_mc"},
            new int[] {7},
            new int[] {R.layout.layout_bulk_download_mc});
        includedLayouts.setIncludes(
            1,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // The same no-uploads layout is included twice, under parents in slots 2 and 3, which
        // gives two separate bindings in slots 5 and 6.
        includedLayouts.setIncludes(
            2,
            new String[] {"layout_no_uploads"},
            new int[] {5},
            new int[] {R.layout.layout_no_uploads});
        includedLayouts.setIncludes(
            3,
            new String[] {"layout_no_uploads"},
            new int[] {6},
            new int[] {R.layout.layout_no_uploads});
        // Id-matched views take slots 8 to 16, after the include slots.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.collapsing_toolbar_layout, 8);
        viewIdsMap.put(R.id.rv_my_photos, 9);
        viewIdsMap.put(R.id.layout_my_uploads, 10);
        viewIdsMap.put(R.id.label_my_uploads, 11);
        viewIdsMap.put(R.id.iv_info_my_library, 12);
        viewIdsMap.put(R.id.tv_open_gallery, 13);
        viewIdsMap.put(R.id.srl_my_uploads, 14);
        viewIdsMap.put(R.id.rv_my_uploads, 15);
        viewIdsMap.put(R.id.btn_next, 16);
    }

    public MyUploadsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdsMap));
    }

    private MyUploadsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments match the base constructor by position; two RecyclerView entries and two
        // ActionDialogBinding entries sit next to each other, so swapping them still compiles but
        // wires the wrong view.
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[16]
            , (BulkDownloadMcBinding) bindings[7]
            , (CollapsingToolbarLayout) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (LinearLayoutCompat) bindings[10]
            , (ActionDialogBinding) bindings[5]
            , (ActionDialogBinding) bindings[6]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[14]
            , (LayoutToolbarBinding) bindings[4]
            , (AppCompatTextView) bindings[13]
            );
        // retryButton is a base field; clearing its tag drops the layout marker left after
        // mapping.
        this.retryButton.setTag(null);
        // setContainedBinding links each included binding to this parent; a null entry is skipped.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.feedHeader != null) {
            setContainedBinding(this.feedHeader);
        }
        if (this.feedFooter != null) {
            setContainedBinding(this.feedFooter);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[2]).setTag(null);
        ((NestedScrollView) bindings[3]).setTag(null);
        if (this.bottomSheet != null) {
            setContainedBinding(this.bottomSheet);
        }
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Marks this binding and all four includes dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears its own flag first, then runs each included binding's pending pass in the same
        // call.
        synchronized(this) {
                dirtyFlags = 0x0;
        }
        executeBindingsOn(bottomSheet);
        executeBindingsOn(feedHeader);
        executeBindingsOn(feedFooter);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending if this binding or any of the four includes has work left.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (feedHeader.hasPendingBindings()) {
            return true;
        }
        if (feedFooter.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Invalidating the children too makes a full rebind reach every included layout, not
            // just this one.
            dirtyFlags = 0x10L;
        }
        bottomSheet.invalidateAll();
        feedHeader.invalidateAll();
        feedFooter.invalidateAll();
        header.invalidateAll();
        // Schedules the pass that executeBindings performs.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layouts observe LiveData with the same owner as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
        this.feedHeader.setLifecycleOwner(lifecycleOwner);
        this.feedFooter.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Keeps no value; any id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so this returns false for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
