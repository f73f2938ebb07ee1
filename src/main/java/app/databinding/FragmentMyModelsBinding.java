/*
 * Holds an included toolbar binding, a root layout, a list and its swipe-to-refresh wrapper, each
 * stored unchanged by the constructor for subclasses that supply them from the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMyModelsBinding extends ViewDataBinding {

    public final ContainerBaseBinding toolbarInclude;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentMyModelsBinding(Object bindingComponent, View root, ContainerBaseBinding toolbarInclude,
                             ConstraintLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // The 1 tells ViewDataBinding to reserve one local observable-field slot, id 0.
        super(bindingComponent, root, 1);
        this.toolbarInclude = toolbarInclude;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
