/*
 * Abstract binding base that stores an icon, a root layout and an action button passed in by a
 * subclass, and declares no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PhotoboothWelcomeLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    public final MaterialButton actionButton;

    /**
     * Arguments are matched by position: the icon, then the layout, then the button.
     */
    public PhotoboothWelcomeLayoutBinding(Object component, View rootView, AppCompatImageView iconView,
                                ConstraintLayout rootLayout, MaterialButton actionButton) {
        super(component, rootView, 0);

        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

}
