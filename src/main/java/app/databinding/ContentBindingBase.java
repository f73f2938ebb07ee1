/*
 * Keeps a container layout, an image view and a text view for subclasses, and passes 0 to
 * ViewDataBinding as its count of observable local fields, so it tracks none itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView image;
    public final AppCompatTextView label;

    public ContentBindingBase(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatImageView image, AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.image = image;
        this.label = label;
    }

}
