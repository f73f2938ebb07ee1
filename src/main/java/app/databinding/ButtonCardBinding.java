/*
 * Holds direct references to a card's action button, content layout and title and subtitle text
 * views. A subclass constructor hands these in once, so callers reach the views without looking
 * them up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonCardBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ButtonCardBinding(Object component, View view, MaterialButton actionButton, ConstraintLayout contentLayout, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        // Zero is passed as the count of observed local fields, so nothing in this binding is
        // watched for changes.
        super(component, view, 0);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
