/*
 * Handles a tap on a feed post's like control. It acts only while the like icon is not selected.
 * It then plays the burst animation on two views, tells the SharePostListener (if one is set) that
 * the post was liked, and asks the adapter to rebind the row at the stored position with the model
 * as payload.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.SharePostListener;
import app.textview.ViewAnimations;

import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.ui.adapters.SocialFeedAdapter;

public final class FeedLikeClickListener implements View.OnClickListener {
    public final SocialFeedAdapter.FeedViewHolder holder;
    public final SharePostListener listener;
    public final SharePostDetails model;
    public final SocialFeedAdapter adapter;
    public final int position;

    public FeedLikeClickListener(int position, SharePostDetails model, SocialFeedAdapter.FeedViewHolder holder,
            SocialFeedAdapter adapter, SharePostListener listener) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The guard reads the icon's view state, not the model, so repeat taps are ignored only
        // once that state is selected.
        if (!holder.binding.ivLike.isSelected()) {
            ViewAnimations.playBurst(holder.binding.likeAnim, holder.binding.starAnim);
            if (listener != null) {
                listener.onLikeClicked(model);
            }
            adapter.notifyItemChanged(position, model);
        }
    }
}
