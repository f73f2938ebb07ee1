/*
 * Abstract binding base that holds two non-null views. The constructor's actionButton parameter is
 * stored in headerButton and the ConstraintLayout in rootLayout, both passed by subclasses from
 * their mapped view arrays.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutLinkBrokenBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton headerButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutLinkBrokenBinding(
            Object bindingComponent,
            View root,
            MaterialButton actionButton,
            ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, 0);
        this.headerButton = actionButton;
        this.rootLayout = rootLayout;
    }

}
