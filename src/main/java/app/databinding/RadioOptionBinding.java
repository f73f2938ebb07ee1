/*
 * Abstract binding exposing a radio button and two text views, plus an inflate helper for the
 * collection item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
  /**
   * Fixed at 0 in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  public final androidx.appcompat.widget.AppCompatRadioButton radioButton;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public RadioOptionBinding(Object bindingComponent, View root
      , androidx.appcompat.widget.AppCompatRadioButton radioButton
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView subtitleText) {
    // Zero observable local fields are declared.
    super(bindingComponent, root, 0);
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    public static RadioOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates list_item_collection_item with no binding component; the binding type returned
        // depends on what data binding registered for that layout.
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_collection_item, root, attachToRoot, null);
    }
}
