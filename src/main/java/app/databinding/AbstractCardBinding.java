/*
 * Holds typed references to a card layout's views (a card, two images and two text views) for data
 * binding. Subclasses pass the views they found into the constructor, and inflate builds an
 * instance from a layout resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
  
  public static final int DEFAULT_FLAGS = 0;
  
  public final CardView cardView;
  
  public final AppCompatImageView primaryImage;
  
  public final AppCompatImageView secondaryImage;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  public AbstractCardBinding(Object bindingComponent, View root, CardView cardView, AppCompatImageView primaryImage, AppCompatImageView secondaryImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The zero is the count of observable local fields, so this binding watches none.
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    public static AbstractCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; root supplies layout params, and when attachToRoot is
        // true the inflated view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.item_list_reward_unlocked, root, attachToRoot, null);
    }
}
