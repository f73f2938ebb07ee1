/*
 * Abstract binding holding a CustomVideoPlayerRecyclerView, a SwipeRefreshLayout and two text
 * views as final fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.utils.CustomVideoPlayerRecyclerView;

public abstract class VideoFeedBinding extends ViewDataBinding {
    public final CustomVideoPlayerRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public VideoFeedBinding(Object bindingComponent, View root,
                            CustomVideoPlayerRecyclerView recyclerView,
                            SwipeRefreshLayout refreshLayout,
                            AppCompatTextView primaryText,
                            AppCompatTextView secondaryText) {
        // Declares zero observable local fields; each view argument is stored as given in its
        // final field.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
