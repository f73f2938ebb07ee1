/*
 * Holds the views of the list_item_images_inprogress layout and inflates that layout through data
 * binding. The second and third images can also be reached under the screen-facing names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconsBinding extends ViewDataBinding  {

    public static final int NO_ID = 0;

    public final AppCompatTextView label;
    public final ConstraintLayout root;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView firstImage;

    /** secondImage under the name the screen code uses for it, ivMyUpload. */
    public final AppCompatImageView ivMyUpload;

    /** thirdImage under the name the screen code uses for it, ivPlus. */
    public final AppCompatImageView ivPlus;

    /**
     * The parameter order (images first to third, then label) differs from the field order, so
     * callers must pass the images in that sequence.
     */
    public IconsBinding(Object bindingComponent, View viewRoot, ConstraintLayout root,
        AppCompatImageView firstImage, AppCompatImageView secondImage,
        AppCompatImageView thirdImage, AppCompatTextView label) {
        super(bindingComponent, viewRoot, 0);
        this.label = label;
        this.root = root;
        this.thirdImage = thirdImage;
        this.secondImage = secondImage;
        this.firstImage = firstImage;
        // The alias and the original are one object, so changes made through either name show on
        // the same view.
        this.ivMyUpload = secondImage;
        this.ivPlus = thirdImage;
    }

    public static IconsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as IconsBinding, so no cast appears here.
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_images_inprogress, root, attachToRoot, null);
    }
}
