/*
 * Holds the views of the profile picture layout for subclasses and exposes two of them under a
 * second name as well. It binds no observable fields, as the 0 passed to ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfilePicBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final AppCompatTextView tvInitial;

  /** tvInitial and ivPlaceholder (the tier badge spot) under the names the leaderboard rows use for them. */
  public final AppCompatTextView tvProfileCharName;

  /**
   * Refers to the same view object as ivPlaceholder, so changes made through either field reach
   * one view.
   */
  public final AppCompatImageView ivLoginType;

  public ProfilePicBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivProfilePic, AppCompatImageView ivPlaceholder, AppCompatTextView tvInitial) {
    super(_bindingComponent, _root, 0);
    this.ivProfilePic = ivProfilePic;
    this.ivPlaceholder = ivPlaceholder;
    this.tvInitial = tvInitial;
    this.tvProfileCharName = tvInitial;
    this.ivLoginType = ivPlaceholder;
  }
}
