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
        ((MyCreationsViewModel) fragment.getViewModel()).repository.resultData.k(null);
        ((MyCreationsViewModel) fragment.getViewModel()).clearCreations(true, false);
        // Runs after the old results are cleared and before fetchCreations, so the refetch starts
        // from page 1.
        MyCreationsViewModel.setPage((MyCreationsViewModel) fragment.getViewModel(), 1);
        ((MyCreationsViewModel) fragment.getViewModel()).fetchCreations(true, true);
        ((MyCreationsViewModel) fragment.getViewModel()).refreshCreations();
        // Saved creations are refetched only while the SAVED_CREATIONS filter is active.
        if (((MyCreationsViewModel) fragment.getViewModel()).bookMarkFilter == BookMarkFilter.SAVED_CREATIONS) {
            ((MyCreationsViewModel) fragment.getViewModel()).fetchSavedCreations();
        }
    }

    // Fragment result: stores whether "publish now" was clicked.
    @Override
    public void onFragmentResult(final String requestKey, Bundle result) {
        // Bundle.getBoolean returns false when the key is absent.
        boolean publishNowClicked = result.getBoolean("extras_publish_now_clicked");
        ((MyCreationsViewModel) fragment.getViewModel()).publishNowClicked = publishNowClicked;
    }
}
