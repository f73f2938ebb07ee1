/*
 * Binds a layout whose root holds three included layouts and whose app bar holds a fourth, along
 * with 28 views found by resource id. The public constructor maps every view once into a 34-slot
 * array. The private constructor then casts chosen slots into the AppBarScreenBinding base, links
 * the includes as children, tags the root and marks everything dirty. mDirtyFlags, read and
 * written under the binding's own lock, is the only local state. executeBindings,
 * hasPendingBindings and invalidateAll each act on it and then forward the same call to the four
 * included bindings; setLifecycleOwner forwards its owner the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Final class with a fixed slot layout; the public fields the constructor fills, such as appBar
 * and headerPanel, are inherited from the base class rather than declared here.
 */
public final class CustomModelCreationBinding extends AppBarScreenBinding  {

    /**
     * For one parent slot, setIncludes records the include names, the slots their bindings occupy
     * and their layout resources; the three arrays line up by position.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // This 34 and the 34 passed to mapBindings must stay equal. They must also exceed 33, the highest
        // slot the constructor reads, because a Java array of 34 holds indices 0 to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 0 is the root view, and its three includes fill slots 2, 3 and 5 in the order
        // listed. The constructor casts each of those slots to a binding type, so reordering one
        // array without the others breaks that cast with a ClassCastException.
        sIncludes.setIncludes(
                0,
                new String[] {"layout_custom_model_image_preview", "layout_processing_request_loader", "layout_custom_model_creation"},
                new int[] {2, 3, 5},
                new int[] {R.layout.layout_custom_model_image_preview, R.layout.layout_processing_request_loader, R.layout.layout_custom_model_creation});
        // Slot 4 here is the one the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(
                1,
                new String[] {"layout_toolbar"},
                new int[] {4},
                new int[] {R.layout.layout_toolbar});
        // Maps each resource id to the slot where mapBindings stores that view. Ids here take
        // slots 6 to 33, after the root, the app bar and the include slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prompt_progress_status, 6);
        sViewsWithIds.put(R.id.pbInTraining, 7);
        sViewsWithIds.put(R.id.tvInTraining, 8);
        sViewsWithIds.put(R.id.cl_custom_model_detail, 9);
        sViewsWithIds.put(R.id.tv_label_model_name, 10);
        sViewsWithIds.put(R.id.iv_edit_model_name, 11);
        sViewsWithIds.put(R.id.tv_model_name, 12);
        sViewsWithIds.put(R.id.tv_label_model_description, 13);
        sViewsWithIds.put(R.id.iv_edit_model_description, 14);
        sViewsWithIds.put(R.id.tv_model_description, 15);
        sViewsWithIds.put(R.id.tv_label_model_category, 16);
        sViewsWithIds.put(R.id.tv_model_category, 17);
        sViewsWithIds.put(R.id.iv_edit_category, 18);
        sViewsWithIds.put(R.id.tv_label_model_details, 19);
        sViewsWithIds.put(R.id.iv_edit_model_details, 20);
        sViewsWithIds.put(R.id.tv_model_details, 21);
        sViewsWithIds.put(R.id.cl_model_status, 22);
        sViewsWithIds.put(R.id.label_status, 23);
        sViewsWithIds.put(R.id.tv_model_publish_status, 24);
        sViewsWithIds.put(R.id.tv_content_policy, 25);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 26);
        sViewsWithIds.put(R.id.nested_scroll_view, 27);
        sViewsWithIds.put(R.id.rv_custom_model_images, 28);
        sViewsWithIds.put(R.id.wrapper_button, 29);
        sViewsWithIds.put(R.id.btn_one, 30);
        sViewsWithIds.put(R.id.btn_two, 31);
        sViewsWithIds.put(R.id.btn_publish, 32);
        // Worked case: btn_generate is stored in slot 33, which the constructor casts to
        // MaterialButton and passes as the second view argument. Moving an id to another slot
        // means moving its cast as well.
        sViewsWithIds.put(R.id.btn_generate, 33);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() sets it to zero.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry for a root view of this layout; it fills the 34-slot array in a single pass and
     * hands it to the private constructor.
     */
    public CustomModelCreationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base binding from the resulting array.
    private CustomModelCreationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the AppBarScreenBinding constructor parameter by
        // parameter. Each cast assumes the view at that slot has that class, and a mismatch fails
        // right here.
        super(bindingComponent, root
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[33]
                , (com.google.android.material.button.MaterialButton) bindings[32]
                , (com.google.android.material.button.MaterialButton) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (LayoutCustomModelImagePreviewBinding) bindings[2]
                , (ProgressButtonBinding) bindings[5]
                , (ContainerBaseBinding) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
                , (LayoutToolbarBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                );
        // Views that mapping placed into fields have their plain tag reset to null; filtersLayout
        // below gets the same step.
        this.appBar.setTag(null);
        // included bindings get this binding as their parent
        if (this.headerPanel != null) {
            // setContainedBinding records this binding as the include's parent, so a rebind the
            // include requests is routed through this binding.
            setContainedBinding(this.headerPanel);
        }
        if (this.footerPanel != null) {
            setContainedBinding(this.footerPanel);
        }
        if (this.contentPanel != null) {
            setContainedBinding(this.contentPanel);
        }
        this.filtersLayout.setTag(null);
        if (this.feedPanel != null) {
            setContainedBinding(this.feedPanel);
        }
        // The keyed tag under R.id.dataBinding lets a later lookup on the root view return this
        // instance instead of binding the layout again.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the includes are linked and the root is tagged, so the rebind it
        // schedules covers them too.
        this.invalidateAll();
    }

    /**
     * Local flags are cleared under the lock before the includes run, so an invalidation that
     * arrives during the include passes sets them again and is not lost. The includes then run
     * their own pending work, header first and footer last.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(headerPanel);
        executeBindingsOn(contentPanel);
        executeBindingsOn(feedPanel);
        executeBindingsOn(footerPanel);
    }

    /**
     * Checks the local flags under the lock, then asks each include in the order header, content,
     * feed, footer. It returns true at the first one with pending work and false only when all
     * five are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        if (contentPanel.hasPendingBindings()) {
            return true;
        }
        if (feedPanel.hasPendingBindings()) {
            return true;
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and all four includes dirty, then requestRebind asks for an
     * executeBindings pass. Until that pass runs, hasPendingBindings returns true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 is set here. Each include then sets its own flags through its invalidateAll().
            this.mDirtyFlags = 0x10L;
        }
        headerPanel.invalidateAll();
        contentPanel.invalidateAll();
        feedPanel.invalidateAll();
        footerPanel.invalidateAll();
        requestRebind();
    }

    /**
     * The owner goes to the base first and then to each include, so all five observe through the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
        contentPanel.setLifecycleOwner(lifecycleOwner);
        feedPanel.setLifecycleOwner(lifecycleOwner);
        footerPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The id and value are ignored, nothing is stored, and true is returned on every call.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so any field change returns false and never marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
