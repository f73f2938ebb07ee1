/*
 * Exposes the views of a plan item row as public final fields: eleven icons, ten titles, a
 * container and a divider. The constructor sets each one once, and passing 0 to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlanItemBinding extends ViewDataBinding {

  /**
   * A blank final assigned in the static block below, so it is not a compile-time constant and
   * other classes read it at run time instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivIconOne;

  public final ConstraintLayout cl_container;

  public final AppCompatImageView ivIconTwo;

  public final AppCompatImageView ivIconThree;

  public final AppCompatImageView ivIconFour;

  public final AppCompatImageView ivIconFive;

  public final AppCompatImageView ivIconSix;

  public final AppCompatImageView ivIconSeven;

  public final AppCompatImageView ivIconEight;

  public final AppCompatImageView ivIconNine;

  public final AppCompatImageView ivIconTen;

  public final AppCompatImageView ivIconEleven;

  public final AppCompatTextView tvTitleOne;

  /**
   * Typed as plain TextView, as are tvTitleFive and tvTitleSeven, unlike the other titles, so
   * AppCompatTextView-specific methods need a cast on these three.
   */
  public final TextView tvTitleTwo;

  public final AppCompatTextView tvTitleThree;

  public final AppCompatTextView tvTitleFour;

  public final TextView tvTitleFive;

  public final AppCompatTextView tvTitleSix;

  public final TextView tvTitleSeven;

  public final AppCompatTextView tvTitleEight;

  public final AppCompatTextView tvTitleNine;

  public final AppCompatTextView tvTitleTen;

  public final View viewDivider;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Assigns each parameter to the field of the same name. Many parameters share a type, so a
   * swapped argument still compiles and quietly binds the wrong view.
   */
  public PlanItemBinding(Object obj, View root,
      AppCompatImageView ivIconOne, ConstraintLayout cl_container, AppCompatImageView ivIconTwo,
      AppCompatImageView ivIconThree, AppCompatImageView ivIconFour,
      AppCompatImageView ivIconFive, AppCompatImageView ivIconSix,
      AppCompatImageView ivIconSeven, AppCompatImageView ivIconEight,
      AppCompatImageView ivIconNine, AppCompatImageView ivIconTen,
      AppCompatImageView ivIconEleven, AppCompatTextView tvTitleOne, TextView tvTitleTwo,
      AppCompatTextView tvTitleThree, AppCompatTextView tvTitleFour, TextView tvTitleFive,
      AppCompatTextView tvTitleSix, TextView tvTitleSeven, AppCompatTextView tvTitleEight,
      AppCompatTextView tvTitleNine, AppCompatTextView tvTitleTen, View viewDivider) {
    super(obj, root, 0);
    this.ivIconOne = ivIconOne;
    this.cl_container = cl_container;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.ivIconFive = ivIconFive;
    this.ivIconSix = ivIconSix;
    this.ivIconSeven = ivIconSeven;
    this.ivIconEight = ivIconEight;
    this.ivIconNine = ivIconNine;
    this.ivIconTen = ivIconTen;
    this.ivIconEleven = ivIconEleven;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleFive = tvTitleFive;
    this.tvTitleSix = tvTitleSix;
    this.tvTitleSeven = tvTitleSeven;
    this.tvTitleEight = tvTitleEight;
    this.tvTitleNine = tvTitleNine;
    this.tvTitleTen = tvTitleTen;
    this.viewDivider = viewDivider;
  }
}
