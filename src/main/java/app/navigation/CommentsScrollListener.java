/*
 * Loads the next page of comments as a RecyclerView scrolls toward its end. On each scroll it
 * reads three values from the layout manager: the visible child count, the total item count and
 * the first visible position. It asks the fragment's view model for more comments only when no
 * comment fetch is running, the loading flag is false and a page marker exists.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.CommentsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public final CommentsFragment fragment;

    public CommentsScrollListener(LinearLayoutManager linearLayoutManager, CommentsFragment commentsFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = commentsFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int childCount = this.layoutManager.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // loads the next page of comments once the end of the list is reached
        if (!CommentsFragment.accessViewModel(this.fragment).isFetchingComments && Intrinsics.areEqual(CommentsFragment.accessViewModel(this.fragment).getLoadingLiveData().getValue(), Boolean.FALSE)) {
            boolean hasMore = false;
            // A non-null page marker means older comments remain to be fetched.
            if (CommentsFragment.accessViewModel(this.fragment).getPageMarker() != null) {
                hasMore = true;
            }
            // The fetch fires once the visible window reaches the last item. For example, 10
            // visible children starting at position 15 with 25 items gives 10 + 15 = 25 >= 25. The
            // check on a position of 0 or more skips the case where nothing is laid out, because
            // findFirstVisibleItemPosition then returns -1.
            if (hasMore && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0) {
                // The refresh spinner is shown before the request is made, so the user sees that
                // loading has started.
                CommentsFragment.accessBinding(this.fragment).swipeRefreshLayout.setRefreshing(true);
                CommentsFragment commentsFragment = this.fragment;
                Boolean bool= Boolean.FALSE;
                CommentsFragment.accessViewModel(commentsFragment).getAllComments(bool.booleanValue());

            }

        }
    }
}
