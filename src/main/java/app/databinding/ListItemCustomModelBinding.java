/*
 * Binds a custom model list item that includes a resume card layout as a child binding. The
 * constructor maps nine slots, passes the views and the included PlanDetailsBinding to
 * CustomModelItemBinding, and registers the child with setContainedBinding. From then on the
 * parent drives the child. invalidateAll() invalidates it, executeBindings() runs it after
 * clearing the parent's flags, hasPendingBindings() counts its pending state, and
 * setLifecycleOwner() forwards the owner to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

/**
 * Binding for the list_item_custom_model layout. The resume card (layout_resume_custom_model) is
 * an included layout at slot 1.
 */
public final class ListItemCustomModelBinding extends CustomModelItemBinding {

    /**
     * Declares, for the root at index 0, one include tag placed in slot 1 with its layout
     * resource.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    public ListItemCustomModelBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count of 9 slots covers the root 0, the resume card include 1 and the views 2 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ListItemCustomModelBinding.INCLUDES, ListItemCustomModelBinding.VIEW_IDS));
    }

    private ListItemCustomModelBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        // Argument order differs from slot order: content_layout (4) leads, then footer_layout (7)
        // and header_layout (2).
        super(bindingComponent, root, (ConstraintLayout)views[4], (ConstraintLayout)views[7], (ConstraintLayout)views[2], (AppCompatImageView)views[3], (AppCompatImageView)views[5], (PlanDetailsBinding)views[1], (androidx.appcompat.widget.LinearLayoutCompat)views[6], (AppCompatTextView)views[8]);
        final ConstraintLayout constraintLayout = (ConstraintLayout)views[0];
        constraintLayout.setTag((Object)null);
        final ViewDataBinding includedPlan = this.includedPlan;
        if (includedPlan != null) {
            // Registers the included binding as a child of this one, as ViewDataBinding expects
            // for included layouts.
            setContainedBinding(includedPlan);
        }
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Parent flags are cleared first, then the child binding executes its own pending
        // bindings.
        executeBindingsOn(this.includedPlan);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // True when either this binding or the included card still has work.
        return this.includedPlan.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses value 2 rather than 1; hasPendingBindings() only checks for nonzero.
            this.dirtyFlags = 2L;
        }
        this.includedPlan.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same owner, so both bindings follow one lifecycle.
        this.includedPlan.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(9)).setIncludes(0, new String[] { "layout_resume_custom_model" }, new int[] { 1 }, new int[] { R.layout.layout_resume_custom_model });
        (VIEW_IDS = new SparseIntArray()).put(R.id.header_layout, 2);
        // Each id lands in the slot the constructor casts; for example, icon_primary at 3 becomes
        // an AppCompatImageView.
        ListItemCustomModelBinding.VIEW_IDS.put(R.id.icon_primary, 3);
        ListItemCustomModelBinding.VIEW_IDS.put(R.id.content_layout, 4);
        ListItemCustomModelBinding.VIEW_IDS.put(R.id.icon_secondary, 5);
        ListItemCustomModelBinding.VIEW_IDS.put(R.id.list_container, 6);
        ListItemCustomModelBinding.VIEW_IDS.put(R.id.footer_layout, 7);
        ListItemCustomModelBinding.VIEW_IDS.put(R.id.note_text, 8);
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
