/*
 * Abstract binding holding a LinearLayout and a text view, with the text view also exposed as
 * tvScore.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
  public final android.widget.LinearLayout linearLayout;

  public final androidx.appcompat.widget.AppCompatTextView textView;

  /** textView under the name the leaderboard rows use for the XP score. */
  public final androidx.appcompat.widget.AppCompatTextView tvScore;

  public TextLabelBinding(Object _bindingComponent, View _root
      , android.widget.LinearLayout linearLayout
      , androidx.appcompat.widget.AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.textView = textView;
    // Both fields point at one view object, so a change made through either one shows through the
    // other.
    this.tvScore = textView;
  }
}
