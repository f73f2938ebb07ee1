package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * ViewDataBinding for the profile layout, which observes one included binding.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Set once in the static block and always 0.
     */
    public static final int bindingFlag;

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final ShapeableImageView _avatarImage;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView viewForks;
    public final AppCompatTextView viewActiveUses;
    public final AppCompatTextView viewLikes;

    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;

    /**
     * The included header is held as its own binding object, not as a View.
     */
    public final LinearTextBinding headerInclude;

    static {
        bindingFlag = 0;
    }

    /** contentLayout under the name the screen code uses for it, imageContainer. */
    public final ConstraintLayout imageContainer;

    /** iconOne under the name the screen code uses for it, ivBadgeStar. */
    public final AppCompatImageView ivBadgeStar;

    /** iconTwo under the name the screen code uses for it, ivFirstImage. */
    public final AppCompatImageView ivFirstImage;

    /** _avatarImage under the name the screen code uses for it, ivProfile. */
    public final ShapeableImageView ivProfile;

    /** iconThree under the name the screen code uses for it, ivProfileBadge. */
    public final AppCompatImageView ivProfileBadge;

    /** iconFour under the name the screen code uses for it, ivSecondImage. */
    public final AppCompatImageView ivSecondImage;

    /** iconFive under the name the screen code uses for it, ivThirdImage. */
    public final AppCompatImageView ivThirdImage;

    /** titleText under the name the screen code uses for it, tvFollow. */
    public final AppCompatTextView tvFollow;

    /** subtitleText under the name the screen code uses for it, tvFollowersCount. */
    public final AppCompatTextView tvFollowersCount;

    /** viewLikes under the name the screen code uses for it, tvProfileChar. */
    public final AppCompatTextView tvProfileChar;

    /** labelOne under the name the screen code uses for it, tvTierLevel. */
    public final AppCompatTextView tvTierLevel;

    /**
     * Arguments are positional. Six text views and two labels of the same type come in a row, so a
     * misordered call compiles but binds the wrong views.
     */
    public ProfileBinding(
            final Object component,
            final View root,
            final ConstraintLayout rootLayout,
            final ConstraintLayout contentLayout,
            final AppCompatImageView iconOne,
            final AppCompatImageView iconTwo,
            final ShapeableImageView shapeableImageView,
            final AppCompatImageView iconThree,
            final AppCompatImageView iconFour,
            final AppCompatImageView iconFive,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText,
            final AppCompatTextView bodyText,
            final AppCompatTextView viewForks,
            final AppCompatTextView viewActiveUses,
            final AppCompatTextView viewLikes,
            final AppCompatTextView labelOne,
            final AppCompatTextView labelTwo,
            final LinearTextBinding headerInclude
    ) {
        // The local field count of 1 reserves one observable slot, index 0. Any registration from
        // a subclass must stay within it.
        super(component, root, 1);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this._avatarImage = shapeableImageView;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.viewForks = viewForks;
        this.viewActiveUses = viewActiveUses;
        this.viewLikes = viewLikes;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.headerInclude = headerInclude;
        this.imageContainer = contentLayout;
        this.ivBadgeStar = iconOne;
        this.ivFirstImage = iconTwo;
        this.ivProfile = _avatarImage;
        this.ivProfileBadge = iconThree;
        this.ivSecondImage = iconFour;
        this.ivThirdImage = iconFive;
        this.tvFollow = titleText;
        this.tvFollowersCount = subtitleText;
        this.tvProfileChar = viewLikes;
        this.tvTierLevel = labelOne;
    }
}
