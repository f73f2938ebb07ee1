/*
 * Stores typed references to a list, its pull-to-refresh container, a title and a nested binding
 * for an included layout, for a subclass to fill after it maps the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutToolbarBinding includedEmptyState;

  @NonNull
  public final AppCompatTextView tvTitle;

  public RecyclerRefreshBaseBinding(final Object _bindingComponent, final View root,
      final RecyclerView rvList, final SwipeRefreshLayout swipeRefresh,
      final LayoutToolbarBinding includedEmptyState, final AppCompatTextView tvTitle) {
    // Reserves one observed-field listener slot in ViewDataBinding before the four references are
    // stored.
    super(_bindingComponent, root, 1);
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.includedEmptyState = includedEmptyState;
    this.tvTitle = tvTitle;
  }
}
