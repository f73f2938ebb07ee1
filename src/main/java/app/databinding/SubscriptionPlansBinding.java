/*
 * Connects the subscription plan item layout to its views: the constructor maps 44 slots, passes
 * 23 of them to the superclass, casts the remaining feature rows, icons and labels, and tags the
 * root with this binding. The binding cycle carries no data. invalidateAll sets the dirty flag,
 * hasPendingBindings reports whether it is nonzero and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class SubscriptionPlansBinding extends PlanItemBinding {
  /**
   * The 43 ids fill slots 1 to 43 in layout order, for example, ic_account at 1 and
   * tv_label_pay_per_model_training at 43; slot 0 is the root.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1, with all bits set, so a new binding is pending until its first executeBindings.
   */
  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ic_account, 1);
    viewIds.put(R.id.label_account, 2);
    viewIds.put(R.id.tv_offer_percent, 3);
    viewIds.put(R.id.ll_price, 4);
    viewIds.put(R.id.tv_striked_price, 5);
    viewIds.put(R.id.tv_price, 6);
    viewIds.put(R.id.tv_label_week_month, 7);
    viewIds.put(R.id.tv_label_account_description, 8);
    viewIds.put(R.id.tv_label_free_trial_description_text, 9);
    viewIds.put(R.id.view_separation, 10);
    viewIds.put(R.id.cv_list, 11);
    viewIds.put(R.id.ll_features_content, 12);
    viewIds.put(R.id.llPro, 13);
    viewIds.put(R.id.ivGenMany, 14);
    viewIds.put(R.id.label_generate_unlimited, 15);
    viewIds.put(R.id.ll_train_your_own_model, 16);
    viewIds.put(R.id.iv_train_your_own_model, 17);
    viewIds.put(R.id.label_train_your_own_model, 18);
    viewIds.put(R.id.ll_4k_downloads, 19);
    viewIds.put(R.id.iv_4k_downloads, 20);
    viewIds.put(R.id.label_4k_downloads, 21);
    viewIds.put(R.id.ll_generate_videos, 22);
    viewIds.put(R.id.iv_generate_videos, 23);
    viewIds.put(R.id.label_generate_videos, 24);
    viewIds.put(R.id.ll_upload_photos, 25);
    viewIds.put(R.id.iv_upload_photos, 26);
    viewIds.put(R.id.label_upload_photos, 27);
    viewIds.put(R.id.ll_edit_photos, 28);
    viewIds.put(R.id.iv_edit_photos, 29);
    viewIds.put(R.id.label_edit_photos, 30);
    viewIds.put(R.id.llLifeTime, 31);
    viewIds.put(R.id.ivLifeTime, 32);
    viewIds.put(R.id.label_lifetime, 33);
    viewIds.put(R.id.ll_exclusive_models, 34);
    viewIds.put(R.id.iv_exclusive_model, 35);
    viewIds.put(R.id.label_exclusive_model, 36);
    viewIds.put(R.id.llFast, 37);
    viewIds.put(R.id.ivfastGen, 38);
    viewIds.put(R.id.label_faster_generation_speed, 39);
    viewIds.put(R.id.llNoWater, 40);
    viewIds.put(R.id.ivNoWaterMark, 41);
    viewIds.put(R.id.label_no_watermarks, 42);
    viewIds.put(R.id.tv_label_pay_per_model_training, 43);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; 0x1 is the single flag this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use, so a concurrent set
      // or clear is seen whole.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing under the lock ends the pass; no view values are written because nothing is bound
      // to data.
      dirtyFlags = 0x0L;
    }
  }

  public SubscriptionPlansBinding(DataBindingComponent bindingComponent, View root) {
    // 44 slots: the root plus the 43 ids listed in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, viewIds));
  }

  private SubscriptionPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives 23 entries in its own parameter order, starting with the account
    // icon at slot 1 and the root at slot 0; slots 2, 7 and 8 arrive as plain TextView and slot 10
    // as a plain View separator.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[1],
        (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[20],
        (AppCompatImageView) bindings[29],
        (AppCompatImageView) bindings[35],
        (AppCompatImageView) bindings[14],
        (AppCompatImageView) bindings[23],
        (AppCompatImageView) bindings[32],
        (AppCompatImageView) bindings[41],
        (AppCompatImageView) bindings[17],
        (AppCompatImageView) bindings[26],
        (AppCompatImageView) bindings[38],
        (AppCompatTextView) bindings[21],
        (TextView) bindings[2],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[18],
        (TextView) bindings[8],
        (AppCompatTextView) bindings[43],
        (TextView) bindings[7],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[5],
        (View) bindings[10]);
    // Views the base class does not hold are still type-checked.
    CardView cvList = (CardView) bindings[11];
    AppCompatTextView labelEditPhotos = (AppCompatTextView) bindings[30];
    AppCompatTextView labelExclusiveModel = (AppCompatTextView) bindings[36];
    AppCompatTextView labelFasterGenerationSpeed = (AppCompatTextView) bindings[39];
    AppCompatTextView labelGenerateVideos = (AppCompatTextView) bindings[24];
    AppCompatTextView labelLifetime = (AppCompatTextView) bindings[33];
    AppCompatTextView labelNoWatermarks = (AppCompatTextView) bindings[42];
    AppCompatTextView labelUploadPhotos = (AppCompatTextView) bindings[27];
    LinearLayout ll4kDownloads = (LinearLayout) bindings[19];
    LinearLayout llEditPhotos = (LinearLayout) bindings[28];
    LinearLayout llExclusiveModels = (LinearLayout) bindings[34];
    LinearLayout llFast = (LinearLayout) bindings[37];
    LinearLayoutCompat llFeaturesContent = (LinearLayoutCompat) bindings[12];
    LinearLayout llGenerateVideos = (LinearLayout) bindings[22];
    LinearLayout llLifeTime = (LinearLayout) bindings[31];
    LinearLayout llNoWater = (LinearLayout) bindings[40];
    LinearLayout llPrice = (LinearLayout) bindings[4];
    LinearLayout llPro = (LinearLayout) bindings[13];
    LinearLayout llTrainYourOwnModel = (LinearLayout) bindings[16];
    LinearLayout llUploadPhotos = (LinearLayout) bindings[25];
    TextView tvLabelFreeTrialDescriptionText = (TextView) bindings[9];
    // cl_container is a superclass field filled by the call above; its tag is cleared before the
    // root is tagged with this binding.
    cl_container.setTag(null);
    // The binding is stored on the root under R.id.dataBinding so it can be fetched from the view
    // alone.
    root.setTag(R.id.dataBinding, this);
    // Invalidation comes last so the requested rebind finds every field set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Accepts any variable id and returns true without storing anything, since no field here holds
    // a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so a field change never marks this binding dirty and the method
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
