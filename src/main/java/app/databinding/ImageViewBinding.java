/*
 * Holds one image view for a list item and inflates it from list_item_on_boarding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    public final AppCompatImageView imageView;

    public ImageViewBinding(Object component, View view, AppCompatImageView imageView) {
        // FLAG_NONE, which is zero, is passed as the count of observed local fields.
        super(component, view, FLAG_NONE);
        this.imageView = imageView;
    }

    /**
     * The layout's binding must be an ImageViewBinding, as the generic result is cast to this
     * type.
     */
    public static ImageViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_on_boarding, root, attachToRoot, null);
    }
}
