/*
 * Abstract binding that holds final references to a row's button, icon, title and subtitle views;
 * a subclass supplies these views and does the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionRowBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatImageView actionIcon;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * Passes 0 as the count of observed local fields, so nothing is watched; note that titleText
   * comes before subtitleText in this argument order.
   */
  public ActionRowBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, AppCompatImageView actionIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
