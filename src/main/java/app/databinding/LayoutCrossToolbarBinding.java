/*
 * Abstract base that holds the toolbar's two image views, its text view and its ConstraintLayout
 * in final fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCrossToolbarBinding extends ViewDataBinding {

  public final AppCompatImageView ivStart;

  public final AppCompatImageView ivEnd;

  public final AppCompatTextView tvText;
    public final ConstraintLayout clRoot;

    public LayoutCrossToolbarBinding(View root, AppCompatImageView ivStart, AppCompatImageView ivEnd, AppCompatTextView tvText, ConstraintLayout clRoot, Object obj) {
        // The constructor takes the root first and the binding component last, and passes them to
        // ViewDataBinding in the reverse order with a local field count of 0.
        super(obj, root, 0);
        this.ivStart = ivStart;
        this.ivEnd = ivEnd;
        this.tvText = tvText;
        this.clRoot = clRoot;
    }
}
