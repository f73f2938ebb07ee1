/*
 * Keeps the preview image and root layout of a result-preview item in public final fields and
 * binds no data. The public constructor maps two slots. The private one assigns the fields, tags
 * the root with this binding and invalidates. After that the dirty flag only shows whether the
 * first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

/**
 * Binding for the list_item_result_preview layout. Slot 0 is the root layout and slot 1 the
 * preview image. The sw600dp variants
 * ListItemResultPreviewPortBinding and ListItemResultPreviewLandBinding extend it, so the
 * adapter holds every variant under this type.
 */
public class ListItemResultPreviewBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, the only view listed in VIEW_IDS.
     */
    public final AppCompatImageView ivExplorePreview;

    /**
     * Filled from slot 0, the root, which needs no VIEW_IDS entry.
     */
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Goes from -1 to 1 in the constructor's invalidateAll and to 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public ListItemResultPreviewBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: the root layout and the preview image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ListItemResultPreviewBinding.VIEW_IDS));
    }

    private ListItemResultPreviewBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        // Zero local observable fields, matching the empty onFieldChange below.
        super(bindingComponent, root, 0);
        this.ivExplorePreview = (AppCompatImageView)views[1];
        this.rootLayout = (ConstraintLayout)views[0];
        ((View)views[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding on the root return this instance, including for the
        // sw600dp subclasses that reuse this constructor.
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No data to write, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the scheduled pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        ListItemResultPreviewBinding.VIEW_IDS.put(R.id.ivExplorePreview, 1);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Reports true for any variable id though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
