/*
 * Abstract base that holds typed references to a button, its container, a progress bar and a
 * label, which a subclass supplies after mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout container;

    public final ProgressBar progressBar;

    public final AppCompatTextView label;

    public ProgressButtonBinding(Object bindingComponent, View root, final MaterialButton button, final ConstraintLayout container, final ProgressBar progressBar, final AppCompatTextView label) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no field
        // change can trigger a rebind through it.
        super(bindingComponent, root, 0);
        this.button = button;
        this.container = container;
        this.progressBar = progressBar;
        this.label = label;
    }
}
