/*
 * Keeps an image view and its ConstraintLayout root as final fields, and passes the binding
 * component and root to ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    public static final int flagCount = 0;

    /**
     * bindingComponent comes last here but must be passed first to super.
     */
    public ImageLayoutBinding(View root, AppCompatImageView imageView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
}
