/*
 * Holds the views and include bindings of a creation feed item as final fields, which subclasses
 * fill in. A subclass constructor passes in each located view or include binding, and this
 * constructor stores each one once. Two more fields, likeAnim and starAnim, point to the same
 * objects as thumbnailView and playButton, so code using either name reaches the same view. No
 * binding logic is overridden here, so executeBindings() and the rest are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CreationFeedBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProfilePicBinding captionInclude;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final LinearContainerBinding actionsInclude;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView descText;
    @NonNull
    public final AppCompatTextView shortDescText;
    @NonNull
    public final AppCompatTextView longDescText;
    @NonNull
    public final LinearLayoutCompat commentsContainer;
    @NonNull
    public final LinearTextBinding xpInclude;
    /**
     * Public constant that gets its value, 0, in the static block below rather than in its
     * declaration.
     */
    public static final int STATE_INDEX;

    static {
        STATE_INDEX = 0;
    }

    /** thumbnailView under the name the screen code uses for it, likeAnim. */
    public final ImageView likeAnim;

    /** playButton under the name the screen code uses for it, starAnim. */
    public final AppCompatImageView starAnim;

    public CreationFeedBaseBinding(Object bindingComponent, @NonNull View root, @NonNull ProfilePicBinding captionInclude, @NonNull AppCompatImageView avatarView, @NonNull AppCompatTextView titleView, @NonNull ImageView thumbnailView, @NonNull LinearContainerBinding actionsInclude, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView playButton, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView descText, @NonNull AppCompatTextView shortDescText, @NonNull AppCompatTextView longDescText, @NonNull LinearLayoutCompat commentsContainer, @NonNull LinearTextBinding xpInclude) {
        // The 3 is passed to ViewDataBinding as the number of local observable field slots this
        // binding reserves.
        super(bindingComponent, root, 3);
        this.captionInclude = captionInclude;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.actionsInclude = actionsInclude;
        this.rootLayout = rootLayout;
        this.playButton = playButton;
        this.nameText = nameText;
        this.timeText = timeText;
        this.descText = descText;
        this.shortDescText = shortDescText;
        this.longDescText = longDescText;
        this.commentsContainer = commentsContainer;
        this.xpInclude = xpInclude;
        // The aliases take the same constructor arguments, and all four fields are final, so
        // likeAnim == thumbnailView and starAnim == playButton for the object's whole life.
        this.likeAnim = thumbnailView;
        this.starAnim = playButton;
    }
}
