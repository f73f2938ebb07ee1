/*
 * Holds typed references to a feature-selection item's views: three image views, a title text, a
 * divider view and a MaterialCardView. Subclasses map the views from the layout and pass them in.
 * The 0 given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemFeatureSelectionBinding extends ViewDataBinding {
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconCenter;
    public final AppCompatImageView iconRight;
    public final AppCompatTextView titleText;
    public final View dividerView;
    public final MaterialCardView cardView;
    public static final int defaultVisibility;

    static {
        // Assigned 0, the same value as View.VISIBLE.
        defaultVisibility = 0;
    }

    public ItemFeatureSelectionBinding(Object bindingComponent, View root, AppCompatImageView iconLeft, AppCompatImageView iconCenter, AppCompatImageView iconRight, AppCompatTextView titleText, View dividerView, MaterialCardView cardView) {
        super(bindingComponent, root, 0);
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.cardView = cardView;
    }
}
