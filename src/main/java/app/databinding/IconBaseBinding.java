/*
 * Abstract base binding that holds one image view, set by the constructor, and registers no
 * locally observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    // views
    public final AppCompatImageView iconView;

    public IconBaseBinding(View root, AppCompatImageView iconView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
}
