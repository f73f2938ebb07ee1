package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout tab_item_rewards_options, shared by its configuration variants.
 */
public abstract class BaseRewardOptionsBinding extends ViewDataBinding {

    public BaseRewardOptionsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
