/*
 * Abstract holder for a followers layout: avatar image, empty text, list, a ConstraintLayout and a
 * SwipeRefreshLayout, all fixed at construction with no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FollowersContentBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView emptyText;
    public final RecyclerView followersList;
    /**
     * A layout view, distinct from the rootView passed to the superclass, which getRoot() returns.
     */
    public final ConstraintLayout root;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameter order differs from field order: avatar, root, list, refresh layout, empty text.
     */
    public FollowersContentBinding(Object bindingComponent, View rootView, AppCompatImageView avatarImage, ConstraintLayout root, RecyclerView followersList, SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText) {
        super(bindingComponent, rootView, 0);
        this.avatarImage = avatarImage;
        this.root = root;
        this.followersList = followersList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
