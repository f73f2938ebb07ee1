/*
 * Gives direct access to the views of the profile leaderboard row layout through final fields, so
 * callers never need to look them up. A concrete subclass maps the inflated views and passes each
 * one to the constructor, which only stores it. Two of the fields, profilePic and xpPoints, hold
 * bindings of included layouts rather than plain widgets.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout profile_user_leaderboard_layout, shared by its configuration variants.
 */
public abstract class ProfileUserLeaderboardLayoutBinding extends ViewDataBinding {

    public final ProfilePicBinding profilePic;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView tvFollowersCount;

    public final AppCompatTextView tvFollowingCount;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvPostCount;

    public final AppCompatTextView tvUserCount;

    public final TextLabelBinding xpPoints;

    public ProfileUserLeaderboardLayoutBinding(Object bindingComponent, View root, ProfilePicBinding profilePic, ConstraintLayout rootLayout, AppCompatTextView tvFollowersCount, AppCompatTextView tvFollowingCount, AppCompatTextView tvName, AppCompatTextView tvPostCount, AppCompatTextView tvUserCount, TextLabelBinding xpPoints) {
        // The 0 is the count of observable local fields, so the base binding watches no data
        // objects for this layout.
        super(bindingComponent, root, 0);
        this.profilePic = profilePic;
        this.rootLayout = rootLayout;
        this.tvFollowersCount = tvFollowersCount;
        this.tvFollowingCount = tvFollowingCount;
        this.tvName = tvName;
        this.tvPostCount = tvPostCount;
        this.tvUserCount = tvUserCount;
        this.xpPoints = xpPoints;
    }
}
