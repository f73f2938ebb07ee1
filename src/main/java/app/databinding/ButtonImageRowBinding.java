/*
 * Keeps a row's action button, icon and title and subtitle text views as final fields, each set
 * once from views that a subclass has already located.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageRowBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ButtonImageRowBinding(Object component, View view, MaterialButton actionButton, AppCompatImageView iconView, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        // Passes zero as the observed local field count, so no observable is tracked.
        super(component, view, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
