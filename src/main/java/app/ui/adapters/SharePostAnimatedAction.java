/*
 * Handles taps on a shared post row that has like and star animation views. A single tap reports
 * onPostClicked. A double tap plays the burst animation on both views and then reports
 * onLikeClicked. Both calls carry the post's details and look up the listener on the adapter at
 * tap time.
 */
package app.ui.adapters;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.listeners.SharePostListener;
import app.textview.TapGestureListener;
import app.textview.ViewAnimations;

import com.quanevan.models.sharepost.SharePostDetails;

import kotlin.jvm.internal.Intrinsics;

public final class SharePostAnimatedAction extends TapGestureListener {
    public final SharePostAdapter adapter;
    public final SharePostDetails details;
    public final SharePostAdapter.WaitingViewHolder holder;

    public SharePostAnimatedAction(SharePostAdapter adapter, SharePostDetails details, SharePostAdapter.WaitingViewHolder holder) {
        this.adapter = adapter;
        this.details = details;
        this.holder = holder;
    }

    @Override // app.textview.TapGestureListener
    public final void performDoubleTap() {
        ImageView imageView = this.holder.binding.likeAnim;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.likeAnim");
        AppCompatImageView appCompatImageView = this.holder.binding.starAnim;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.starAnim");
        // The animation plays even when no listener is set, so the visual feedback does not depend
        // on the like being reported.
        ViewAnimations.playBurst(imageView, appCompatImageView);
        SharePostListener sharePostListener = this.adapter.listener;
        if (sharePostListener != null) {
            sharePostListener.onLikeClicked(this.details);
        }
    }

    @Override // app.textview.TapGestureListener
    public final void performSingleTap() {
        SharePostListener sharePostListener = this.adapter.listener;
        if (sharePostListener != null) {
            sharePostListener.onPostClicked(this.details);
        }
    }
}
