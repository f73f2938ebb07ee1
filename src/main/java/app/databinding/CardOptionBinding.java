/*
 * Abstract binding that keeps six views of a card layout in final public fields: an edit box, two
 * image views, a text view, the CardView and a radio button. The constructor a subclass calls
 * fills each field once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardOptionBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatEditText editBox;
    public final AppCompatImageView image;
  public final AppCompatImageView image2;
    public final AppCompatTextView itemText;
    public final CardView card;
    public final AppCompatRadioButton radioButton;

    public CardOptionBinding(Object bindingComponent, View root
        , AppCompatEditText editText
        , AppCompatImageView closeIcon
        , AppCompatImageView clearIcon
        , AppCompatTextView label
        , CardView card
        , AppCompatRadioButton radioButton
    ) {
        super(bindingComponent, root, 0);
        // Parameters land under other names: editText in editBox, closeIcon in image, clearIcon in
        // image2 and label in itemText.
        this.editBox = editText;
        this.image = closeIcon;
        this.image2 = clearIcon;
        this.itemText = label;
        this.card = card;
        this.radioButton = radioButton;
    }

}
