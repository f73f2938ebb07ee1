/*
 * Abstract base for the empty-filter-feed layout; it keeps no view fields and passes a local field
 * count of 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyFeedForFilterBinding extends ViewDataBinding {

    public LayoutEmptyFeedForFilterBinding(
            Object bindingComponent,
            View root
    ) {
        super(bindingComponent, root, 0);
    }

}
