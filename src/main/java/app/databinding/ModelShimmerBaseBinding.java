/*
 * Abstract binding base whose only stored view is a ConstraintLayout chosen by the subclass; no
 * observable local fields are declared.
 */
package app.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_generate_shimmer, shared by its configuration variants.
 */
public abstract class ModelShimmerBaseBinding extends ViewDataBinding {

    /**
     * Kept apart from the root View given to ViewDataBinding, though a subclass may pass the same
     * view for both.
     */
    public final ConstraintLayout rootView;

    public ModelShimmerBaseBinding(Object bindingComponent, View root, ConstraintLayout rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
