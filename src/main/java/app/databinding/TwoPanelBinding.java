/*
 * Holds final references to the views of the XP gain animation layout: the root, an inner
 * ConstraintLayout, an icon text and an XP count text. A concrete subclass maps these views and
 * passes them in.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout new_xp_gain_animation_layout, shared by its configuration variants.
 */
public abstract class TwoPanelBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView tvIconTop;

    /**
     * This is a ConstraintLayout despite the tv prefix, so it has no text of its own.
     */
    public final ConstraintLayout tvXpAnim;

    public final AppCompatTextView tvXpCount;

    public TwoPanelBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView tvIconTop, ConstraintLayout tvXpAnim, AppCompatTextView tvXpCount) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tvIconTop = tvIconTop;
        this.tvXpAnim = tvXpAnim;
        this.tvXpCount = tvXpCount;
    }
}
