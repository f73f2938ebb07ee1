/*
 * Holds typed references to an upload-image layout's views: the cvCamera, cvGallery and
 * cvMyUploads cards and three text views for formats, size limit and a size-or-format error label.
 * Subclasses map the views and pass them in. The 0 given to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_upload_image, shared by its configuration variants.
 */
public abstract class ImagePickerBindingBase extends ViewDataBinding {

    public final CardView cvCamera;

    public final CardView cvGallery;

    public final CardView cvMyUploads;

    public final AppCompatTextView tvImageFormats;

    public final AppCompatTextView tvSizeAndFormatLabelError;

    public final AppCompatTextView tvSizeLimit;

    public ImagePickerBindingBase(Object bindingComponent, View root, CardView cvCamera, CardView cvGallery, CardView cvMyUploads, AppCompatTextView tvImageFormats, AppCompatTextView tvSizeAndFormatLabelError, AppCompatTextView tvSizeLimit) {
        super(bindingComponent, root, 0);
        this.cvCamera = cvCamera;
        this.cvGallery = cvGallery;
        this.cvMyUploads = cvMyUploads;
        this.tvImageFormats = tvImageFormats;
        this.tvSizeAndFormatLabelError = tvSizeAndFormatLabelError;
        this.tvSizeLimit = tvSizeLimit;
    }
}
