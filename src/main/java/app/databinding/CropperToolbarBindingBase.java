/*
 * Exposes the views of a cropper toolbar: a back image, a done label, title and subtitle labels,
 * and two constraint-layout containers, one for cropping and one for face detection. The
 * constructor stores the references it receives and tracks no observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_toolbar_cropper, shared by its configuration variants.
 */
public abstract class CropperToolbarBindingBase extends ViewDataBinding {

    public final AppCompatImageView ivBack;

    /**
     * Both containers sit in the same toolbar. This class sets no visibility on either one.
     */
    public final ConstraintLayout toolbarContainerCropper;

    public final ConstraintLayout toolbarContainerFaceDetection;

    public final AppCompatTextView tvDone;

    public final AppCompatTextView tvToolbarSubtitle;

    public final AppCompatTextView tvToolbarTitle;

    public CropperToolbarBindingBase(Object bindingComponent, View root, AppCompatImageView ivBack, ConstraintLayout toolbarContainerCropper, ConstraintLayout toolbarContainerFaceDetection, AppCompatTextView tvDone, AppCompatTextView tvToolbarSubtitle, AppCompatTextView tvToolbarTitle) {
        // Zero observed fields, so nothing here can trigger a rebind through field changes.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.toolbarContainerCropper = toolbarContainerCropper;
        this.toolbarContainerFaceDetection = toolbarContainerFaceDetection;
        this.tvDone = tvDone;
        this.tvToolbarSubtitle = tvToolbarSubtitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
