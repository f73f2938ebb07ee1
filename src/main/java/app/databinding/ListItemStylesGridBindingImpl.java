/*
 * Shows a Styles item's display name as a grid card's title. setStyles stores the value and sets
 * bit 0x1, and invalidateAll sets bit 0x2. Both then request a rebind, and executeBindings reads
 * getDisplayName and writes it to tvTitle. The lock icon and style image are mapped into the base
 * fields but never written by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.quanevan.models.Styles;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ListItemStylesGridBindingImpl extends StylesBinding {
  /**
   * Starts at slot 2; slots 0 (the card) and 1 (the title) are reached without entries and have
   * their tags cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_style, 2);
    sViewsWithIds.put(R.id.view_overlay, 3);
    sViewsWithIds.put(R.id.iv_lock, 4);
  }

  /**
   * Bit 0x1 marks a new Styles value and 0x2 a full refresh from invalidateAll(). executeBindings() binds when either bit is
   * set (mask 0x3).
   */
  public long mDirtyFlags = -1L;

  public ListItemStylesGridBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: card, title and the three ids below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ListItemStylesGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base parameter order: lock from slot 4, style image from 2, title from 1, card from 0; the
    // overlay in slot 3 is mapped but not passed on.
    super(bindingComponent, root, (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1],
        (MaterialCardView) bindings[0]);
    this.tvTitle.setTag(null);
    this.cardContainer.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first pass, which writes a null title until a style is set.
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setStyles arriving during the pass sets a fresh
      // bit and rebinds again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Styles style = mStyles;
    String styleName = null;
    // A null style gives a null name, which clears the title rather than leaving an old one.
    if ((dirtyFlags & 0x3L) != 0) {
      // read style.displayName
      styleName = (style != null) ? style.getDisplayName() : null;
    }
    // Same mask as above; for example flags 0x1 give 0x1 & 0x3 = 1, so the title is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, styleName);
    }
  }

  @Override
  public final void setStyles(@Nullable Styles Styles) {
    this.mStyles = Styles;
    synchronized(this) {
      // OR keeps a pending 0x2; invalidateAll then setStyles gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    synchronized (this) {}
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.styles is handled; other ids return false.
    if (com.quanevan.BR.styles == variableId) {
      setStyles((Styles) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
