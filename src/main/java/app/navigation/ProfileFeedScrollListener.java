/*
 * Scroll listener for a profile feed list that asks the fragment's view model for the next page
 * when the last item comes into view. Each scroll reads positions from the layout manager. If the
 * view model reports not loading and holds a pagination marker, it turns on the refresh spinner
 * and calls getUserProfile(false).
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.UserProfileFeedFragment;

import app.databinding.FragmentUserProfileFeedBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFeedScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final UserProfileFeedFragment feedFragment;

    public ProfileFeedScrollListener(LinearLayoutManager layoutManager, UserProfileFeedFragment feedFragment) {
        this.layoutManager = layoutManager;
        this.feedFragment = feedFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = this.layoutManager.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        // Example: with 20 items, the first visible at 14 and 6 shown, 20 <= 20 holds, so loading
        // starts. findFirstVisibleItemPosition returns -1 on an empty list, which the >= 0 test
        // rejects. The loading state must equal FALSE exactly, so a null value also blocks
        // loading.
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // Load the next page once the end of the list is visible and more posts are available
        if (Intrinsics.areEqual(UserProfileFeedFragment.getFeedViewModel(feedFragment).getLoadingState5().getValue(), Boolean.FALSE) &&
                UserProfileFeedFragment.getFeedViewModel(feedFragment).getPaginationMarker() != null &&
                itemCount <= visibleItemCount + firstVisibleItemPosition &&
                firstVisibleItemPosition >= 0) {
            ((FragmentUserProfileFeedBinding) feedFragment.getBinding()).refreshLayout.setRefreshing(true);
            UserProfileFeedFragment.getFeedViewModel(feedFragment).getUserProfile(false);
        }
    }
}
