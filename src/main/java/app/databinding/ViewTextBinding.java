/*
 * Holds a divider, a container, an image, and title and subtitle texts for subclasses that map a
 * layout and pass the views in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {

    /**
     * Assigned once in the static block; NONE is always 0.
     */
    public static final int NONE;

    public final View divider;
    public final ConstraintLayout container;
    public final AppCompatImageView image;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        NONE = 0;
    }

    /**
     * The arguments are positional, and the title and subtitle share a type, so their order must
     * match the caller. The root comes first and the binding component last, and 0 means no
     * observed local fields.
     */
    public ViewTextBinding(View _root, View _divider, AppCompatImageView _image,
                              AppCompatTextView _titleText, AppCompatTextView _subtitleText,
                              ConstraintLayout _container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.divider = _divider;
        this.container = _container;
        this.image = _image;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
    }

}
