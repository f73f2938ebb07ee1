/*
 * Binds a crop screen that includes one child layout. The static block tells mapBindings to bind
 * the included layout_aspect_ratios_selection into slot 1 and to map seven ids to slots 2 to 8.
 * The constructor hands the views and the child binding to the superclass and attaches the child
 * with setContainedBinding. After that, invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on aspectRatiosLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.steelkiwi.cropiwa.CropIwaView;

public final class PhotoboothBinding extends CropImageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nine slots, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Inside the view in slot 0, the included layout's binding goes to slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_aspect_ratios_selection"}, new int[]{1}, new int[]{R.layout.layout_aspect_ratios_selection});
        sparseIntArray.put(R.id.tv_toolbar_title, 2);
        sparseIntArray.put(R.id.tv_toolbar_subtitle, 3);
        sparseIntArray.put(R.id.cropiv_photobooth_profile_pic, 4);
        sparseIntArray.put(R.id.image_analyze, 5);
        sparseIntArray.put(R.id.tv_cancel, 6);
        sparseIntArray.put(R.id.tv_continue, 7);
        sparseIntArray.put(R.id.pb_photobooth, 8);
    }

    public PhotoboothBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PhotoboothBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the CropIwaView from slot 4, the child binding from slot 1 and
        // the progress indicator from slot 8, in its own parameter order.
        super(bindingComponent, root,
                (CropIwaView) bindings[4],
                (AppCompatTextView) bindings[5],
                (CropPhotoBoothBinding) bindings[1],
                (CircularProgressIndicator) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3]);
        // Views without a field in the base binding are only type-checked.
        AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[2];
        this.mDirtyFlags = -1L;
        ViewDataBinding ldBinding = this.aspectRatiosLayout;
        if (ldBinding != null) {
            // Makes the child send its rebind requests through this binding, so both rebind
            // together.
            setContainedBinding(ldBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding's flag is cleared first, then the child's pending bindings run in the same
        // pass.
        executeBindingsOn(this.aspectRatiosLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports work pending in the child even when this binding's own flag is zero.
        if (this.aspectRatiosLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated before this binding requests its rebind.
        this.aspectRatiosLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so its LiveData observers follow the same
        // lifecycle.
        this.aspectRatiosLayout.setLifecycleOwner(lifecycleOwner);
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
