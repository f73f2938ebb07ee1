/*
 * Gives typed, final references to the views of one layout, including a photo list, an image
 * pager, a flexbox of photos and a nested binding for an included layout. A subclass passes in the
 * views it found, and the constructor stores each one. It hands the binding component and root to
 * ViewDataBinding, which owns rebinding and lifecycle handling.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ModelPhotosBaseBinding extends ViewDataBinding {
  /**
   * This is a separate field from the root given to the super constructor, which getRoot()
   * returns; the view passed here is stored as is and is not checked against that root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  /**
   * Typed as the Material ShapeableImageView, so shape and corner styling methods are reachable
   * from the field without a cast.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final LinearLayoutCompat llUploadPhotos;

  @NonNull
  public final LinearLayoutCompat llPagerContainer;

  /**
   * FlexboxLayout wraps its children onto new lines as horizontal space runs out.
   */
  @NonNull
  public final FlexboxLayout flexPhotos;

  @NonNull
  public final ConstraintLayout layoutStepOne;

  @NonNull
  public final ConstraintLayout layoutStepTwo;

  @NonNull
  public final RecyclerView rvModelPhotos;

  @NonNull
  public final AppCompatTextView tvLabelName;

  @NonNull
  public final AppCompatTextView tvLabelDescription;

  @NonNull
  public final AppCompatTextView tvLabelCategory;

  @NonNull
  public final AppCompatTextView tvLabelCount;

  @NonNull
  public final AppCompatTextView tvLabelPhoto;

  @NonNull
  public final AppCompatTextView tvLabelMandatory;

  /**
   * ViewPager2 shows no pages until an adapter is attached; this binding only keeps the reference.
   */
  @NonNull
  public final ViewPager2 vpImages;

  /**
   * A nested binding for an included layout, whose own fields reach the views inside it.
   */
  @NonNull
  public final TextPairBinding includedCaption;

  /**
   * Arguments are bound by position, and many share a type, so a swapped argument compiles but
   * attaches the wrong view to a field.
   */
  public ModelPhotosBaseBinding(final Object _bindingComponent, final View root,
      final View rootView, final AppCompatImageView ivFirst, final AppCompatImageView ivSecond,
      final ShapeableImageView ivProfile, final AppCompatImageView ivDelete,
      final AppCompatImageView ivSelectAll, final LinearLayoutCompat llUploadPhotos,
      final LinearLayoutCompat llPagerContainer, final FlexboxLayout flexPhotos,
      final ConstraintLayout layoutStepOne, final ConstraintLayout layoutStepTwo,
      final RecyclerView rvModelPhotos, final AppCompatTextView tvLabelName,
      final AppCompatTextView tvLabelDescription, final AppCompatTextView tvLabelCategory,
      final AppCompatTextView tvLabelCount, final AppCompatTextView tvLabelPhoto,
      final AppCompatTextView tvLabelMandatory, final ViewPager2 vpImages,
      final TextPairBinding includedCaption) {
    // Reserves one observed-field listener slot in ViewDataBinding.
    super(_bindingComponent, root, 1);
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivProfile = ivProfile;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.llUploadPhotos = llUploadPhotos;
    this.llPagerContainer = llPagerContainer;
    this.flexPhotos = flexPhotos;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepTwo = layoutStepTwo;
    this.rvModelPhotos = rvModelPhotos;
    this.tvLabelName = tvLabelName;
    this.tvLabelDescription = tvLabelDescription;
    this.tvLabelCategory = tvLabelCategory;
    this.tvLabelCount = tvLabelCount;
    this.tvLabelPhoto = tvLabelPhoto;
    this.tvLabelMandatory = tvLabelMandatory;
    this.vpImages = vpImages;
    this.includedCaption = includedCaption;
  }
}
