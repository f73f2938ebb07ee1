/*
 * Binds the edit-bio screen's views to typed fields. The static tables tell mapBindings where each
 * view and the single included layout sit in a 15-slot array, and the private constructor casts
 * those slots into the base class's fields. The binding holds no variables of its own, so its only
 * state is the dirty flag plus the included layout's binding. executeBindings, hasPendingBindings
 * and invalidateAll act on both of these. The lifecycle owner and invalidation are passed down to
 * the include so that parent and child refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class EditBioBinding
        extends EditBioBaseBinding {

    /**
     * Declares that the view in slot 0 contains one include, layout_edit_bio, whose binding is
     * stored in slot 1. The 15 is the slot count and has to equal the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Represents binding view Id.
     */
    public static final SparseIntArray viewIds;

    /**
     * Set binding changed flag.
     */
    public long mDirtyFlags;

    /**
     * Loaded with all data used to construct
     * respective layout.
     */
    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0,
                new String[]{"layout_edit_bio"},
                new int[]{1},
                new int[]{R.layout.layout_edit_bio});

        // Maps 13 view ids to slots 2 through 14. Together with the root in slot 0 and the include
        // in slot 1, that makes the 15 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.userNameRoot, 2);
        viewIds.put(R.id.iv_expand_collapse, 3);
        viewIds.put(R.id.tvClameLabel, 4);
        viewIds.put(R.id.tvShareDesc, 5);
        viewIds.put(R.id.label_select_style, 6);
        viewIds.put(R.id.llParent, 7);
        viewIds.put(R.id.et_username, 8);
        viewIds.put(R.id.ivClearText, 9);
        viewIds.put(R.id.tv_error_username, 10);
        viewIds.put(R.id.btn_save, 11);
        viewIds.put(R.id.tv_cancel, 12);
        viewIds.put(R.id.tvShareTerms, 13);
        viewIds.put(R.id.tvSharePrivacy, 14);
    }

    /**
     * Walks the inflated tree once with mapBindings, which fills a 15-entry array using view tags,
     * the include table and viewIds. It then hands that array to the private constructor. A slot
     * whose view is not found stays null.
     */
    public EditBioBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        15,
                        includes,
                        viewIds
                )
        );
    }

    private EditBioBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Casts each slot to the type the base class expects. For example, slot 11 (R.id.btn_save)
        // becomes the MaterialButton, and slot 1 becomes the included layout's binding.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[11],
                (AppCompatEditText) bindings[8],
                (AppCompatImageView) bindings[9],
                (EditBioIncludeBinding) bindings[1],
                (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (LinearLayoutCompat) bindings[2]
        );

        // Starts with every bit set. The invalidateAll call at the end of this constructor
        // replaces it with the single bit 2.
        mDirtyFlags = -1L;

        // setContainedBinding links the include to this binding, so the include's rebind requests
        // are routed through this one.
        if (editBioLayout != null) {
            setContainedBinding(editBioLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock that hasPendingBindings and invalidateAll use, then
        // lets the include run its own pending bindings. Nothing else is bound here because this
        // class holds no variables.
        synchronized(this) {
            mDirtyFlags=0;
        }
        executeBindingsOn(editBioLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Runs after the lock is released. It reports true if the include still has work, even
        // when this binding is clean.
        if (editBioLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks this binding dirty and invalidates the include first, so the single pass
            // scheduled by requestRebind covers both.
            mDirtyFlags = 2L;
        }

        editBioLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(
            LifecycleOwner lifecycleOwner
    ) {
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        editBioLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id, stores nothing and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
