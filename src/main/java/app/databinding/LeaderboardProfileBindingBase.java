/*
 * Holds the views of one leaderboard ranking row, each under its layout name, and nine of them
 * again under a second name. The constructor stores those nine of its twelve view arguments twice.
 * Each alias field and its layout-named field therefore point at the same view object, and a
 * change through either name shows on the same widget.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout list_item_leaderboard_ranking, shared by its configuration variants.
 */
public abstract class LeaderboardProfileBindingBase extends ViewDataBinding {

    public final ProfilePicBinding profilePic;

    public final AppCompatImageView ivXpIntroInfo;

    public final AppCompatImageView leaderBoardIntroInfo;

    public final CardView leaderBoardUserWrapper;

    public final View leaderBoardUserWrapperInfo;

    public final AppCompatTextView tvFollow;

    public final AppCompatTextView tvFollowersCount;

    public final AppCompatTextView tvFollowingCount;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvPostCount;

    public final AppCompatTextView tvUserCount;

    public final TextLabelBinding xpPoints;

    /** The row views under the names LeaderBoardAdapter uses for them. */
    public final ProfilePicBinding containerProfilePic;

    public final AppCompatTextView tvUsername;

    public final TextLabelBinding tvCreditsCount;

    public final AppCompatTextView tvPosition;

    public final AppCompatTextView tvShare;

    public final AppCompatTextView tvLikes;

    public final AppCompatTextView tvFollowers;

    public final AppCompatImageView ivDropArrowInfo;

    public final AppCompatImageView ivDropArrowInfoTop;

    public LeaderboardProfileBindingBase(Object bindingComponent, View root, ProfilePicBinding profilePic, AppCompatImageView ivXpIntroInfo, AppCompatImageView leaderBoardIntroInfo, CardView leaderBoardUserWrapper, View leaderBoardUserWrapperInfo, AppCompatTextView tvFollow, AppCompatTextView tvFollowersCount, AppCompatTextView tvFollowingCount, AppCompatTextView tvName, AppCompatTextView tvPostCount, AppCompatTextView tvUserCount, TextLabelBinding xpPoints) {
        // The 0 tells ViewDataBinding there are no observable fields to track for this row.
        super(bindingComponent, root, 0);
        this.profilePic = profilePic;
        this.ivXpIntroInfo = ivXpIntroInfo;
        this.leaderBoardIntroInfo = leaderBoardIntroInfo;
        this.leaderBoardUserWrapper = leaderBoardUserWrapper;
        this.leaderBoardUserWrapperInfo = leaderBoardUserWrapperInfo;
        this.tvFollow = tvFollow;
        this.tvFollowersCount = tvFollowersCount;
        this.tvFollowingCount = tvFollowingCount;
        this.tvName = tvName;
        this.tvPostCount = tvPostCount;
        this.tvUserCount = tvUserCount;
        this.xpPoints = xpPoints;
        // From here each alias copies one argument. For example, tvPosition is the same view as
        // tvUserCount and tvShare the same as tvPostCount, so a caller using the alias writes
        // straight into that view.
        this.containerProfilePic = profilePic;
        this.tvUsername = tvName;
        // tvCreditsCount is the same TextLabelBinding as xpPoints, despite its count-style name.
        this.tvCreditsCount = xpPoints;
        this.tvPosition = tvUserCount;
        this.tvShare = tvPostCount;
        // tvLikes is tvFollowingCount, and tvFollowers is tvFollowersCount.
        this.tvLikes = tvFollowingCount;
        this.tvFollowers = tvFollowersCount;
        // Both info icons get a second name: ivDropArrowInfo is ivXpIntroInfo, and
        // ivDropArrowInfoTop is leaderBoardIntroInfo.
        this.ivDropArrowInfo = ivXpIntroInfo;
        this.ivDropArrowInfoTop = leaderBoardIntroInfo;
    }
}
