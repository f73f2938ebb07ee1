/*
 * Abstract binding that exposes an empty-state group, a list, its swipe refresh layout and two
 * text labels as public fields for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CreationsListBinding extends ViewDataBinding {

    public final Group emptyGroup;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;

    public CreationsListBinding(final Object bindingComponent, final View root, final Group emptyGroup, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout, final AppCompatTextView titleLabel, final AppCompatTextView subtitleLabel) {
        // Passes 0 as the local field count, so no observable fields are tracked at this level;
        // each view is stored exactly as the subclass hands it over.
        super(bindingComponent, root, 0);
        this.emptyGroup = emptyGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }
}
