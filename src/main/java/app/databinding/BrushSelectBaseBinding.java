/*
 * Keeps fixed references to a root ConstraintLayout and three FrameLayout and AppCompatImageView
 * pairs. The constructor sets them once, after handing bindingComponent and root to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_mask_brush, shared by its configuration variants.
 */
public abstract class BrushSelectBaseBinding extends ViewDataBinding {

    /**
     * rootLayout is a field separate from the root argument, and the constructor does not check
     * that the two are the same view.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The constructor takes both the FrameLayouts and the image views in One, Three, Two order,
     * not One, Two, Three, so callers must pass them in that order.
     */
    public final FrameLayout flBrushOne;

    public final FrameLayout flBrushThree;

    public final FrameLayout flBrushTwo;

    public final AppCompatImageView ivBrushOne;

    public final AppCompatImageView ivBrushThree;

    public final AppCompatImageView ivBrushTwo;

    public BrushSelectBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, FrameLayout flBrushOne, FrameLayout flBrushThree, FrameLayout flBrushTwo, AppCompatImageView ivBrushOne, AppCompatImageView ivBrushThree, AppCompatImageView ivBrushTwo) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.flBrushOne = flBrushOne;
        this.flBrushThree = flBrushThree;
        this.flBrushTwo = flBrushTwo;
        this.ivBrushOne = ivBrushOne;
        this.ivBrushThree = ivBrushThree;
        this.ivBrushTwo = ivBrushTwo;
    }
}
