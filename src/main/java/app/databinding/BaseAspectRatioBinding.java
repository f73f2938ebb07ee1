/*
 * Holds the views of one aspect-ratio list item as final fields filled by a subclass.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout list_item_aspect_ratio, shared by its configuration variants.
 */
public abstract class BaseAspectRatioBinding extends ViewDataBinding {

    public final View aspectView;

    public final AppCompatImageView paywalledLock;

    public final AppCompatTextView tvAspectRatio;

    public final AppCompatTextView tvHeightWidth;

    public final ConstraintLayout rootLayout;

    /**
     * Unlike the other bindings here, root comes first and bindingComponent last; the call below
     * puts them back into ViewDataBinding's order, so subclasses must pass them this way round.
     */
    public BaseAspectRatioBinding(View root, View aspectView, AppCompatImageView paywalledLock, AppCompatTextView tvAspectRatio, AppCompatTextView tvHeightWidth, ConstraintLayout rootLayout, Object bindingComponent) {
        // The 0 registers no observable fields.
        super(bindingComponent, root, 0);
        this.aspectView = aspectView;
        this.paywalledLock = paywalledLock;
        this.tvAspectRatio = tvAspectRatio;
        this.tvHeightWidth = tvHeightWidth;
        this.rootLayout = rootLayout;
    }
}
