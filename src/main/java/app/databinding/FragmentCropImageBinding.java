/*
 * Holds the crop screen's views as final fields set once by the constructor: two text views, a
 * button, the cropper, a button row, and three bindings of included layouts for the face-detection
 * footer, the cropper options and the toolbar. It passes 0 observed fields to ViewDataBinding.
 */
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

    public final AppCompatTextView btnReset;

    public final MaterialButton btnConfirm;

    public final CropIwaView cropIwaView;

    /**
     * This is a binding object, not a view, and its views are reached through it.
     */
    public final LoadingStatusBinding footerFaceDetection;

    public final AppCompatTextView imageAnalyze;

    public final RecyclerTextBinding cropperOptions;

    public final CropperToolbarBindingBase layoutToolbar;

    public final LinearLayoutCompat llButtons;

    /**
     * A subclass passes these eight values by position, so swapping the two AppCompatTextView
     * arguments, btnReset and imageAnalyze, still compiles.
     */
    public FragmentCropImageBinding(Object bindingComponent, View root, AppCompatTextView btnReset, MaterialButton btnConfirm, CropIwaView cropIwaView, LoadingStatusBinding footerFaceDetection, AppCompatTextView imageAnalyze, RecyclerTextBinding cropperOptions, CropperToolbarBindingBase layoutToolbar, LinearLayoutCompat llButtons) {
        super(bindingComponent, root, 0);
        this.btnReset = btnReset;
        this.btnConfirm = btnConfirm;
        this.cropIwaView = cropIwaView;
        this.footerFaceDetection = footerFaceDetection;
        this.imageAnalyze = imageAnalyze;
        this.cropperOptions = cropperOptions;
        this.layoutToolbar = layoutToolbar;
        this.llButtons = llButtons;
    }
}
