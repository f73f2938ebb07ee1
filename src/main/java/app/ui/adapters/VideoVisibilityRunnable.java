/*
 * Plays video in the feed's recycler view, passing true when the feed holds exactly one post and
 * false otherwise, including when it is empty.
 */
package app.ui.adapters;

import com.quanevan.ui.adapters.SocialFeedAdapter;

public final class VideoVisibilityRunnable implements Runnable {
    public final SocialFeedAdapter adapter;

    public VideoVisibilityRunnable(SocialFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (adapter.feedList.size() == 1) {
            adapter.recyclerView.playVideo(true);
        } else {
            adapter.recyclerView.playVideo(false);
        }
    }
}
