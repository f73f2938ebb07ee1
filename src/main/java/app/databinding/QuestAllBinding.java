package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * One text view at index 1 under a root ConstraintLayout. With no expressions, a() only clears the
 * flags.
 */
public final class QuestAllBinding extends LabelBinding3 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor's f() replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvQuestAll, 1);
  }

  public QuestAllBinding(@NonNull androidx.databinding.c_2 bindingComponent,
      @NonNull View root) {
    // 2 covers the root at index 0 and tvQuestAll at 1.
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private QuestAllBinding(androidx.databinding.c_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    f();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    i();
  }

  @Override
  public final void a() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
