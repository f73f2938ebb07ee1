/*
 * Abstract binding holder for a layout that exposes a single image view, which a subclass passes
 * in together with the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ImageBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public ImageBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView iconImage) {
        // Passing 0 as the local field count means this base registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }

}
