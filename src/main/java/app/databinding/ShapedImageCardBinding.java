/*
 * Holds an image view, a shapeable image, and title and subtitle texts for a list card, and
 * inflates it from list_item_selected_blendmodels.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageCardBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    public final AppCompatImageView imageView;
    public final ShapeableImageView shapedImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ShapedImageCardBinding(Object component, View view, AppCompatImageView imageView, ShapeableImageView shapedImage, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        // FLAG_NONE supplies zero as the observed-field count.
        super(component, view, FLAG_NONE);
        this.imageView = imageView;
        this.shapedImage = shapedImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Inflates with no binding component. The layout must bind to a ShapedImageCardBinding,
     * because the generic result is cast to this return type.
     */
    public static ShapedImageCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_selected_blendmodels, root, attachToRoot, null);
    }
}
