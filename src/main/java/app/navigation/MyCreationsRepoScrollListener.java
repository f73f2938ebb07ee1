/*
 * On each scroll of the creations list laid out by a FlexboxLayoutManager, this checks three
 * conditions. The view model's loading flag must be false, isNeedForApi must hold, and the list
 * end must be in view. When all hold, it turns on the swipe-refresh spinner and calls
 * setLoadingState(false) on the view model.
 */
package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.MyCreationsRepoFragment;
import com.quanevan.ui.viewModels.MyCreationsRepoViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class MyCreationsRepoScrollListener extends RecyclerView.OnScrollListener {
    public final FlexboxLayoutManager layoutManager;
    public final MyCreationsRepoFragment fragment;

    public MyCreationsRepoScrollListener(FlexboxLayoutManager flexboxLayoutManager, MyCreationsRepoFragment myCreationsRepoFragment) {
        this.layoutManager = flexboxLayoutManager;
        this.fragment = myCreationsRepoFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int childCount = this.layoutManager.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        // This is -1 when nothing is laid out, which the check below rejects. For example, 12
        // children from position 30 in 42 items give 42 >= 42 and qualify.
        int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // Load the next page once the end of the list is reached and nothing is loading.
        if (Intrinsics.areEqual(MyCreationsRepoFragment.getViewModel(this.fragment).getLoadingState3().getValue(), Boolean.FALSE)
                && MyCreationsRepoFragment.getViewModel(this.fragment).isNeedForApi()
                && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0) {
            // The spinner is switched on here, but this listener never switches it off.
            MyCreationsRepoFragment.getBinding(this.fragment).swipeRefreshLayout.setRefreshing(true);
            MyCreationsRepoFragment.getViewModel(this.fragment).setLoadingState(false);
        }
    }
}
