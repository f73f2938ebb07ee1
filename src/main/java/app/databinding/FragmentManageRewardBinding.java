/*
 * Abstract base binding for the rewards layout that holds one final reference to each view a
 * subclass maps. It tracks no variables or observed fields itself, and the generated subclass
 * fills it once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of layout fragment_manage_reward: the rewards screen: toolbar back arrow and title, the available/previous toggle and the refreshable reward list.
 */
public abstract class FragmentManageRewardBinding extends ViewDataBinding {

    public final AppCompatImageView backArrow;

    public final AppCompatTextView tvToolbarTitle;

    public final AppCompatTextView availableBtn;

    public final AppCompatTextView previousBtn;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    public FragmentManageRewardBinding(Object bindingComponent, View root, AppCompatImageView backArrow, AppCompatTextView tvToolbarTitle, AppCompatTextView availableBtn, AppCompatTextView previousBtn, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        // The 0 is the number of observable fields this binding listens to, so no field-change
        // listeners are set up.
        super(bindingComponent, root, 0);
        this.backArrow = backArrow;
        this.tvToolbarTitle = tvToolbarTitle;
        this.availableBtn = availableBtn;
        this.previousBtn = previousBtn;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
