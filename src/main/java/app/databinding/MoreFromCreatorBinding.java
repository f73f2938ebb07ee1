/*
 * Holds the views of a section that lists more items from one creator: a label, a follow control
 * built from a LinearLayout and its text, a loading indicator, a container, and a recycler view
 * with a see-more link. A subclass finds the views and passes them in; the constructor stores each
 * one in the field of the same name and declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout layout_more_from_creator, shared by its configuration variants.
 */
public abstract class MoreFromCreatorBinding extends ViewDataBinding {

    public final AppCompatTextView labelMoreBy;

    public final LinearLayout llFollowCreator;

    /**
     * Shown while the creator's items load; the shown code never toggles it, so callers set its
     * visibility.
     */
    public final ProgressBar pbCreatorLoading;

    public final ConstraintLayout clMoreFromCreator;

    public final RecyclerView rvSeeMoreFromCreator;

    public final AppCompatTextView tvFollowCreator;

    public final AppCompatTextView tvSeeMoreFromCreator;

    /**
     * Arguments are matched by position, so clMoreFromCreator must come fourth, after
     * pbCreatorLoading, even though it is declared as a field after it.
     */
    public MoreFromCreatorBinding(Object bindingComponent, View root, AppCompatTextView labelMoreBy, LinearLayout llFollowCreator, ProgressBar pbCreatorLoading, ConstraintLayout clMoreFromCreator, RecyclerView rvSeeMoreFromCreator, AppCompatTextView tvFollowCreator, AppCompatTextView tvSeeMoreFromCreator) {
        super(bindingComponent, root, 0);
        this.labelMoreBy = labelMoreBy;
        this.llFollowCreator = llFollowCreator;
        this.pbCreatorLoading = pbCreatorLoading;
        this.clMoreFromCreator = clMoreFromCreator;
        this.rvSeeMoreFromCreator = rvSeeMoreFromCreator;
        this.tvFollowCreator = tvFollowCreator;
        this.tvSeeMoreFromCreator = tvSeeMoreFromCreator;
    }
}
