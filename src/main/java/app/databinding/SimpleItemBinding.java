/*
 * Abstract holder for a simple row of title text and icon inside a constraint layout root;
 * subclasses pass the located views, which the constructor stores unchanged, and zero observable
 * fields are declared to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;

    public SimpleItemBinding(Object component, View view, AppCompatTextView titleText, AppCompatImageView iconView, ConstraintLayout rootLayout) {
        super(component, view, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
