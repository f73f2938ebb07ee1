/*
 * Exposes a row's root layout, action button, label and value texts, and a nested
 * ProfilePicBinding. inflate builds one from its layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    public final MaterialButton actionButton;
    public final ProfilePicBinding innerBinding;
    public final AppCompatTextView labelText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView valueText;

    public ButtonRowBinding(Object component, View view, ConstraintLayout rootLayout, MaterialButton actionButton, ProfilePicBinding innerBinding, AppCompatTextView labelText, AppCompatTextView valueText) {
        // Reserves one observed local field slot, where the plain holders without a nested binding
        // pass zero.
        super(component, view, 1);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.innerBinding = innerBinding;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Inflates blocked_user_list_item with no binding component. The layout's binding must be a
     * ButtonRowBinding, because the generic result is cast to this return type.
     */
    public static ButtonRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.blocked_user_list_item, root, attachToRoot, null);
    }
}
