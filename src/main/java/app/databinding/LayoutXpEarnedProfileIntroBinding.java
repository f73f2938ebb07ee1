/*
 * Abstract holder for the XP profile intro layout's icon, two text lines, action text and content
 * container. A subclass looks up the views and passes them to the constructor, which keeps each
 * one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutXpEarnedProfileIntroBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public final androidx.appcompat.widget.AppCompatTextView primaryText;

  public final androidx.appcompat.widget.AppCompatTextView secondaryText;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final androidx.appcompat.widget.AppCompatTextView actionText;

  /**
   * Passes 0 local observable fields, so no data changes are watched for this layout.
   */
  public LayoutXpEarnedProfileIntroBinding(Object bindingComponent, View root
      , androidx.appcompat.widget.AppCompatImageView iconImage
      , androidx.appcompat.widget.AppCompatTextView primaryText
      , androidx.appcompat.widget.AppCompatTextView secondaryText
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , androidx.appcompat.widget.AppCompatTextView actionText) {
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
  }
}
