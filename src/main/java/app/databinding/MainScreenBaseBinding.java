/*
 * Holds typed references to the views of one screen layout, so callers reach them as fields
 * instead of looking them up by id. A subclass maps the inflated view tree and passes each found
 * view into the constructor, which stores it once in a final field. After that the references do
 * not change for the life of the binding. The class adds no binding logic of its own, so rebinding
 * and lifecycle handling come from ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so an instance exists only through a subclass that supplies the views and implements
 * the binding methods ViewDataBinding leaves abstract, such as executeBindings and
 * hasPendingBindings.
 */
public abstract class MainScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * A nested binding for an included layout rather than a single view; the views inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final SwipeItemBinding includedToolbar;

  /**
   * Each of the three Group fields switches the visibility of every view it references at once, so
   * a whole section can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupList;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final RecyclerView rvPrimary;

  @NonNull
  public final RecyclerView rvSecondary;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvCountOne;

  @NonNull
  public final AppCompatTextView tvCountTwo;

  @NonNull
  public final AppCompatTextView tvCountThree;

  @NonNull
  public final AppCompatTextView tvCountFour;

  @NonNull
  public final AppCompatImageView ivExtraOne;

  @NonNull
  public final AppCompatTextView tvExtraOne;

  @NonNull
  public final AppCompatImageView ivExtraTwo;

  @NonNull
  public final AppCompatTextView tvExtraTwo;

  @NonNull
  public final AppCompatTextView tvExtraThree;

  @NonNull
  public final AppCompatTextView tvExtraFour;

  @NonNull
  public final AppCompatTextView tvExtraFive;

  /**
   * Arguments are matched by position only, and several neighbors share a type (ivLeft, ivRight
   * and ivAdd are all AppCompatImageView), so a swapped argument in the subclass still compiles
   * but wires the wrong view to a field.
   */
  public MainScreenBaseBinding(final Object _bindingComponent, final View root,
      final AppBarLayout appBar, final ConstraintLayout headerLayout,
      final ConstraintLayout contentLayout, final AppCompatImageView ivLeft,
      final AppCompatImageView ivRight, final FrameLayout flContainer, final AppCompatImageView ivAdd,
      final SwipeItemBinding includedToolbar, final Group groupEmpty, final Group groupList,
      final Group groupLoading, final AppCompatImageView ivMenu, final AppCompatTextView tvTitle,
      final AppCompatTextView tvSubtitle, final AppCompatImageView ivFilter,
      final AppCompatTextView tvAction, final AppCompatImageView ivClose, final LinearLayout llBottom,
      final CoordinatorLayout coordinatorRoot, final RecyclerView rvPrimary,
      final RecyclerView rvSecondary, final View viewOverlay, final SwipeRefreshLayout swipeRefresh,
      final AppCompatTextView tvCountOne, final AppCompatTextView tvCountTwo,
      final AppCompatTextView tvCountThree, final AppCompatTextView tvCountFour,
      final AppCompatImageView ivExtraOne, final AppCompatTextView tvExtraOne,
      final AppCompatImageView ivExtraTwo, final AppCompatTextView tvExtraTwo,
      final AppCompatTextView tvExtraThree, final AppCompatTextView tvExtraFour,
      final AppCompatTextView tvExtraFive) {
    // The third argument sizes the array of listeners ViewDataBinding keeps for observed local
    // fields; here one slot is reserved.
    super(_bindingComponent, root, 1);
    // Plain assignments with no null check, so @NonNull describes what callers must pass rather
    // than something enforced here.
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.flContainer = flContainer;
    this.ivAdd = ivAdd;
    this.includedToolbar = includedToolbar;
    this.groupEmpty = groupEmpty;
    this.groupList = groupList;
    this.groupLoading = groupLoading;
    this.ivMenu = ivMenu;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivFilter = ivFilter;
    this.tvAction = tvAction;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.coordinatorRoot = coordinatorRoot;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
    this.viewOverlay = viewOverlay;
    this.swipeRefresh = swipeRefresh;
    this.tvCountOne = tvCountOne;
    this.tvCountTwo = tvCountTwo;
    this.tvCountThree = tvCountThree;
    this.tvCountFour = tvCountFour;
    this.ivExtraOne = ivExtraOne;
    this.tvExtraOne = tvExtraOne;
    this.ivExtraTwo = ivExtraTwo;
    this.tvExtraTwo = tvExtraTwo;
    this.tvExtraThree = tvExtraThree;
    this.tvExtraFour = tvExtraFour;
    this.tvExtraFive = tvExtraFive;
  }
}
