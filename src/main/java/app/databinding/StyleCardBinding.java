/*
 * Abstract holder for a style card layout: a Material card with an icon, a badge, a title, a
 * divider and a content layout, plus a Styles variable that subclasses receive through setStyles.
 * The constructor stores each view, and the content layout is kept under two fields that always
 * refer to the same object. Zero observable fields are declared to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.models.Styles;
import com.google.android.material.card.MaterialCardView;

public abstract class StyleCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /** The root (contentLayout) under the name the screen code uses for it, wrapper_styles. */
    public final ConstraintLayout wrapperStyles;

    public StyleCardBinding(Object component, View rootView, MaterialCardView cardView, AppCompatImageView iconView, AppCompatImageView badgeView, AppCompatTextView titleText, View dividerView, ConstraintLayout contentLayout) {
        super(component, rootView, 0);

        this.cardView = cardView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.divider = dividerView;
        this.contentLayout = contentLayout;
        // Same object as contentLayout, so a change made through either field shows through the
        // other.
        this.wrapperStyles = contentLayout;
    }

    public final MaterialCardView cardView;

    public final AppCompatImageView iconView;

    public final AppCompatImageView badgeView;

    public final AppCompatTextView titleText;

    public final View divider;

    public final ConstraintLayout contentLayout;

    /** The binding variable holding the bound Styles instance. */
    public Styles styles;

    /**
     * Declared for subclasses to receive the bound Styles value; this class neither reads nor
     * writes the styles field itself.
     */
    public abstract void setStyles(Styles styles);
}
