/*
 * Abstract binding for a profile summary layout that holds seven views passed in by a subclass:
 * the root, a Group, two images and three text views. It registers no observable fields and
 * declares no variables, so it serves only as a holder of views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

abstract public class ProfileInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    /**
     * Showing or hiding this Group changes the visibility of every view it references in one call.
     */
    public final Group detailGroup;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView badgeImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView countText;

    public final AppCompatTextView followText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileInfoBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, Group detailGroup, AppCompatImageView avatarImage, AppCompatImageView badgeImage,
            AppCompatTextView nameText, AppCompatTextView countText, AppCompatTextView followText) {
        // 0 observable fields, so no change listeners are ever registered through this base.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.detailGroup = detailGroup;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.countText = countText;
        this.followText = followText;
    }

}
