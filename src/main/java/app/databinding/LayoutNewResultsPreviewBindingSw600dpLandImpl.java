/*
 * Binds the sw600dp-land variant of a layout whose root is a ConstraintLayout and which includes
 * one nested layout at slot 1. The public constructor calls mapBindings over 11 slots with the
 * includes table and viewIdMap, and passes slots 0 and 1 to the OptionRowBinding base as container
 * and content. It then links the included binding as a child. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding's own state and then forward to
 * the included TextPairBinding, so the two act as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;

public final class LayoutNewResultsPreviewBindingSw600dpLandImpl extends OptionRowBinding {
    /**
     * 11 is the total slot count and matches the count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"layout_available_prompts"};
        // Slot 0 is the parent whose children hold the include. The include's binding, inflated
        // from layout_available_prompts, goes into slot 1.
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.layout_available_prompts});
        viewIdMap = new SparseIntArray();
        // Ids fill slots 2 to 10; slots 0 and 1 come from the root and from the include table.
        viewIdMap.put(R.id.ivCloseResultPopup, 2);
        viewIdMap.put(R.id.vpResultImages, 3);
        viewIdMap.put(R.id.cardResultImageView, 4);
        viewIdMap.put(R.id.ivResultPreview, 5);
        viewIdMap.put(R.id.ll_download_publish_share, 6);
        viewIdMap.put(R.id.ivDownloadResultImage, 7);
        viewIdMap.put(R.id.ivShareResultImage, 8);
        viewIdMap.put(R.id.ivSharePublicLink, 9);
        viewIdMap.put(R.id.image_more_info, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child runs, so an invalidateAll that arrives
            // during the child's work still leaves this binding pending.
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work too, so one executePendingBindings call covers
        // both layouts.
        executeBindingsOn((TextPairBinding) this.content);
    }

    public LayoutNewResultsPreviewBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Maps the tree once; the private constructor receives the filled array.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, includes, viewIdMap));
    }

    private LayoutNewResultsPreviewBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The cast of slot 1 fails unless the include produced a TextPairBinding.
        super(dataBindingComponent, root, (ConstraintLayout) bindings[0], (TextPairBinding) bindings[1]);
        // views not handed to the base binding are only type-checked
        CardView cardResultImageView = (CardView) bindings[4];
        AppCompatTextView imageMoreInfo = (AppCompatTextView) bindings[10];
        AppCompatImageView ivCloseResultPopup = (AppCompatImageView) bindings[2];
        AppCompatImageView ivDownloadResultImage = (AppCompatImageView) bindings[7];
        AppCompatImageView ivResultPreview = (AppCompatImageView) bindings[5];
        AppCompatImageView ivSharePublicLink = (AppCompatImageView) bindings[9];
        AppCompatImageView ivShareResultImage = (AppCompatImageView) bindings[8];
        LinearLayoutCompat llDownloadPublishShare = (LinearLayoutCompat) bindings[6];
        ViewPager2 vpResultImages = (ViewPager2) bindings[3];
        ((ConstraintLayout) this.container).setTag((Object) null);
        // When the include exists it gets this binding in its mContainingBinding field. The methods below then call
        // into it directly.
        ViewDataBinding included = (TextPairBinding) this.content;
        if (included != null) {
            setContainedBinding(included);
        }
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Runs after setContainedBinding, so the included binding is invalidated as well.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending until executeBindings resets it to
            // 0.
            dirtyFlags = 2;
        }
        ((TextPairBinding) this.content).invalidateAll();
        // The child is invalidated first, then one rebind is requested for this binding.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, the answer comes from the included binding, so pending work
        // in the child alone still counts as pending.
        return ((TextPairBinding) this.content).hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it binds follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ((TextPairBinding) this.content).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
