/*
 * Holds a title, a subtitle and their ConstraintLayout container for subclasses that map a layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ConstraintLayout container;
    public final AppCompatTextView subtitleText;

    /**
     * The root comes first and the binding component last; the 0 means no observed local fields.
     */
    public TextPairBinding(View _root, AppCompatTextView _titleText, AppCompatTextView _subtitleText,
                              ConstraintLayout _container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = _titleText;
        this.container = _container;
        this.subtitleText = _subtitleText;
    }

}
