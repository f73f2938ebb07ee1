package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a card and the image inside it. Both are fixed at construction.
 */
public abstract class CardImageBinding extends ViewDataBinding {

    public final CardView card;
    public final AppCompatImageView image;

    /** image (iv_cross, the close icon) under the name the announcement dialog uses for it. */
    public final AppCompatImageView actionButton;

    public CardImageBinding(Object _bindingComponent, View _root,
                               CardView _card, AppCompatImageView _image) {
        // Uses 0 as the local field count, so this binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.card = _card;
        this.image = _image;
        this.actionButton = _image;
    }

}
