/*
 * Stores an image view and the ConstraintLayout around it for a subclass, which supplies both
 * after mapping its layout; ViewDataBinding gets zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    public static final int flagCount = 0;

    /**
     * The binding component is the last parameter, yet super needs it first.
     */
    public LayoutImageBinding(View root, AppCompatImageView imageView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
