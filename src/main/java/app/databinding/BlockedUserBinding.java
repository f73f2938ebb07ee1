/*
 * Binds a row layout that holds one included profile-picture layout, a button and two text views,
 * and passes each of them to the ButtonRowBinding superclass. The constructor maps the inflated
 * tree once, registers the included binding as a child, tags the root with this binding and marks
 * everything dirty. Rebinding then turns on dirtyFlags: invalidateAll sets a bit and requests a
 * rebind, executeBindings clears the flags and rebinds the included layout, and hasPendingBindings
 * reports true while either side is still dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class BlockedUserBinding extends ButtonRowBinding {

    /**
     * Non-zero while a rebind is pending; each method that reads or writes it holds this object's
     * monitor.
     */
    public long dirtyFlags;

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;

    static {

        // Seven slots match the count given to mapBindings: slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 6 the views with ids.
        includedLayouts = new IncludedLayouts(7);
        String[] includeLayoutNames = new String[] { "profile_pic_layout" };
        int[] includeResIds = new int[] { R.layout.profile_pic_layout };
        // The include sits inside the view at slot 0, and its binding is placed in slot 1.
        includedLayouts.setIncludes(0, includeLayoutNames, new int[] { 1 }, includeResIds);

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ll_post, 2);
        viewIndexes.put(R.id.tv_name, 3);
        viewIndexes.put(R.id.tv_title, 4);
        viewIndexes.put(R.id.btn_unBlock, 5);
        viewIndexes.put(R.id.users_separator, 6);

    }

    public BlockedUserBinding(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 7, includedLayouts, viewIndexes));

    }

    private BlockedUserBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root,
                (ConstraintLayout) bindings[0],

                (MaterialButton) bindings[5],

                (ProfilePicBinding) bindings[1],

                (AppCompatTextView) bindings[3],

                (AppCompatTextView) bindings[4]);

        dirtyFlags = -1L;

        // Clears the tag that marked the root during mapping.
        rootLayout.setTag(null);

        if (innerBinding != null) {
            setContainedBinding(innerBinding);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }

        executeBindingsOn(innerBinding);

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // An included binding that is still dirty counts as pending for this binding too.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }

        return false;

    }



    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // Only a non-zero value matters here, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 0x2L;
        }

        innerBinding.invalidateAll();
        requestRebind();

    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        innerBinding.setLifecycleOwner(lifecycleOwner);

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
