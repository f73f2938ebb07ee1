/*
 * Abstract binding that stores a layout's two image views, caption text view, divider view and
 * MaterialCardView in final public fields, each taken unchanged from the constructor a subclass
 * calls.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView caption;
    public final View divider;
    public final MaterialCardView card;

    public MaterialCardBinding(Object bindingComponent, View root
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , AppCompatTextView caption
        , View divider
        , MaterialCardView card
    ) {
        // The 0 is the local observable field count, so ViewDataBinding tracks no field changes
        // here.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.caption = caption;
        this.divider = divider;
        this.card = card;
    }

}
