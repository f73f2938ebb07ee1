/*
 * Base for bindings of a styles card. It keeps the avatar, badge, title and card views, and
 * declares setStyles for a subclass to bind a Styles model, with mStyles as the field for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.models.Styles;
import com.google.android.material.card.MaterialCardView;

public abstract class StylesBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBadge;

  public Styles mStyles;

  @NonNull
  public final AppCompatTextView tvTitle;

  static {
    // Assigned in a static block rather than inline, so it is not a compile-time constant and
    // other classes read it at run time instead of inlining it.
    DEFAULT_VALUE = 0;
  }

  /** The root (cardContainer) under the name the screen code uses for it, wrapper_styles. */
  public final MaterialCardView wrapperStyles;

  /**
   * Passes 0 observable fields to ViewDataBinding; cardContainer and wrapperStyles are set to the
   * same view.
   */
  public StylesBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivAvatar, AppCompatImageView ivBadge, AppCompatTextView tvTitle,
      MaterialCardView cardContainer) {
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.tvTitle = tvTitle;
    this.cardContainer = cardContainer;
    this.wrapperStyles = cardContainer;
  }

  public abstract void setStyles(@Nullable Styles vStyles);
}
