package app.navigation;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.utils.BookMarkFilter;
import androidx.fragment.app.FragmentResultListener;

/**
 * Forwards two callbacks of MyCreationsFragment to its MyCreationsViewModel, casting
 * getViewModel() on each use.
 */
public final class MyCreationsListener implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    public final MyCreationsFragment fragment;

    /**
     * @param fragment MyCreationsFragment
     */
    public MyCreationsListener(MyCreationsFragment fragment) {
        this.fragment = fragment;
    }

    // Swipe to refresh: resets the view model state and loads the creations again.
    @Override
    public void onRefresh() {
        // The open collection is reloaded from its first page while the SAVED_CREATIONS filter is
        // active; otherwise all creations are fetched again from page 1.
        if (((MyCreationsViewModel) fragment.getViewModel()).filter == BookMarkFilter.SAVED_CREATIONS
                && ((MyCreationsViewModel) fragment.getViewModel()).currentCollection != null) {
            ((MyCreationsViewModel) fragment.getViewModel()).getItemsFromCollection(true);
        } else {
            ((MyCreationsViewModel) fragment.getViewModel()).refreshCreations(true, false);
        }
    }

    // Fragment result: a hashtag tapped in a creation searches My Creations for it; otherwise
    // stores whether "publish now" was clicked.
    @Override
    public void onFragmentResult(final String requestKey, Bundle result) {
        if ("HASHTAG_SEARCH_FROM_MY_CREATION".equals(requestKey)) {
            String query = result.getString("extras_hashtag_query");
            ((MyCreationsViewModel) fragment.getViewModel()).searchCreations(query == null ? "" : query);
            return;
        }
        // Bundle.getBoolean returns false when the key is absent.
        boolean publishNowClicked = result.getBoolean("extras_publish_now_clicked");
        ((MyCreationsViewModel) fragment.getViewModel()).publishNowClicked = publishNowClicked;
    }
}
