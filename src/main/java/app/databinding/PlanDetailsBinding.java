/*
 * Holds five views of a plan-details layout as public final fields that the constructor sets once.
 * The 0 passed to ViewDataBinding means this binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlanDetailsBinding extends ViewDataBinding {

  public final ConstraintLayout clRoot;

  public final AppCompatTextView tvFirst;

  public final AppCompatTextView tvSecond;

  public final AppCompatTextView tvThird;

  public final AppCompatTextView tvFourth;

  /**
   * Fields are assigned in parameter order, so the four same-typed text views must be passed in
   * matching positions.
   */
  public PlanDetailsBinding(Object obj, View root, ConstraintLayout clRoot,
      AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird,
      AppCompatTextView tvFourth) {
    super(obj, root, 0);
    this.clRoot = clRoot;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }
}
