/*
 * Binds the edit-profile layout, which includes layout_toolbar inside its app bar, and keeps the
 * toolbar binding as a contained child. Mapped slots go to EditProfileBinding by position, and the
 * toolbar follows this binding's lifecycle: invalidateAll(), setLifecycleOwner() and
 * executeBindings() are passed on to it, and hasPendingBindings() is true if either binding is
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Slots: 0 is the root, 1 the app bar, 2 the toolbar binding, and 3 to 13 the views in VIEW_IDS.
 * That is 14 slots in all, matching INCLUDES and the count passed to mapBindings.
 */
public final class FragmentEditProfileBindingImpl extends EditProfileBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Places layout_toolbar under the view in slot 1, the app bar, and stores its binding in
        // slot 2.
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nested_scroll_view, 3);
        VIEW_IDS.put(R.id.v_profile_pic_overlay, 4);
        VIEW_IDS.put(R.id.iv_profile_pic, 5);
        VIEW_IDS.put(R.id.tv_profile_char_name, 6);
        VIEW_IDS.put(R.id.iv_change_pic, 7);
        VIEW_IDS.put(R.id.tv_name, 8);
        VIEW_IDS.put(R.id.label_username, 9);
        VIEW_IDS.put(R.id.tv_edit_username, 10);
        VIEW_IDS.put(R.id.label_bio, 11);
        VIEW_IDS.put(R.id.tv_edit_bio, 12);
        VIEW_IDS.put(R.id.guideline, 13);
    }

    /**
     * All bits stay set until the constructor's invalidateAll() sets it to 2.
     */
    public long mDirtyFlags = -1;

    public FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: the app bar comes from slot 1, iv_change_pic from 7, iv_profile_pic from 5, the
        // root from 0 and the toolbar binding from 2, then the text views from slots 12, 10, 8 and
        // 6. Slots 3, 4, 9, 11 and 13 are mapped but not kept.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[0], (LayoutToolbarBinding) bindings[2],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6]);
        // Clears the tags on the app bar and the root before the binding is stored on the root.
        appBarLayout.setTag(null);
        rootLayout.setTag(null);
        // Makes this binding the container of the included toolbar binding
        ViewDataBinding layoutToolbar = this.layoutToolbar;
        if (layoutToolbar != null) {
            setContainedBinding(layoutToolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The own flag is cleared first, and then the toolbar binding runs its pending bindings.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Marks the toolbar as dirty too, so the requested rebind reaches it through
        // executeBindings().
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
