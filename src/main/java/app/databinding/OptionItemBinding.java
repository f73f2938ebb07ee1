/*
 * Abstract binding for an option row that exposes a ConstraintLayout root, a radio button and its
 * label, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is read from the field at run time rather than inlined as a
     * constant.
     */
    public static final int UNSET_ID;

    public final ConstraintLayout root;
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView labelText;

    static {
        UNSET_ID = 0;
    }

    public OptionItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout root, AppCompatRadioButton radioButton, AppCompatTextView labelText) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }
}
