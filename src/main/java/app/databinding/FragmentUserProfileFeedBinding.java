/*
 * Base shape of the profile-feed binding: its root container, an included toolbar binding, a
 * refresh container and a video list, each held as a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.utils.CustomVideoPlayerRecyclerView;

public abstract class FragmentUserProfileFeedBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final LayoutToolbarBinding toolbarSlot;

    public final CustomVideoPlayerRecyclerView videoRecycler;

    public final SwipeRefreshLayout refreshLayout;

    public FragmentUserProfileFeedBinding(Object bindingComponent, View root, CustomVideoPlayerRecyclerView videoRecycler, SwipeRefreshLayout refreshLayout, LayoutToolbarBinding toolbarSlot, ConstraintLayout rootLayout) {
        // Reserves one observable local-field slot; subclasses pass the four references in
        // constructor order.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.toolbarSlot = toolbarSlot;
        this.videoRecycler = videoRecycler;
        this.refreshLayout = refreshLayout;
    }

}
