/*
 * Starts the next page load of the explore feed when a downward scroll brings the end of the
 * flexbox list into view. It does so only while the view model is idle and still holds a marker
 * for more results.
 */
package app.navigation

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.ui.fragment.ExploreMoreFragment
import com.google.android.flexbox.FlexboxLayoutManager

class ExploreScrollListener(val fragment : ExploreMoreFragment): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        super.onScrolled(recyclerView, dx, dy)

        Log.d("seeMore-onScrolled", "$dx$dy")

        if(dy > 0) {

            val childCount = (fragment.binding.recyclerView.layoutManager as FlexboxLayoutManager).childCount
            val totalItemCount = (fragment.binding.recyclerView.layoutManager as FlexboxLayoutManager).itemCount
            val firstVisibleItemPosition = (fragment.binding.recyclerView.layoutManager as FlexboxLayoutManager).findFirstVisibleItemPosition()

            val isLoading = fragment.viewModel.isLoading.value
            val nextMarker = fragment.viewModel.marker

            // A null isLoading counts as busy, and a null marker means there is no further page to
            // request.
            if (isLoading == false && nextMarker != null) {

                // With 6 children shown from position 14 of 20 items, 6 + 14 = 20 reaches the
                // total and a fetch starts; a position of -1, meaning nothing is visible, is
                // excluded.
                if ((childCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {

                    fragment.viewModel.fetchSimilarFeed()

                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        super.onScrollStateChanged(recyclerView, newState)

        Log.d("seeMore-onScrollStateChanged", "$newState")

    }

}
