/*
 * Abstract binding base that holds an action dialog's two buttons and two text views as final
 * fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionDialogBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The title comes before the subtitle here, the reverse of the field order; the 0 tells
     * ViewDataBinding that no local observable fields are tracked.
     */
    public ActionDialogBinding(Object component, View view, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(component, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
