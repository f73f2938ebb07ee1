/*
 * Holds an icon, a label and a ConstraintLayout for subclasses that map a layout and pass those
 * views in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public static final int NONE;

    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final ConstraintLayout root;

    static {
        NONE = 0;
    }

    /**
     * The root view comes first and the binding component last, the reverse of the superclass
     * order. The 0 tells ViewDataBinding that there are no observed local fields.
     */
    public IconTextBinding(View _root, AppCompatImageView _icon, AppCompatTextView _label,
                              ConstraintLayout _root1, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.icon = _icon;
        this.label = _label;
        this.root = _root1;
    }

}
