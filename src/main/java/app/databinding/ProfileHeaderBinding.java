package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public static final int NONE;

  public final androidx.appcompat.widget.AppCompatImageView icon;

  /**
   * Despite its name, this is the ConstraintLayout passed in, kept apart from the view handed to
   * ViewDataBinding.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView captionText;

  static {
    // Assigned in a static block, so NONE is not a compile-time constant and callers read it at
    // run time.
    NONE = 0;
  }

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
      }
}
