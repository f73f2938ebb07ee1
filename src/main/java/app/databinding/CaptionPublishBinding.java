/*
 * Binds a ScrollView-rooted layout: sixteen view ids are mapped to slots, and nine of the views
 * found go to the parent binding. State is one dirty flag guarded by the instance lock. With no
 * variables or observable fields, a rebind only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class CaptionPublishBinding extends CaptionItemBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
   * the ids use slots 1 to 16.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_cross, 1);
    sViewsWithIds.put(R.id.iv_publish_banner, 2);
    sViewsWithIds.put(R.id.iv_confirm_publish, 3);
    sViewsWithIds.put(R.id.tv_label_confirm_publishing, 4);
    sViewsWithIds.put(R.id.btn_publish, 5);
    sViewsWithIds.put(R.id.cl_caption_not_added, 6);
    sViewsWithIds.put(R.id.tv_have_not_added_caption, 7);
    sViewsWithIds.put(R.id.add_caption_now, 8);
    sViewsWithIds.put(R.id.tv_Add_now, 9);
    sViewsWithIds.put(R.id.cl_caption_added, 10);
    sViewsWithIds.put(R.id.tv_label_caption, 11);
    sViewsWithIds.put(R.id.iv_caption_edit, 12);
    sViewsWithIds.put(R.id.tv_caption_text, 13);
    sViewsWithIds.put(R.id.tv_caption_text_long, 14);
    sViewsWithIds.put(R.id.captionBarrier, 15);
    sViewsWithIds.put(R.id.tvSeeMore, 16);
  }
  // Dirty Flag
  public long mDirtyFlags = -1L;

  public CaptionPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
     // The 17 slots cover the root plus the sixteen ids above; for example, R.id.btn_publish lands
     // in slot 5.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private CaptionPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent arguments are not in slot order: slot 5 (the publish button) goes first, and slot 1
    // (the cross image) goes fifth.
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    // Tagging the root with this binding lets data binding lookups on that view return this
    // instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and the field starts at -1, so the binding is
        // pending from construction on.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing bindings only marks the state clean, which
        // turns hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }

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
