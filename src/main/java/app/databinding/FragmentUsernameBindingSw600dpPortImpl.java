/*
 * Binds the sw600dp portrait variant of the username editing screen: fifteen slots, with
 * layout_edit_bio included at slot 1 and the other views located by id. The includes table is
 * created in its field initializer and filled in a static block placed after the methods. Java
 * runs static initializers in source order, so the table exists before setIncludes is called. The
 * constructor passes the located objects to EditBioBaseBinding, links the include, tags the root
 * and calls invalidateAll. After that, each lifecycle call updates mDirtyFlags under the lock and
 * then forwards to editBioLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FragmentUsernameBindingSw600dpPortImpl extends EditBioBaseBinding  {

    /**
     * Fifteen slots, 0 to 14; created here so the static block further down can fill it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits start set. This initializer runs after the super constructor returns, and
     * invalidateAll() at the end of the constructor replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentUsernameBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentUsernameBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order is the base constructor's: slot 11 (btn_save) comes first and slot 2
        // (userNameRoot) comes last.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (EditBioIncludeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // the included layout's binding points back to this one
        ViewDataBinding includeBinding = this.editBioLayout;
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes DataBindingUtil return this binding for the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing local depends on the flags, so this reset is the only local work before
                // the include rebinds.
                mDirtyFlags = 0;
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
        // Pending work is reported while either this binding or the include says so through hasPendingBindings().
        if (editBioLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is 0x2L rather than 1. Any nonzero value keeps hasPendingBindings() true until executeBindings() resets it.
            mDirtyFlags = 0x2L;
        }
        // The include is flagged before requestRebind() runs on this binding.
        editBioLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        editBioLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        String[] includeLayouts = {"layout_edit_bio"};
        // The include sits inside the root view at slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, includeLayouts, new int[]{1}, new int[]{R.layout.layout_edit_bio});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.userNameRoot, 2);
        sViewsWithIds.put(R.id.iv_expand_collapse, 3);
        sViewsWithIds.put(R.id.tvClameLabel, 4);
        sViewsWithIds.put(R.id.tvShareDesc, 5);
        sViewsWithIds.put(R.id.label_select_style, 6);
        sViewsWithIds.put(R.id.llParent, 7);
        sViewsWithIds.put(R.id.et_username, 8);
        sViewsWithIds.put(R.id.ivClearText, 9);
        sViewsWithIds.put(R.id.tv_error_username, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tvShareTerms, 13);
        sViewsWithIds.put(R.id.tvSharePrivacy, 14);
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
