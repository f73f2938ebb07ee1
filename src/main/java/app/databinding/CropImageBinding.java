/*
 * Exposes the views of a photo crop screen as public final fields: the crop view, an analyze label
 * with a circular progress indicator, cancel and continue labels, a subtitle, and the binding of a
 * nested aspect-ratio layout. The constructor only stores the references it is handed.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.steelkiwi.cropiwa.CropIwaView;

/**
 * Views of layout fragment_crop_photo_booth_image, shared by its configuration variants.
 */
public abstract class CropImageBinding extends ViewDataBinding {

    public final CropIwaView cropView;

    public final AppCompatTextView imageAnalyze;

    /**
     * A nested binding rather than a view, so its ratio buttons are reached through this object's
     * own fields.
     */
    public final CropPhotoBoothBinding aspectRatiosLayout;

    public final CircularProgressIndicator analyzingProgress;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvContinue;

    public final AppCompatTextView tvToolbarSubtitle;

    public CropImageBinding(Object bindingComponent, View root, CropIwaView cropView, AppCompatTextView imageAnalyze, CropPhotoBoothBinding aspectRatiosLayout, CircularProgressIndicator analyzingProgress, AppCompatTextView tvCancel, AppCompatTextView tvContinue, AppCompatTextView tvToolbarSubtitle) {
        // No observed local fields are registered, so ViewDataBinding sets up no change listeners
        // here.
        super(bindingComponent, root, 0);
        this.cropView = cropView;
        this.imageAnalyze = imageAnalyze;
        this.aspectRatiosLayout = aspectRatiosLayout;
        this.analyzingProgress = analyzingProgress;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
        this.tvToolbarSubtitle = tvToolbarSubtitle;
    }
}
