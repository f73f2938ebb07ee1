/*
 * Abstract holder for a refreshable list layout: a recycler view inside a swipe-refresh container,
 * plus an empty-state view with an icon and text. The constructor only stores the views it is
 * given, and the base class is told of zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final AppCompatTextView emptyText;
    public final View emptyView;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListBinding(Object dataBindingComponent, View rootView, AppCompatImageView iconView, View emptyView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView emptyText) {
        // Arguments arrive in icon, empty view, list, refresh, text order, which differs from the
        // field declaration order.
        super(dataBindingComponent, rootView, 0);

        this.iconView = iconView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyText = emptyText;
    }
}
