/*
 * Binds the sw600dp landscape variant of the username editing screen, a layout of fifteen objects
 * that includes layout_edit_bio at slot 1. mapBindings locates the views once from the two static
 * tables, and the constructor passes them to EditBioBaseBinding in that class's parameter order.
 * Each later lifecycle call (executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner) updates this binding's dirtyFlags under its own lock and then repeats the
 * call on editBioLayout.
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
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUsernameBindingSw600dpLandImpl extends EditBioBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Fifteen slots, 0 to 14; slot 0 is the root ConstraintLayout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        String[] strArr = {"layout_edit_bio"};
        // layout_edit_bio is included inside the root at slot 0, and its binding is stored at slot
        // 1.
        INCLUDES.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.layout_edit_bio});
        VIEW_IDS = new SparseIntArray();
        // Views with ids take slots 2 to 14; each number has to match the cast for that view in
        // the private constructor.
        VIEW_IDS.put(R.id.userNameRoot, 2);
        VIEW_IDS.put(R.id.iv_expand_collapse, 3);
        VIEW_IDS.put(R.id.tvClameLabel, 4);
        VIEW_IDS.put(R.id.tvShareDesc, 5);
        VIEW_IDS.put(R.id.label_select_style, 6);
        VIEW_IDS.put(R.id.llParent, 7);
        VIEW_IDS.put(R.id.et_username, 8);
        VIEW_IDS.put(R.id.ivClearText, 9);
        VIEW_IDS.put(R.id.tv_error_username, 10);
        VIEW_IDS.put(R.id.btn_save, 11);
        VIEW_IDS.put(R.id.tv_cancel, 12);
        VIEW_IDS.put(R.id.tvShareTerms, 13);
        VIEW_IDS.put(R.id.tvSharePrivacy, 14);
    }

    public FragmentUsernameBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private FragmentUsernameBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btn_save at slot 11 comes
        // first and the include at slot 1 comes fourth.
        super(bindingComponent, root, (MaterialButton) bindings[11], (AppCompatEditText) bindings[8], (AppCompatImageView) bindings[9], (EditBioIncludeBinding) bindings[1], (LinearLayout) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (LinearLayoutCompat) bindings[2]);
        // -1 sets all 64 bits; invalidateAll() below narrows them to 2.
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.editBioLayout;
        // Only this site checks for null. executeBindings(), hasPendingBindings(), invalidateAll() and
        // setLifecycleOwner() use includedBinding without a check.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions depend on the flags, so clearing them is all the local work before
            // the include is rebound.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.editBioLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // hasPendingBindings() reports pending work if either this binding's flags or the included binding's
            // hasPendingBindings() is set.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.editBioLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included binding is marked before requestRebind() runs.
        this.editBioLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same lifecycle owner as this binding, so its observations follow
        // the same lifecycle.
        this.editBioLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every observed-field change is reported as not needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
