/*
 * Handles taps on a feed post row: a single tap opens the post through the listener, and a double
 * tap likes it. The double tap always plays the like and star burst on the row. It then passes the
 * post to the listener's like handler when a listener is set, and asks the adapter to redraw that
 * row with the post as payload.
 */
package com.quanevan.ui.adapters;

import androidx.appcompat.widget.AppCompatImageView;

import app.listeners.SharePostListener;

import com.quanevan.models.sharepost.SharePostDetails;

import app.textview.TapGestureListener;
import app.textview.ViewAnimations;
import kotlin.jvm.internal.Intrinsics;

public final class SharePostLikeAction extends TapGestureListener {
    public final SharePostListener listener;
    public final SharePostDetails details;
    public final SocialFeedAdapter.FeedViewHolder holder;
    public final SocialFeedAdapter adapter;
    public final int position;

    public SharePostLikeAction(int position, SharePostDetails details, SocialFeedAdapter.FeedViewHolder holder, SocialFeedAdapter sharePostAdapter, SharePostListener listener) {
        this.listener = listener;
        this.details = details;
        this.holder = holder;
        this.adapter = sharePostAdapter;
        this.position = position;
    }

    @Override
    public final void performSingleTap() {
        SharePostListener sharePostListener = this.listener;
        if (sharePostListener != null) {
            sharePostListener.onPostClicked(this.details);
        }
    }

    @Override
    public final void performDoubleTap() {
        AppCompatImageView likeAnim = this.holder.binding.likeAnim;
        Intrinsics.checkNotNullExpressionValue(likeAnim, "binding.likeAnim");
        AppCompatImageView starAnim = this.holder.binding.starAnim;
        Intrinsics.checkNotNullExpressionValue(starAnim, "binding.starAnim");
        ViewAnimations.playBurst(likeAnim, starAnim);
        // The post object is not changed here, so the redrawn row shows only what the listener has
        // changed by then.
        SharePostListener sharePostListener = this.listener;
        if (sharePostListener != null) {
            sharePostListener.onLikeClicked(this.details);
        }
        this.adapter.notifyItemChanged(this.position, this.details);
    }
}
