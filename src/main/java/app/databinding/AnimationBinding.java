/*
 * Holds the animation layout's views as final fields that a concrete binding passes in once; it
 * adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_belnovo_animation, shared by its configuration variants.
 */
public abstract class AnimationBinding extends ViewDataBinding {

    public final AppCompatImageView ivIconDot;

    public final AppCompatImageView ivStars;

    public final ConstraintLayout layoutGenerateAnimation;

    /**
     * Typed as a plain View, so callers get only the base View API for it.
     */
    public final View shimmerView;

    public final AppCompatTextView tvIconTop;

    public final AppCompatTextView tvXpAnim;

    /**
     * rootLayout and layoutGenerateAnimation are both ConstraintLayout parameters, so the compiler
     * will not catch a subclass passing them swapped.
     */
    public final ConstraintLayout rootLayout;

    public final FrameLayout xpAnimTopLayout;

    public AnimationBinding(Object bindingComponent, View root, AppCompatImageView ivIconDot, AppCompatImageView ivStars, ConstraintLayout layoutGenerateAnimation, View shimmerView, AppCompatTextView tvIconTop, AppCompatTextView tvXpAnim, ConstraintLayout rootLayout, FrameLayout xpAnimTopLayout) {
        // The 0 registers no observable local fields.
        super(bindingComponent, root, 0);
        this.ivIconDot = ivIconDot;
        this.ivStars = ivStars;
        this.layoutGenerateAnimation = layoutGenerateAnimation;
        this.shimmerView = shimmerView;
        this.tvIconTop = tvIconTop;
        this.tvXpAnim = tvXpAnim;
        this.rootLayout = rootLayout;
        this.xpAnimTopLayout = xpAnimTopLayout;
    }
}
