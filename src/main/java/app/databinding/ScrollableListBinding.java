/*
 * Abstract holder for a scrollable list layout: a NestedScrollView, a ConstraintLayout, a
 * RecyclerView, a SwipeRefreshLayout and status text, fixed at construction with no observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ScrollableListBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public final NestedScrollView scrollView;
    /**
     * A layout view, distinct from the rootView given to the superclass and returned by getRoot().
     */
    public final ConstraintLayout root;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView statusText;

    /** The root_error_search view; Kotlin reads {@code root} as getRoot(). */
    public ConstraintLayout getRootErrorSearch() {
        // Returns the field, not the binding's rootView.
        return root;
    }

    /**
     * Parameter order differs from the order in which the fields are declared.
     */
    public ScrollableListBinding(Object bindingComponent, View rootView, NestedScrollView scrollView, ConstraintLayout root, RecyclerView recyclerList, SwipeRefreshLayout refreshLayout, AppCompatTextView statusText) {
        super(bindingComponent, rootView, 0);
        this.scrollView = scrollView;
        this.root = root;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
    }
}
