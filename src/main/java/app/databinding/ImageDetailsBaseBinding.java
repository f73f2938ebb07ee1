/*
 * Holds typed references to six views of an edit-details layout: a container ConstraintLayout and
 * five text views, with long and short versions of both the description and the
 * exclude-from-result text, plus tvStyle. Concrete bindings map the views and pass them in. The 0
 * given to ViewDataBinding means there are no observable local fields to track.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_edit_details_bottom_sheet, shared by its configuration variants.
 */
public abstract class ImageDetailsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clNegativeText;

    public final AppCompatTextView tvDescriptionDetailsLong;

    public final AppCompatTextView tvDescriptionDetailsShort;

    public final AppCompatTextView tvExcludeFromResultDetailsLong;

    public final AppCompatTextView tvExcludeFromResultDetailsShort;

    public final AppCompatTextView tvStyle;

    public ImageDetailsBaseBinding(Object bindingComponent, View root, ConstraintLayout clNegativeText, AppCompatTextView tvDescriptionDetailsLong, AppCompatTextView tvDescriptionDetailsShort, AppCompatTextView tvExcludeFromResultDetailsLong, AppCompatTextView tvExcludeFromResultDetailsShort, AppCompatTextView tvStyle) {
        super(bindingComponent, root, 0);
        // Each field is final and assigned exactly once here, straight from the argument, with no
        // null check.
        this.clNegativeText = clNegativeText;
        this.tvDescriptionDetailsLong = tvDescriptionDetailsLong;
        this.tvDescriptionDetailsShort = tvDescriptionDetailsShort;
        this.tvExcludeFromResultDetailsLong = tvExcludeFromResultDetailsLong;
        this.tvExcludeFromResultDetailsShort = tvExcludeFromResultDetailsShort;
        this.tvStyle = tvStyle;
    }
}
