/*
 * Abstract holder for the upvote/downvote feedback layout's icon, label and container views; a
 * subclass fills them once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUpvoteDownvoteFeedbackBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final ConstraintLayout container;

    /** iconView (feedback_emoji) under the name the feedback code uses for it. */
    public final AppCompatImageView ivFeedback;

    /**
     * The arguments run view, icon, label, root, component, which differs from ViewDataBinding's
     * component-first order. root is stored as container, while view goes to super as the
     * binding's root.
     */
    public LayoutUpvoteDownvoteFeedbackBinding(View view,
                            AppCompatImageView iconView,
                            AppCompatTextView labelView,
                            ConstraintLayout root,
                            Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.ivFeedback = iconView;
        this.labelView = labelView;
        this.container = root;
    }
}
