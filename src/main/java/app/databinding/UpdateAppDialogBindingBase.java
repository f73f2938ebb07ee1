/*
 * Keeps an action button and an icon of an update dialog layout in final fields. The constructor,
 * called by a concrete subclass with the mapped views, assigns them once, and no observable fields
 * are watched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateAppDialogBindingBase extends ViewDataBinding {

    public UpdateAppDialogBindingBase(Object component, View root,
                                   AppCompatButton actionButton, AppCompatImageView iconView) {
        super(component, root, 0);

        this.actionButton = actionButton;
        this.iconView = iconView;

    }

    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;

}
