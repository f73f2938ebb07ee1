/*
 * Holds final references to the views of the followers list screen, set once by a subclass
 * constructor: the app bar, the root, a swipe-to-refresh list and an empty-list message. The
 * toolbar comes as a nested binding object, so its views are reached through that binding.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of layout fragment_follow, shared by its configuration variants.
 */
public abstract class FollowersBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ConstraintLayout view0;

    public final RecyclerView rvFollow;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * A child binding for the included toolbar layout, not a view.
     */
    public final LayoutToolbarBinding toolbar;

    public final AppCompatTextView tvNoFollowers;

    /**
     * Stores each argument as given; no lookup or null check is done here.
     */
    public FollowersBindingBase(Object bindingComponent, View root, AppBarLayout appBar, ConstraintLayout view0, RecyclerView rvFollow, SwipeRefreshLayout swipeRefresh, LayoutToolbarBinding toolbar, AppCompatTextView tvNoFollowers) {
        // 0 observable fields, so this binding registers no change listeners.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.view0 = view0;
        this.rvFollow = rvFollow;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvNoFollowers = tvNoFollowers;
    }
}
