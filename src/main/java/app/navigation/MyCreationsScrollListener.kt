/*
 * Drives paging and the header for the My Creations grid as the list scrolls. On a downward scroll
 * near the end it asks the view model for the next page, using one of two loaders depending on the
 * bookmark filter. The swipe-refresh spinner doubles as an in-flight guard. On every scroll it
 * stores the visible range on the view model and refreshes the current date value. Unless
 * dateRangeType is 2, it swaps title and subtitle depending on whether the first item is fully at
 * the top. When scrolling stops, onScrollStateChanged repeats the header work using the range from
 * the last onScrolled.
 */
package app.navigation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.ui.fragment.MyCreationsFragment
import com.quanevan.ui.fragment.layoutManager
import com.quanevan.ui.fragment.recyclerView
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class MyCreationsScrollListener(val fragment: MyCreationsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The fragment's layoutManager is reassigned on each scroll, and the cast throws if the
        // recycler view is not using a grid.
        fragment.layoutManager = fragment.binding.recyclerView.layoutManager as GridLayoutManager
        if (dy > 0) {
            val visibleItemCount: Int = fragment.layoutManager.getChildCount()
            val totalItemCount: Int = fragment.layoutManager.getItemCount()
            val filter = fragment.viewModel.filter
            // The end of the data is detected differently per filter: saved creations end when
            // lastPromptId is null, and every other filter ends when myCreations holds null.
            val noneMoreItems = when(filter) {
              BookMarkFilter.SAVED_CREATIONS -> fragment.viewModel.packageManager.lastPromptId == null
              else -> fragment.viewModel.packageManager.myCreations.value == null
            }
            // A null isLoading also blocks loading, because only an explicit false passes.
            if (fragment.viewModel.isLoading.value == false
                && !noneMoreItems
                && !fragment.binding.swipeRefresh.isRefreshing
            ) {
                // Example: 6 children with the first fully visible at position 14 gives 20, which
                // reaches a total of 20 and loads more. A position of -1 means nothing is fully
                // visible and is excluded.
                if (visibleItemCount + fragment.layoutManager.findFirstCompletelyVisibleItemPosition() >= totalItemCount
                    && fragment.layoutManager
                        .findFirstCompletelyVisibleItemPosition() >= 0
                ) {
                    // Setting the spinner before the request makes the isRefreshing check above
                    // skip further loads until something turns it off.
                    fragment.binding.swipeRefresh.isRefreshing = true
                    if (fragment.viewModel.filter == BookMarkFilter.SAVED_CREATIONS) {
                        fragment.viewModel.getItemsFromCollection(isRefresh = false)

                    } else fragment.viewModel.refreshCreations(false, false)
                }
            }
        }
        // RecyclerView reports -1 when there is no visible item, so the date fetch runs only when
        // both ends are real positions.
        fragment.viewModel.firstIndex = fragment.layoutManager.findFirstVisibleItemPosition()
        fragment.viewModel.secondIndex = fragment.layoutManager.findLastVisibleItemPosition()
        if (fragment.viewModel.firstIndex >= 0 && fragment.viewModel.secondIndex >= 0) {
            fragment.viewModel.fetchCurrentDateValue()
        }

        // A null dateRangeType counts as "not 2", so the header toggles.
        if (fragment.viewModel.dateRangeType.value == null || fragment.viewModel.dateRangeType.value != 2) {
            if (fragment.layoutManager
                    .findFirstCompletelyVisibleItemPosition() == 0
            ) {
                fragment.binding.tvSubtitle.showView() // setting visibility to visible(i.e. 1st item is at the top)
                fragment.binding.tvTitle.hideView()
            } else {
                fragment.binding.tvSubtitle.hideView()
                fragment.binding.tvTitle.showView()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the idle state is handled; dragging and settling do nothing here.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (!(fragment.viewModel.dateRangeType.value != null && fragment.viewModel.dateRangeType.value == 2)) {
                    if (fragment.viewModel.firstIndex >= 0 && fragment.viewModel.secondIndex >= 0) {
                        fragment.viewModel.fetchCurrentDateValue()
                    }
                    if (fragment.layoutManager
                            .findFirstCompletelyVisibleItemPosition() == 0
                    ) {
                        fragment.binding.tvSubtitle.showView() // setting visibility to visible(i.e. 1st item is at the top)
                        fragment.binding.tvTitle.hideView()
                    } else {
                        fragment.binding.tvSubtitle.hideView()
                        fragment.binding.tvTitle.showView()
                    }
                }
            }
        }
    }
}
