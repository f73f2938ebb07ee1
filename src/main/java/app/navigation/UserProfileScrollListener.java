/*
 * Requests the next page of a user profile feed once the list is scrolled to its last item. The
 * request is gated on the view model's loading value being false and its marker being present.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentUserProfileFeedBinding;

import com.quanevan.ui.fragment.UserProfileFragment;

public final class UserProfileScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final UserProfileFragment fragment;
    public final FragmentUserProfileFeedBinding binding;

    public UserProfileScrollListener(
            LinearLayoutManager layoutManager,
            UserProfileFragment fragment,
            FragmentUserProfileFeedBinding binding
    ) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Only an explicit false counts as idle, so a null loading value blocks paging just as
        // true does.
        boolean isIdle = Boolean.FALSE.equals(UserProfileFragment.getViewModel(fragment).loading.getValue());
        boolean hasNextPage = UserProfileFragment.getViewModel(fragment).marker != null;
        // With 4 visible children from position 6 and 10 items, 4 + 6 = 10 reaches the end; the
        // spinner is shown before getUserProfile(false) is called.
        if (isIdle && hasNextPage && (visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
            binding.refreshLayout.setRefreshing(true);
            UserProfileFragment.getViewModel(fragment).getUserProfile(false);
        }
    }
}
