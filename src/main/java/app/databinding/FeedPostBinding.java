/*
 * Holds direct references to every view of a feed-post card, plus the binding of an included
 * upvote/downvote feedback layout, for a concrete subclass to fill in. The class does no binding
 * work itself: a subclass maps the inflated views and passes them to the single constructor, which
 * stores each in a final field. The constructor takes all views by position, and many parameters
 * of the same type sit next to each other. A misordered argument therefore still compiles but
 * wires the wrong view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FeedPostBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout clPublishTrendingSearches;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The two Group fields let a subclass show or hide a set of referenced views together through
   * one visibility change.
   */
  @NonNull
  public final Group groupCommentsFeature;

  @NonNull
  public final Group groupLike;

  @NonNull
  public final AppCompatImageView ivComparator;

  @NonNull
  public final AppCompatImageView ivCrossCircle;

  @NonNull
  public final AppCompatImageView ivExplorePreview;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final AppCompatImageView iconEight;

  @NonNull
  public final AppCompatImageView iconNine;

  @NonNull
  public final AppCompatImageView ivParentImage;

  @NonNull
  public final AppCompatImageView likeAnim;

  @NonNull
  public final AppCompatTextView resultTapAndHold;

  @NonNull
  public final AppCompatImageView starAnim;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView labelSixteen;

  @NonNull
  public final AppCompatTextView labelSeventeen;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayoutCompat wrapperLike;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Binding of the included feedback layout, kept so its views are reachable through this binding.
   */
  @NonNull
  public final LayoutUpvoteDownvoteFeedbackBinding includedBinding;

  /**
   * Several parameters are stored under different field names: rootLayout becomes
   * clPublishTrendingSearches, and groupA and groupB become groupCommentsFeature and groupLike.
   * iconOne to iconThree become ivComparator, ivCrossCircle and ivExplorePreview, while iconTen,
   * iconEleven and iconThirteen become ivParentImage, likeAnim and starAnim. labelTwelve,
   * labelFourteen and labelFifteen become resultTapAndHold, tvComments and tvLike, and linearRow
   * becomes wrapperLike.
   */
  public FeedPostBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView captionText, CardView cardContainer,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, Group groupA, Group groupB,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatTextView labelFour, AppCompatImageView iconFive, AppCompatImageView iconSix,
      AppCompatImageView iconSeven, AppCompatImageView iconEight, AppCompatImageView iconNine,
      AppCompatImageView iconTen, AppCompatImageView iconEleven, AppCompatTextView labelTwelve,
      AppCompatImageView iconThirteen, AppCompatTextView labelFourteen,
      AppCompatTextView labelFifteen, AppCompatTextView labelSixteen,
      AppCompatTextView labelSeventeen, View dividerView, LinearLayoutCompat linearRow,
      View separatorView, ConstraintLayout bottomLayout, LayoutUpvoteDownvoteFeedbackBinding includedBinding) {
    // The last argument reserves one local field slot with ViewDataBinding for change tracking of
    // observed objects.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.cardContainer = cardContainer;
    this.clPublishTrendingSearches = rootLayout;
    this.contentLayout = contentLayout;
    this.groupCommentsFeature = groupA;
    this.groupLike = groupB;
    this.ivComparator = iconOne;
    this.ivCrossCircle = iconTwo;
    this.ivExplorePreview = iconThree;
    this.labelFour = labelFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.ivParentImage = iconTen;
    this.likeAnim = iconEleven;
    this.resultTapAndHold = labelTwelve;
    this.starAnim = iconThirteen;
    this.tvComments = labelFourteen;
    this.tvLike = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
    this.dividerView = dividerView;
    this.wrapperLike = linearRow;
    this.separatorView = separatorView;
    this.bottomLayout = bottomLayout;
    this.includedBinding = includedBinding;
  }
}
