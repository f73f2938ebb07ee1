/*
 * Holds a header's container, divider and label as fields the constructor sets once; passing 0 to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeHeaderBinding extends ViewDataBinding {

  public final RelativeLayout rlContainer;

  public final View viewDivider;

  public final AppCompatTextView tvLabel;

  public RelativeHeaderBinding(Object obj, View root,
      RelativeLayout rlContainer, View viewDivider, AppCompatTextView tvLabel) {
    super(obj, root, 0);
    this.rlContainer = rlContainer;
    this.viewDivider = viewDivider;
    this.tvLabel = tvLabel;
  }
}
