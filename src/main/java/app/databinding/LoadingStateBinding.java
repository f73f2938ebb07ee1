/*
 * Stores a root layout, a content layout, and title and description text views. Each is assigned
 * once from a subclass constructor so callers reach them directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final AppCompatTextView descriptionText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public LoadingStateBinding(Object component, View view, ConstraintLayout rootLayout, AppCompatTextView titleText, ConstraintLayout contentLayout, AppCompatTextView descriptionText) {
        // Zero observed local fields, because these are plain view references.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
    }
}
