/*
 * Holds fixed references to one layout's views, including a RecyclerView, an empty-state
 * ConstraintLayout and a nested toolbar binding. It also exposes tvSaveNewCollection under a
 * second name. The constructor passes bindingComponent and root to ViewDataBinding, stores each
 * argument, then fills the alias from that same argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout activity_save_to_collection, shared by its configuration variants.
 */
public abstract class CollectionBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final MaterialButton btnSave;

    /**
     * clCollectionEmptyFeed and rvCollections are independent views, and this class does not
     * switch between them when the list is empty.
     */
    public final ConstraintLayout clCollectionEmptyFeed;

    public final LinearLayoutCompat llButtons;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvCollections;

    /**
     * Held as LayoutToolbarBinding, not a View, so its inner views are reached through that
     * object.
     */
    public final LayoutToolbarBinding layoutToolbar;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvSaveNewCollection;

    /** tvSaveNewCollection, the view the collection-limit popup drops down from, under the name the click code uses. */
    public final AppCompatTextView anchorView;

    public CollectionBaseBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, MaterialButton btnSave, ConstraintLayout clCollectionEmptyFeed, LinearLayoutCompat llButtons, ConstraintLayout rootLayout, RecyclerView rvCollections, LayoutToolbarBinding layoutToolbar, AppCompatTextView tvCancel, AppCompatTextView tvSaveNewCollection) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.btnSave = btnSave;
        this.clCollectionEmptyFeed = clCollectionEmptyFeed;
        this.llButtons = llButtons;
        this.rootLayout = rootLayout;
        this.rvCollections = rvCollections;
        this.layoutToolbar = layoutToolbar;
        this.tvCancel = tvCancel;
        this.tvSaveNewCollection = tvSaveNewCollection;
        // Both fields get the same argument, so they name one object. Since both are final,
        // neither can later be pointed elsewhere.
        this.anchorView = tvSaveNewCollection;
    }
}
