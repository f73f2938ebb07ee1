/*
 * Abstract binding base for a row made of a container, an image and title and subtitle text views;
 * the constructor stores the four views passed by a subclass and declares no observable local
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemWaitingExp1Binding extends ViewDataBinding {

    /**
     * Holds 0, set in the static block, but the constructor passes a literal 0 instead of reading
     * this field.
     */
    public static final int NONE;

    public final ConstraintLayout container;
    public final AppCompatImageView image;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        NONE = 0;
    }

    public ListItemWaitingExp1Binding(Object _bindingComponent, View _root,
                                ConstraintLayout _container, AppCompatImageView _image,
                                AppCompatTextView _titleText, AppCompatTextView _subtitleText) {
        super(_bindingComponent, _root, 0);
        this.container = _container;
        this.image = _image;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
    }

}
