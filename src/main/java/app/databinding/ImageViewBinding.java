package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    public final AppCompatImageView imageView;

    /**
     * Passes zero observable local fields. The image view is stored once and never reassigned.
     */
    public ImageViewBinding(Object component, View view, AppCompatImageView imageView) {
        super(component, view, FLAG_NONE);
        this.imageView = imageView;
    }
}
