/*
 * Keeps references to an image view and its ConstraintLayout container for a layout with no
 * observable fields, as the 0 passed to ViewDataBinding shows; subclasses supply the rest of the
 * binding lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRootBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    public ImageRootBinding(View root, AppCompatImageView imageView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

}
