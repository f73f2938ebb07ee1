/*
 * Holds the views of a profile posts screen: a refreshable recycler view of creations, a progress
 * bar, an error view that scrolls, an empty-state text with a subtitle, and a publish prompt with
 * its button. A subclass finds the views and passes them in the constructor's order. The
 * constructor stores each one and declares no observable local fields, so switching between
 * loading, error, empty and list states is done by callers through these fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_profile_posts, shared by its configuration variants.
 */
public abstract class ProfilePostsBinding extends ViewDataBinding {

    /**
     * A text view used as a button, so any click handler has to be set on it directly.
     */
    public final androidx.appcompat.widget.AppCompatTextView btnPublish;

    public final androidx.constraintlayout.widget.ConstraintLayout clPublishNow;

    public final android.widget.ProgressBar progressBar;

    /**
     * A NestedScrollView, so the error content inside it can scroll when it is taller than the
     * screen.
     */
    public final androidx.core.widget.NestedScrollView rootErrorProfile;

    public final androidx.recyclerview.widget.RecyclerView rvMyCreations;

    /**
     * Refresh container stored separately from rvMyCreations, so refresh state and list content
     * are updated through different fields.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public final androidx.appcompat.widget.AppCompatTextView tvNoModels;

    public final androidx.appcompat.widget.AppCompatTextView tvPublishACreation;

    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;

    /**
     * Three text views of the same type come last, so passing tvNoModels, tvPublishACreation and
     * tvSubtitle in another order would still compile.
     */
    public ProfilePostsBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView btnPublish, androidx.constraintlayout.widget.ConstraintLayout clPublishNow, android.widget.ProgressBar progressBar, androidx.core.widget.NestedScrollView rootErrorProfile, androidx.recyclerview.widget.RecyclerView rvMyCreations, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.appcompat.widget.AppCompatTextView tvNoModels, androidx.appcompat.widget.AppCompatTextView tvPublishACreation, androidx.appcompat.widget.AppCompatTextView tvSubtitle) {
        super(bindingComponent, root, 0);
        this.btnPublish = btnPublish;
        this.clPublishNow = clPublishNow;
        this.progressBar = progressBar;
        this.rootErrorProfile = rootErrorProfile;
        this.rvMyCreations = rvMyCreations;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoModels = tvNoModels;
        this.tvPublishACreation = tvPublishACreation;
        this.tvSubtitle = tvSubtitle;
    }
}
