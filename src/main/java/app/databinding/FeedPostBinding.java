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

/**
 * Abstract base holding every view of a feed post plus one included layout. A subclass builds the
 * views and passes them in this constructor's parameter order.
 */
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
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * groupA and groupB are ConstraintLayout Group helpers, so a visibility change on a group
   * reaches every view it references.
   */
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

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
  public final AppCompatImageView iconTen;

  @NonNull
  public final AppCompatImageView iconEleven;

  @NonNull
  public final AppCompatTextView labelTwelve;

  @NonNull
  public final AppCompatImageView iconThirteen;

  @NonNull
  public final AppCompatTextView labelFourteen;

  @NonNull
  public final AppCompatTextView labelFifteen;

  @NonNull
  public final AppCompatTextView labelSixteen;

  @NonNull
  public final AppCompatTextView labelSeventeen;

  /**
   * dividerView and separatorView are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayoutCompat linearRow;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Kept as a binding rather than a view so the included layout's own fields stay reachable.
   */
  @NonNull
  public final IconTextBinding2 includedBinding;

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
      View separatorView, ConstraintLayout bottomLayout, IconTextBinding2 includedBinding) {
    // 1 is the superclass's local field count; ShapeImageBinding passes 0 instead.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.cardContainer = cardContainer;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.groupA = groupA;
    this.groupB = groupB;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.labelFour = labelFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.labelTwelve = labelTwelve;
    this.iconThirteen = iconThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
    this.dividerView = dividerView;
    this.linearRow = linearRow;
    this.separatorView = separatorView;
    this.bottomLayout = bottomLayout;
    this.includedBinding = includedBinding;
  }
}
