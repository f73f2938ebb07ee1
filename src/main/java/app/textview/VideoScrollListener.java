/*
 * Scroll listener for a CustomVideoPlayerRecyclerView. Each time scrolling comes to rest, it shows
 * the player's thumbnail and calls playVideo, passing true when the list cannot scroll further
 * down and false otherwise. onScrolled only logs the deltas.
 */
package app.textview;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.utils.CustomVideoPlayerRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final CustomVideoPlayerRecyclerView playerView;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is SCROLL_STATE_IDLE; the dragging and settling states return early.
        if (newState != 0) {
            return;
        }
        Log.d("VideoPlayerRecyclerView", "onScrollStateChanged: called.");
        ImageView it = playerView.thumbnailView;
        if (it != null) {
            it.setVisibility(View.VISIBLE);
        }
        // Direction 1 asks about scrolling down, so false means the list sits at its bottom end.
        if (!recyclerView.canScrollVertically(1)) {
            playerView.playVideo(true);
        } else {
            playerView.playVideo(false);
        }
    }

    public VideoScrollListener(CustomVideoPlayerRecyclerView view) {
        super();
        playerView = view;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        Log.d("onScrolled", dx + "-" + dy);
    }
}
