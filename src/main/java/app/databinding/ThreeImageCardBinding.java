package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ThreeImageCardBinding extends ViewDataBinding {

    public static final int DEFAULT_MASK = 0;

    public final AppCompatImageView imageCenter;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final AppCompatTextView label;
    public final MaterialCardView cardLeft;
    public final MaterialCardView cardRight;
    public final View divider;

    /** imageLeft under the name the screen code uses for it, ivGenerate2Lock. */
    public final AppCompatImageView ivGenerate2Lock;

    /** imageCenter under the name the screen code uses for it, ivModel. */
    public final AppCompatImageView ivModel;

    /** imageRight under the name the screen code uses for it, ivSelect. */
    public final AppCompatImageView ivSelect;

    /** label under the name the screen code uses for it, tvModelName. */
    public final AppCompatTextView tvModelName;

    /**
     * Parameters run left, center, right, not in field order; the three image views share a type,
     * so a swap compiles unnoticed.
     */
    public ThreeImageCardBinding(Object bindingComponent, View root,
            AppCompatImageView imageLeft, AppCompatImageView imageCenter,
            AppCompatImageView imageRight, AppCompatTextView label,
            View divider, MaterialCardView cardLeft, MaterialCardView cardRight) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.label = label;
        this.divider = divider;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.ivGenerate2Lock = imageLeft;
        this.ivModel = imageCenter;
        this.ivSelect = imageRight;
        this.tvModelName = label;
    }

}
