/*
 * Handles taps on a video feed row. A single tap pauses or resumes the one player held by the
 * adapter's video recycler view, whichever row was tapped, and shows the play button while paused.
 * A double tap plays the like burst, reports the like to the listener if one is set, and redraws
 * the row with the post as payload.
 */
package com.quanevan.ui.adapters;

import androidx.appcompat.widget.AppCompatImageView;

import app.listeners.SharePostListener;

import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.utils.CustomVideoPlayerRecyclerView;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.exoplayer2.Player;

import app.databinding.FeedLayoutBinding;
import app.textview.TapGestureListener;
import app.textview.ViewAnimations;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlaybackToggle extends TapGestureListener {
    public final SharePostListener listener;
    public final SharePostDetails details;
    /**
     * Used only for the redraw after a double tap; single taps ignore it.
     */
    public final int position;
    public final SocialFeedAdapter.FeedViewHolder holder;
    public final SocialFeedAdapter adapter;

    public VideoPlaybackToggle(int position, SharePostDetails sharePostDetails, SocialFeedAdapter.FeedViewHolder sharePostViewHolder, SocialFeedAdapter sharePostAdapter, SharePostListener sharePostListener) {
        this.position = position;
        this.details = sharePostDetails;
        this.holder = sharePostViewHolder;
        this.adapter = sharePostAdapter;
        this.listener = sharePostListener;
    }

    @Override
    public final void performSingleTap() {
        CustomVideoPlayerRecyclerView customVideoPlayerRecyclerView = this.adapter.recyclerView;
        // A null recyclerView on the adapter throws UninitializedPropertyAccessException, so the
        // adapter must have its recycler view before a tap arrives.
        if (customVideoPlayerRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Toggle playback; the play button is shown while paused
        Player player = customVideoPlayerRecyclerView.exoPlayer;
        // With no player on the view, a single tap does nothing.
        if (player != null) {
            // isPlaying is false while buffering or ended as well as when paused, so in those
            // states a tap calls play.
            if (player.isPlaying()) {
                AppCompatImageView playButton = customVideoPlayerRecyclerView.avatarView;
                if (playButton != null) {
                    ViewExtensionsKt.showView(playButton);
                }
                Player currentPlayer = customVideoPlayerRecyclerView.exoPlayer;
                if (currentPlayer != null) {
                    currentPlayer.pause();
                }
            } else {
                AppCompatImageView playButton = customVideoPlayerRecyclerView.avatarView;
                if (playButton != null) {
                    ViewExtensionsKt.hideView(playButton);
                }
                Player currentPlayer = customVideoPlayerRecyclerView.exoPlayer;
                if (currentPlayer != null) {
                    currentPlayer.play();
                }
            }
        }
    }

    @Override
    public final void performDoubleTap() {
        FeedLayoutBinding binding = this.holder.binding;
        AppCompatImageView likeAnim = binding.likeAnim;
        Intrinsics.checkNotNullExpressionValue(likeAnim, "likeAnim");
        AppCompatImageView starAnim = binding.starAnim;
        Intrinsics.checkNotNullExpressionValue(starAnim, "starAnim");
        ViewAnimations.playBurst(likeAnim, starAnim);
        SharePostListener sharePostListener = this.listener;
        if (sharePostListener != null) {
            sharePostListener.onLikeClicked(this.details);
        }
        // The position is fixed when this listener is made, so the row redrawn is the one bound at
        // that time.
        this.adapter.notifyItemChanged(this.position, this.details);
    }
}
