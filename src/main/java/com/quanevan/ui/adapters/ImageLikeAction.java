/*
 * Handles taps on a published image row: a single tap reports the row to the item listener, and a
 * double tap likes the image. The like only happens when the image has a share with a non-empty
 * URL. It then plays the like and star burst on the row's holder, tells the adapter's callbacks,
 * marks the share as liked in memory and asks the adapter to redraw that row.
 */
package com.quanevan.ui.adapters;

import android.widget.ImageView;

import app.listeners.ItemClickListener;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.utils.ViewExtensionsKt;
import app.textview.TapGestureListener;
import app.textview.ViewAnimations;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLikeAction extends TapGestureListener {
    public final ItemClickListener listener;
    public final int position;
    public final ImageEntity entity;
    public final ImagePackageAdapter.PublishedPromptViewHolder holder;
    public final ImagePackageAdapter adapter;

    public ImageLikeAction(ItemClickListener listener, int position, ImageEntity entity, ImagePackageAdapter.PublishedPromptViewHolder holder, ImagePackageAdapter adapter) {
        this.listener = listener;
        this.position = position;
        this.entity = entity;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void performSingleTap() {
        // Passes the row's position and entity with the fixed code 20; the listener decides what
        // to do with that code.
        this.listener.onItemClick(this.position, this.entity, 20);
    }

    @Override
    public final void performDoubleTap() {
        ShareEntity shareEntity = this.entity.getShare();
        String shareUrl = shareEntity != null ? shareEntity.shareUrl : null;
        boolean noShareUrl = false;
        // A null share and an empty URL both count as not shared, so nothing below runs.
        if (shareUrl == null || shareUrl.length() == 0) {
            noShareUrl = true;
        }
        // Only shared images can be liked
        if (!noShareUrl) {
            ImageView likeAnim = this.holder.binding.likeAnim;
            Intrinsics.checkNotNullExpressionValue(likeAnim, "binding.likeAnim");
            // Both overlay views are made visible before the burst runs on them.
            ViewExtensionsKt.showView(likeAnim);
            ImageView starAnim = this.holder.binding.starAnim;
            Intrinsics.checkNotNullExpressionValue(starAnim, "binding.starAnim");
            ViewExtensionsKt.showView(starAnim);
            ImageView imageView = this.holder.binding.likeAnim;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.likeAnim");
            ImageView imageView2 = this.holder.binding.starAnim;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.starAnim");
            ViewAnimations.playBurst(imageView, imageView2);
            this.adapter.callBacks.onAction(11);
            ShareEntity share = this.entity.getShare();
            if (share != null) {
                // Only ever sets the flag to true, so a second double tap keeps the image liked
                // rather than unliking it.
                share.likedByUser = Boolean.TRUE;
            }
            // Passing the entity as a payload makes this a partial change for RecyclerView rather
            // than a plain full update.
            this.adapter.notifyItemChanged(this.position, this.entity);
        }
    }
}
