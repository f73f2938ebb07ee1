package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Eleven slots: slot 0 is the ConstraintLayout root, slot 1 is the included available-prompts
 * layout, and slots 2 to 10 are the views listed below.
 */
public final class ResultPreviewBinding extends OptionRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 equals the slot count given in the public constructor, so change both
        // together.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // included layout at binding index 1 inside the root view
        sIncludes.setIncludes(0,
            new String[] {"layout_available_prompts"},
            new int[] {1},
            new int[] {R.layout.layout_available_prompts});
        // Id slots must start at 2, since slot 0 is the root and slot 1 the include, and must stay
        // below 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.ivCloseResultPopup, 2);
        sViewsWithIds.put(com.quanevan.R.id.vpResultImages, 3);
        sViewsWithIds.put(com.quanevan.R.id.cardResultImageView, 4);
        sViewsWithIds.put(com.quanevan.R.id.ivResultPreview, 5);
        sViewsWithIds.put(com.quanevan.R.id.ll_download_publish_share, 6);
        sViewsWithIds.put(com.quanevan.R.id.ivDownloadResultImage, 7);
        sViewsWithIds.put(com.quanevan.R.id.ivShareResultImage, 8);
        sViewsWithIds.put(com.quanevan.R.id.ivSharePublicLink, 9);
        sViewsWithIds.put(com.quanevan.R.id.image_more_info, 10);
    }

    public ResultPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResultPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LayoutAvailablePromptsBinding here. The casts of content in the
        // methods below expect the same type.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextPairBinding) bindings[1]
        );
        ((ConstraintLayout) this.container).setTag(null);
        // link the included binding to this containing binding
        ViewDataBinding contentBinding = (TextPairBinding) this.content;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included layout.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn((TextPairBinding) content);
    }

    // Whether this binding or the included layout still has pending bindings.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((TextPairBinding) content).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layout, and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit value 2 rather than 1. hasPendingBindings() stays true until executeBindings() resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        ((TextPairBinding) content).invalidateAll();
        // Called after the include is marked, so both are pending when it runs.
        requestRebind();
    }

    // Passes the lifecycle owner on to the included layout.
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((TextPairBinding) content).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All ones until the constructor's call to invalidateAll() replaces the value with 2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
