/*
 * Exposes four row views under two sets of names. The constructor stores each view in a generic
 * field and again in an id-named field, so icon and ivXpListItem, titleText and tvCompleted,
 * subtitleText and tvQuestsName, captionText and tvXpPoints are the same objects. No observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public static final int NONE;

  public final androidx.appcompat.widget.AppCompatImageView icon;

  /**
   * This is the ConstraintLayout argument, separate from the view passed to super, which is what
   * getRoot() returns.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView captionText;

  /** The views of xp_pending_list_item under their layout ids (iv_xp_list_item, tv_completed, tvQuestsName, tv_xp_points). */
  public final androidx.appcompat.widget.AppCompatImageView ivXpListItem;

  public final androidx.appcompat.widget.AppCompatTextView tvCompleted;

  public final androidx.appcompat.widget.AppCompatTextView tvQuestsName;

  public final androidx.appcompat.widget.AppCompatTextView tvXpPoints;

  static {
    NONE = 0;
  }

  /**
   * view comes first and bindingComponent last, and subclasses must pass icon, title, subtitle,
   * caption and container in this order.
   */
  public ProfileHeaderBinding(View view
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView captionText
        , androidx.constraintlayout.widget.ConstraintLayout root
        , Object bindingComponent
      ) {
    super(bindingComponent, view, 0);
          this.icon = icon;
          this.root = root;
          this.titleText = titleText;
          this.subtitleText = subtitleText;
          this.captionText = captionText;
          // These alias the four fields above; a subclass that passes a different view changes
          // both names at once.
          this.ivXpListItem = icon;
          this.tvCompleted = titleText;
          this.tvQuestsName = subtitleText;
          this.tvXpPoints = captionText;
      }
}
