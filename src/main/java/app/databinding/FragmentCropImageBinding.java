package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.button.MaterialButton;
import com.steelkiwi.cropiwa.CropIwaView;

/**
 * Views of layout fragment_crop_image, shared by its configuration variants.
 */
public abstract class FragmentCropImageBinding extends ViewDataBinding {

    public final AppCompatTextView btnCancel;

    public final MaterialButton btnConfirm;

    public final CropIwaView cropivProfilePic;

    public final FooterFaceDetectionBinding footerBinding;

    public final AppCompatTextView imageAnalyze;

    public final LayoutAspectRatioBasedOnTypeBinding aspectRatioBinding;

    public final LayoutToolbarCropperBinding toolbarBinding;

    public final LinearLayoutCompat llButtons;

    public FragmentCropImageBinding(Object bindingComponent, View root, AppCompatTextView btnCancel, MaterialButton btnConfirm, CropIwaView cropivProfilePic, FooterFaceDetectionBinding footerBinding, AppCompatTextView imageAnalyze, LayoutAspectRatioBasedOnTypeBinding aspectRatioBinding, LayoutToolbarCropperBinding toolbarBinding, LinearLayoutCompat llButtons) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cropivProfilePic = cropivProfilePic;
        this.footerBinding = footerBinding;
        this.imageAnalyze = imageAnalyze;
        this.aspectRatioBinding = aspectRatioBinding;
        this.toolbarBinding = toolbarBinding;
        this.llButtons = llButtons;
    }
}
