/*
 * Holds a button and its text label for one laid-out view, passing 0 to the base constructor so it
 * tracks no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatTextView label;

    public ActionButtonBinding(Object obj, View view, MaterialButton materialButton, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.label = appCompatTextView;
    }
}
