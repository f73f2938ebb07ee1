package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FeedLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView dateText;
    public final ConstraintLayout controlsLayout;
    public final CreationCaptionBaseBinding controlsBinding;
    public final AppCompatTextView commentsText;
    public final StyledPlayerView playerView;
    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView usernameText;
    public final AppCompatImageView muteButton;
    public final ProgressBar loadingIndicator;
    public final AppCompatImageView shareButton;
    public final AppCompatTextView viewsText;
    public final ConstraintLayout bottomBar;
    public final AppCompatTextView likesText;
    public final AppCompatTextView descriptionText;
    public final SubFeatureBinding progressBinding;
    public final AppCompatTextView titleText;
    public final ConstraintLayout playerContainer;
    public final AppCompatImageView fullscreenButton;
    public final AppCompatTextView positionText;
    public final AppCompatImageView pauseButton;
    public final AppCompatImageView playButton;
    public final AppCompatTextView tagsText;
    public final RecyclerTitleBinding infoBinding;
    public final ShapeableImageView avatarView;
    public final LinearTextBinding linearTextBinding;
    public final AppCompatTextView timeText;
    public final AppCompatTextView durationText;
    public final LinearLayoutCompat actionsLayout;

    /** playerContainer under the name the screen code uses for it, clRemix. */
    public final ConstraintLayout clRemix;

    /** playerView under the name the screen code uses for it, exoPlayerView. */
    public final StyledPlayerView exoPlayerView;

    /** playButton under the name the screen code uses for it, ivBadgeStar. */
    public final AppCompatImageView ivBadgeStar;

    /** pauseButton under the name the screen code uses for it, ivFeedPreview. */
    public final AppCompatImageView ivFeedPreview;

    /** timeText under the name the screen code uses for it, ivLike. */
    public final AppCompatTextView ivLike;

    /** thumbnailView under the name the screen code uses for it, ivProfileBadge. */
    public final AppCompatImageView ivProfileBadge;

    /** avatarView under the name the screen code uses for it, ivProfileChar. */
    public final ShapeableImageView ivProfileChar;

    /** fullscreenButton under the name the screen code uses for it, ivVideoPlaceHolder. */
    public final AppCompatImageView ivVideoPlaceHolder;

    /** shareButton under the name the screen code uses for it, likeAnim. */
    public final AppCompatImageView likeAnim;

    /** bottomBar under the name the screen code uses for it, rootVideoView. */
    public final ConstraintLayout rootVideoView;

    /** closeButton under the name the screen code uses for it, starAnim. */
    public final AppCompatImageView starAnim;

    /** positionText under the name the screen code uses for it, tvFeedLongDesc. */
    public final AppCompatTextView tvFeedLongDesc;

    /** likesText under the name the screen code uses for it, tvFeedSmallDesc. */
    public final AppCompatTextView tvFeedSmallDesc;

    /** dateText under the name the screen code uses for it, tvProfileChar. */
    public final AppCompatTextView tvProfileChar;

    /** descriptionText under the name the screen code uses for it, tvTierLevel. */
    public final AppCompatTextView tvTierLevel;

    /**
     * Thirty-one views and bindings are passed by position, and many share AppCompatTextView or
     * AppCompatImageView. A subclass that swaps two of them still compiles but binds the wrong
     * view. The fields are declared in a different order, so match them by name, not position.
     */
    public FeedLayoutBinding(Object component, View rootView, AppCompatTextView titleText, ConstraintLayout playerContainer, StyledPlayerView playerView, ConstraintLayout controlsLayout, AppCompatImageView playButton, AppCompatImageView pauseButton, AppCompatTextView timeText, AppCompatImageView thumbnailView, ShapeableImageView avatarView, AppCompatTextView usernameText, AppCompatImageView muteButton, AppCompatImageView fullscreenButton, CreationCaptionBaseBinding controlsBinding, SubFeatureBinding progressBinding, AppCompatImageView shareButton, ProgressBar loadingIndicator, ConstraintLayout bottomBar, AppCompatImageView closeButton, AppCompatTextView durationText, AppCompatTextView positionText, AppCompatTextView likesText, AppCompatTextView commentsText, AppCompatTextView viewsText, AppCompatTextView dateText, AppCompatTextView descriptionText, AppCompatTextView tagsText, RecyclerTitleBinding infoBinding, LinearLayoutCompat actionsLayout, LinearTextBinding linearTextBinding) {
        // Four observed fields, one per nested binding: controlsBinding, progressBinding,
        // infoBinding and linearTextBinding. Add one here for each nested binding added.
        super(component, rootView, 4);
        this.titleText = titleText;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.timeText = timeText;
        this.thumbnailView = thumbnailView;
        this.avatarView = avatarView;
        this.usernameText = usernameText;
        this.muteButton = muteButton;
        this.fullscreenButton = fullscreenButton;
        this.controlsBinding = controlsBinding;
        this.progressBinding = progressBinding;
        this.shareButton = shareButton;
        this.loadingIndicator = loadingIndicator;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.durationText = durationText;
        this.positionText = positionText;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.viewsText = viewsText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.tagsText = tagsText;
        this.infoBinding = infoBinding;
        this.actionsLayout = actionsLayout;
        this.linearTextBinding = linearTextBinding;
        this.clRemix = playerContainer;
        this.exoPlayerView = playerView;
        this.ivBadgeStar = playButton;
        this.ivFeedPreview = pauseButton;
        this.ivLike = timeText;
        this.ivProfileBadge = thumbnailView;
        this.ivProfileChar = avatarView;
        this.ivVideoPlaceHolder = fullscreenButton;
        this.likeAnim = shareButton;
        this.rootVideoView = bottomBar;
        this.starAnim = closeButton;
        this.tvFeedLongDesc = positionText;
        this.tvFeedSmallDesc = likesText;
        this.tvProfileChar = dateText;
        this.tvTierLevel = descriptionText;
    }
}
