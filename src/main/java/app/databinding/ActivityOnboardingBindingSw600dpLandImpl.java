/*
 * Binds the sw600dp landscape onboarding layout: the view tree is mapped once into nine slots, the
 * views are handed to OnboardingBindingBase, and afterwards the binding only tracks whether a
 * rebind is pending. Slot 0 is the root, and sViewsWithIds gives the views with an id slots 1 to
 * 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOnboardingBindingSw600dpLandImpl extends OnboardingBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.vp_onboarding, 2);
    sViewsWithIds.put(R.id.btn_generate, 3);
    sViewsWithIds.put(R.id.iv_skip, 4);
    sViewsWithIds.put(R.id.barrier_footer, 5);
    sViewsWithIds.put(R.id.tv_custom_model_price, 6);
    sViewsWithIds.put(R.id.tv_skip, 7);
    sViewsWithIds.put(R.id.tv_tutorial_link, 8);
  }

  public ActivityOnboardingBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
    // The 9 covers the root at slot 0 plus the eight ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the base binding.
  private ActivityOnboardingBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super constructor rather than slot order: bindings[3] (btn_generate)
    // comes first and bindings[2] (vp_onboarding) last.
    super(bindingComponent, root, (MaterialButton) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (ViewPager2) bindings[2]);
    // View with an id that the base binding does not keep
    Barrier barrierFooter = (Barrier) bindings[5];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // By now the initializer of mDirtyFlags has run, since instance initializers run right after
    // the super call, so this call replaces all-ones with 1.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is updated here.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
