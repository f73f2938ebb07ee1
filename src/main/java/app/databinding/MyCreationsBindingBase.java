/*
 * Holds the views of a creations list screen: a refreshable recycler view, an empty-state image
 * grouped with other views, a row of buttons, and text links to clear a selection, add later or
 * generate now. A subclass locates the views and passes all ten in the order of the constructor's
 * parameters. The constructor only stores them and declares no observable local fields, so
 * showing, hiding and filling these views is left to callers.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_my_creations_repo, shared by its configuration variants.
 */
public abstract class MyCreationsBindingBase extends ViewDataBinding {

    public final MaterialButton btnDone;

    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once while it draws nothing itself.
     */
    public final Group groupNoCreationsYet;

    public final AppCompatImageView ivEmptyFeed;

    /**
     * Container of the button row, letting callers show or hide all buttons through one view.
     */
    public final LinearLayoutCompat llButtons;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvMyCreations;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppCompatTextView tvAddLater;

    public final AppCompatTextView tvClearSelection;

    public final AppCompatTextView tvGenerateNow;

    /**
     * Arguments are matched by position; rootLayout comes fifth, between llButtons and
     * rvMyCreations.
     */
    public MyCreationsBindingBase(Object bindingComponent, View root, MaterialButton btnDone, Group groupNoCreationsYet, AppCompatImageView ivEmptyFeed, LinearLayoutCompat llButtons, ConstraintLayout rootLayout, RecyclerView rvMyCreations, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView tvAddLater, AppCompatTextView tvClearSelection, AppCompatTextView tvGenerateNow) {
        super(bindingComponent, root, 0);
        this.btnDone = btnDone;
        this.groupNoCreationsYet = groupNoCreationsYet;
        this.ivEmptyFeed = ivEmptyFeed;
        this.llButtons = llButtons;
        this.rootLayout = rootLayout;
        this.rvMyCreations = rvMyCreations;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAddLater = tvAddLater;
        this.tvClearSelection = tvClearSelection;
        this.tvGenerateNow = tvGenerateNow;
    }
}
