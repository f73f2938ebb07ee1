/*
 * Abstract base for dialog bindings that exposes two buttons, a root layout and title and subtitle
 * text views as final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBaseBinding extends ViewDataBinding {
    // views
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * Subclasses pass views they have already cast from their mapped slots, in this parameter
     * order.
     */
    public DialogBaseBinding(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
