/*
 * Binds a result-image popup layout whose superclass OptionRowBinding takes only the root
 * ConstraintLayout and one included layout. mapBindings scans the root into an 11-slot array. The
 * include from layout_available_prompts lands in slot 1 and is stored as content, which is cast to
 * TextPairBinding wherever it is used. The rebind and lifecycle methods keep a dirty flag under
 * the instance lock and forward to content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class ResultImagePopupBinding extends OptionRowBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public ResultImagePopupBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 2 to 10 are filled by id from sViewsWithIds, for example R.id.ivResultPreview to
        // 5. Only slots 0 and 1 reach the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResultImagePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextPairBinding) bindings[1]);
        ((ConstraintLayout) container).setTag(null);
        ViewDataBinding contentBinding = (TextPairBinding) this.content;
        if (contentBinding != null) {
            // Routes content's rebind requests through this binding.
            setContainedBinding(contentBinding);
        }
        // Registers this instance under R.id.dataBinding so the binding can be found from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Clears the flags under the lock, then calls executeBindingsOn() on content outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn((TextPairBinding) content);
    }
    /**
     * True when the flags are nonzero or content's hasPendingBindings() is true.
     */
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

    /**
     * Replaces the flags with 0x2 (1L << 1), then runs content's invalidateAll() before this binding's requestRebind().
     * The flags hold -1L until the constructor's call.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        ((TextPairBinding) content).invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((TextPairBinding) content).setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new IncludedLayouts(11);
        String[] layoutNames = {"layout_available_prompts"};
        // The first argument, 0, is the parent slot (the root); {1} is the slot the include's
        // binding fills.
        sIncludes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.layout_available_prompts});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseResultPopup, 2);
        sViewsWithIds.put(R.id.vpResultImages, 3);
        sViewsWithIds.put(R.id.cardResultImageView, 4);
        sViewsWithIds.put(R.id.ivResultPreview, 5);
        sViewsWithIds.put(R.id.ll_download_publish_share, 6);
        sViewsWithIds.put(R.id.ivDownloadResultImage, 7);
        sViewsWithIds.put(R.id.ivShareResultImage, 8);
        sViewsWithIds.put(R.id.ivSharePublicLink, 9);
        sViewsWithIds.put(R.id.image_more_info, 10);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and true comes back for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
