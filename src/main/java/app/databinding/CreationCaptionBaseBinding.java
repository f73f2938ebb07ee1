/*
 * Keeps final references to the views of a caption layout so callers can reach them without
 * lookups: a root constraint layout, two caption text views and a see-more text view. The
 * constructor receives each view already resolved and stores it unchanged.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_creation_caption_feed, shared by its configuration variants.
 */
public abstract class CreationCaptionBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView tvCreationCaption;

    public final AppCompatTextView tvCreationCaptionLong;

    public final AppCompatTextView tvSeeMore;

    public CreationCaptionBaseBinding(Object bindingComponent, View root, ConstraintLayout rootView, AppCompatTextView tvCreationCaption, AppCompatTextView tvCreationCaptionLong, AppCompatTextView tvSeeMore) {
        // The 0 is the count of observed local fields, so ViewDataBinding tracks nothing for
        // change notifications in this binding.
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.tvCreationCaption = tvCreationCaption;
        this.tvCreationCaptionLong = tvCreationCaptionLong;
        this.tvSeeMore = tvSeeMore;
    }
}
