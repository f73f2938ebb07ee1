package app.ui.adapters;

import com.quanevan.ui.adapters.FeedAdapter;

public final class VideoVisibilityRunnable implements Runnable {
    public final FeedAdapter adapter;

    public VideoVisibilityRunnable(FeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Passes true only when the feed holds exactly one item. Empty and multi-item feeds both
        // pass false.
        if (adapter.feedList.size() == 1) {
            adapter.recyclerView.playVideo(true);
        } else {
            adapter.recyclerView.playVideo(false);
        }
    }
}
