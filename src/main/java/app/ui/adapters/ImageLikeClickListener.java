/*
 * Handles a tap on an image item's like control by playing feedback, reporting the tap and
 * refreshing the row. It shows the like and star animation views in the captured view holder and
 * plays a burst on them, then forwards the position and image to the item click listener with code
 * 11. It marks the image's share data as liked and asks the adapter to rebind that position. All
 * inputs are fixed at construction.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;
import app.textview.ViewAnimations;

import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.ui.adapters.ImagePackageAdapter;
import com.quanevan.utils.ViewExtensionsKt;

public final class ImageLikeClickListener implements View.OnClickListener {
    public final ImagePackageAdapter.ResultViewHolder holder;
    public final ItemClickListener itemClickListener;
    public final int position;
    public final ImageEntity imageEntity;
    public final ImagePackageAdapter adapter;

    public ImageLikeClickListener(int position,
                                  ImageEntity imageEntity,
                                  ImagePackageAdapter.ResultViewHolder holder,
                                  ImagePackageAdapter adapter,
                                  ItemClickListener itemClickListener) {
        this.holder = holder;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.imageEntity = imageEntity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Both animation views are made visible before the burst starts so it can be seen.
        ViewExtensionsKt.showView(holder.binding.likeAnim);
        ViewExtensionsKt.showView(holder.binding.starAnim);
        ViewAnimations.playBurst(holder.binding.likeAnim, holder.binding.starAnim);

        itemClickListener.onItemClick(position, imageEntity, 11);
        ShareEntity share = imageEntity.getShare();
        // Images without share data still animate and are reported; only the liked flag is
        // skipped.
        if (share != null) {
            share.likedByUser = Boolean.TRUE;
        }
        // Runs after the flag is set so the rebind sees the liked state; the entity goes along as
        // the RecyclerView change payload.
        adapter.notifyItemChanged(position, imageEntity);
    }
}
