/*
 * Keeps references to a list item's container, image, two text views and one nested binding, each
 * set once through the constructor for a subclass to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContentBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final EmptyStateBinding includedBinding;

    public ItemContentBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.appcompat.widget.AppCompatImageView imageView,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            EmptyStateBinding includedBinding) {
        // Reserves one local observable slot, which matches the single field of a Binding type,
        // includedBinding; the other fields are plain views.
        super(bindingComponent, root, 1);
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedBinding = includedBinding;
    }
}
