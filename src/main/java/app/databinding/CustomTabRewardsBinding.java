/*
 * Holds the single label of a rewards tab layout and offers a static inflate that builds the
 * binding from the custom_tab_rewards layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTabRewardsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatTextView tvLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public CustomTabRewardsBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, 0);
    this.tvLabel = tvLabel;
  }

    public static CustomTabRewardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for it. The last argument, null, passes no binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.custom_tab_rewards, root, attachToRoot, null);
    }
}
