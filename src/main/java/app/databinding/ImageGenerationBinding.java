/*
 * Binds an image-generation screen with an included toolbar layout and seventeen id'd views.
 * mapBindings fills nineteen slots: the root ConstraintLayout at 0, the toolbar binding at 1 and
 * the id'd views at 2 to 18; eleven of these go to the base binding. The toolbar is linked as a
 * contained binding and then follows this binding's lifecycle: invalidation, execution, pending
 * checks and the lifecycle owner are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ImageGenerationBinding extends ContentSectionBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    static {
        int[] indexes = new int[]{1};
        int[] layouts = new int[]{R.layout.layout_toolbar};
        INCLUDES = new IncludedLayouts(19);
        // Index 0 places the include directly in the root layout, unlike FollowersBinding, where
        // it sits inside slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, indexes, layouts);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.privacy_nested_view, 2);
        sViewIds.put(R.id.main_container, 3);
        sViewIds.put(R.id.standard_remix, 4);
        sViewIds.put(R.id.parent_image, 5);
        sViewIds.put(R.id.ivPreview, 6);
        sViewIds.put(R.id.iv_parent_image, 7);
        sViewIds.put(R.id.standard_prompt_txt, 8);
        sViewIds.put(R.id.photo_booth_remix, 9);
        sViewIds.put(R.id.new_image_wrapper, 10);
        sViewIds.put(R.id.ivPreviewNew, 11);
        sViewIds.put(R.id.iv_new_image, 12);
        sViewIds.put(R.id.tv_edit_new_image, 13);
        sViewIds.put(R.id.new_image, 14);
        sViewIds.put(R.id.iv_my_uploads, 15);
        sViewIds.put(R.id.click_to_upload, 16);
        sViewIds.put(R.id.tv_jpg, 17);
        sViewIds.put(R.id.btn_generate_float, 18);
    }

    public ImageGenerationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, sViewIds));
    }

    private ImageGenerationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[18], (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[7], (CardView) bindings[11], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[8], (LayoutToolbarBinding) bindings[1], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[17]);
        // rootLayout is slot 0; the tag mapBindings used to find it is cleared.
        this.rootLayout.setTag(null);
        // Links the included layout's binding back to this binding.
        ViewDataBinding included = this.layoutToolbar;
        if (included != null) {
            // Makes the toolbar binding a child of this one; skipped when the include produced no
            // binding.
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the local flags are cleared, so the toolbar's pending changes are applied in
        // the same pass.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar alone still makes this binding report pending.
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending; 2 is the one flag value this class sets.
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated before requestRebind, so the scheduled pass finds it dirty
        // too.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are stored; every call returns true whatever the id.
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
