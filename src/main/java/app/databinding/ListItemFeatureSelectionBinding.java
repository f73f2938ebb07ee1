/*
 * Holds five views of a feature selection item for subclasses to supply in the constructor: two
 * images, a title, a divider view and a Material card. Passing 0 as the local field count means no
 * observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ListItemFeatureSelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final AppCompatImageView imageView;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView titleView;
    public final View divider;
    public final MaterialCardView card;

    /**
     * Parameter order is image, badge, title, divider, card; subclasses must pass views in that
     * order.
     */
    public ListItemFeatureSelectionBinding(Object bindingComponent, View view,
                            AppCompatImageView imageView,
                            AppCompatImageView badgeView,
                            AppCompatTextView titleView,
                            View divider,
                            MaterialCardView card) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.divider = divider;
        this.card = card;
    }
}
