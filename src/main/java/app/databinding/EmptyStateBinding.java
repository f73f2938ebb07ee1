/*
 * Abstract holder for an empty-state layout's title text, message text and root ConstraintLayout,
 * fixed at construction; the 0 passed up means no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public final AppCompatTextView messageText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    /**
     * Here the binding component comes last, unlike the other bindings' constructors.
     */
    public EmptyStateBinding(View root, AppCompatTextView titleText, AppCompatTextView messageText, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
