/*
 * Binds the image-cropping screen, which holds three included layouts as well as its own views.
 * includedLayouts tells mapBindings that the root view at index 0 includes layout_toolbar_cropper,
 * layout_aspect_ratio_based_on_type and footer_face_detection in slots 1, 2 and 3, while viewIdMap
 * places the remaining views in slots 4 to 9. The constructor registers the included bindings as
 * children. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each
 * deal with this binding's own flag or owner first, then pass the call on to the three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;
import com.steelkiwi.cropiwa.CropIwaView;

public final class ImageCropperBinding extends FragmentCropImageBinding {
    /**
     * The size 10 must exceed the largest slot used, 9 for btn_cancel.
     */
    public ImageCropperBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass is constructed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ImageCropperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 come back from mapBindings as bindings of the included layouts rather than
        // as views, which is why they are cast to binding types.
        super(bindingComponent, root, (AppCompatTextView) bindings[9], (MaterialButton) bindings[8],
                (CropIwaView) bindings[4], (LoadingStatusBinding) bindings[3],
                (AppCompatTextView) bindings[5], (RecyclerTextBinding) bindings[2],
                (CropperToolbarBindingBase) bindings[1], (LinearLayoutCompat) bindings[7]);

        Barrier barrierBottom = (Barrier) bindings[6];
        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[0];

        // Makes this binding the parent of each included layout's binding.
        ViewDataBinding footer = footerFaceDetection;
        if (footer != null) {
            setContainedBinding(footer);
        }
        ViewDataBinding aspectRatio = cropperOptions;
        if (aspectRatio != null) {
            setContainedBinding(aspectRatio);
        }
        ViewDataBinding toolbar = layoutToolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        constraintRoot.setTag(null);
        // The tag is stored only after the children are registered and just before invalidateAll()
        // requests the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sized 10 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray viewIdMap;

    static {
        final ViewDataBinding.IncludedLayouts includes = includedLayouts;
        final String[] include_footerFaceDetection = {
                "layout_toolbar_cropper",
                "layout_aspect_ratio_based_on_type",
                "footer_face_detection"
        };
        final int[] include_footer_face_detection_res = {
                R.layout.layout_toolbar_cropper,
                R.layout.layout_aspect_ratio_based_on_type,
                R.layout.footer_face_detection
        };
        // The first argument is the index of the view that holds the includes, here the root. The
        // three arrays are matched by position, so layout_toolbar_cropper, slot 1 and
        // R.layout.layout_toolbar_cropper belong together, and the same holds for slot 2 and slot
        // 3.
        includes.setIncludes(0, include_footerFaceDetection, new int[]{1, 2, 3}, include_footer_face_detection_res);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cropiv_profile_pic, 4);
        viewIdMap.put(R.id.image_analyze, 5);
        viewIdMap.put(R.id.barrier_bottom, 6);
        viewIdMap.put(R.id.ll_buttons, 7);
        viewIdMap.put(R.id.btn_confirm, 8);
        viewIdMap.put(R.id.btn_cancel, 9);
    }

    /**
     * Although it is declared after the static block, this instance field is still set to -1 as
     * soon as super() returns, before the constructor body runs.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn() runs each child's bindings within this pass, after this binding's
        // flag has been cleared.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(cropperOptions);
        executeBindingsOn(footerFaceDetection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns as soon as one source is pending: first this binding's own flag, checked
            // under the lock, then each child in turn, checked outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (cropperOptions.hasPendingBindings()) {
            return true;
        }
        return footerFaceDetection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true. All three includes' invalidateAll() run before this binding's
            // requestRebind().
            dirtyFlags = 8L;
        }
        // Each child is invalidated before this binding calls requestRebind(), so all three
        // children are already marked when the rebind is scheduled.
        layoutToolbar.invalidateAll();
        cropperOptions.invalidateAll();
        footerFaceDetection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass takes the owner first, and then each included binding receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        cropperOptions.setLifecycleOwner(lifecycleOwner);
        footerFaceDetection.setLifecycleOwner(lifecycleOwner);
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
