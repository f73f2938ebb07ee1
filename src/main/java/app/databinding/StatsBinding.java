/*
 * Holds four text views for subclasses, each stored in argument order, and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatTextView firstText;

  public final androidx.appcompat.widget.AppCompatTextView secondText;

  public final androidx.appcompat.widget.AppCompatTextView thirdText;

  public final androidx.appcompat.widget.AppCompatTextView fourthText;

  /**
   * All four views share one type, so argument position alone decides which of first to fourth
   * each view becomes.
   */
  public StatsBinding(Object bindingComponent, View root
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatTextView secondText
        , androidx.appcompat.widget.AppCompatTextView thirdText
        , androidx.appcompat.widget.AppCompatTextView fourthText
      ) {
    // 0 observable local fields.
    super(bindingComponent, root, 0);
          this.firstText = firstText;
          this.secondText = secondText;
          this.thirdText = thirdText;
          this.fourthText = fourthText;
      }
}
