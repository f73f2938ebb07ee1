/*
 * Shows one preview picture per shared post and reports a tap on it to a callback. Binding picks
 * the picture from the post's prompt. For video prompts that is the first video's thumbnail;
 * otherwise it is the first image whose package number equals the prompt's JPEG index. The picture
 * is then loaded into the row with Glide. The adapter works on the list passed to its constructor,
 * and updateData refills that same list in place.
 */
package com.quanevan.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.ShapeImageBinding;
import app.ui.adapters.ItemActionCallback;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.UserProfilePostClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class MostLikedCreationAdapter extends RecyclerView.Adapter {
    public final ItemActionCallback clickListener;
    /**
     * This is the caller's list itself, not a copy, so changes made through updateData are seen by
     * whoever passed it in, and the reverse.
     */
    public final ArrayList<SharePostDetails> feedList;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MostLikedCreationViewHolder holder = (MostLikedCreationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SharePostDetails sharePostDetails = this.feedList.get(position);
        Intrinsics.checkNotNullExpressionValue(sharePostDetails, "feedList[position]");
        String previewUrl = null;
        ImageEntity imageEntity;
        ItemActionCallback callback = this.clickListener;
        PromptEntity prompt = sharePostDetails.getPrompt();
        // A post without a prompt throws here, so every post in the list must carry one.
        Intrinsics.checkNotNull(prompt);
        // Tags the row view with its holder so code that only has the view can reach the holder.
        holder.itemView.setTag(holder);
        if (prompt.getMediaType() == MediaType.VIDEO) {
            List<VideoEntity> videos = prompt.getVideos();
            // An empty or missing video list, or a null first entry, leaves previewUrl null.
            if (videos != null && !videos.isEmpty()) {
                VideoEntity videoEntity = videos.get(0);
                if (videoEntity != null) {
                    previewUrl = videoEntity.getThumbnailUrl();
                }
            }
        } else {
            Iterable images = prompt.getImages();
            if (images != null) {
                Iterator it = images.iterator();
                // Pick the image whose package number matches the prompt's JPEG index
                while (true) {
                    if (!it.hasNext()) {
                        imageEntity = null;
                        break;
                    }
                    ImageEntity candidate = (ImageEntity) it.next();
                    // For example, images with package numbers 0, 1 and 2 and a JPEG index of 1
                    // give the second image; with no match the loop ends with imageEntity null and
                    // no URL is set.
                    if (candidate.getPackage_num() == prompt.getJpegIndex()) {
                        imageEntity = candidate;
                        break;
                    }
                }
            } else {
                imageEntity = null;
            }
            if (imageEntity != null) {
                previewUrl = imageEntity.getImageUrl();
            }
        }
        // The load runs even when previewUrl is null, so every bind issues a new request for this view.
        // That keeps a reused holder from keeping a previous post's image.
        RequestBuilder<Drawable> request = Glide.with(holder.binding.image.getContext()).load(previewUrl);
        // Caches both the original and the resized picture on disk, and shows the placeholder
        // drawable while the load is in progress.
        RequestBuilder placeholderRequest = request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
        // Fades the image in over 500 ms and may first show a copy loaded at a tenth of the target
        // size.
        placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
        placeholderRequest.into(holder.binding.image);
        ShapeableImageView shapeableImageView = holder.binding.image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivCreation");
        // The lambda holds the post from this bind, and each rebind sets a new one, so a tap
        // always reports the post currently shown in the row.
        ViewExtensionsKt.setDebouncedClickListener(shapeableImageView, () -> { callback.onItemAction(null, sharePostDetails, null); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ShapeImageBinding inflate = ShapeImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new MostLikedCreationViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.feedList.size();
    }

    public MostLikedCreationAdapter(ArrayList arrayList, UserProfilePostClickListener userProfilePostClickListener) {
        this.feedList = arrayList;
        this.clickListener = userProfilePostClickListener;
    }

    /**
     * Replaces the rows with the given posts and redraws the whole list.
     */
    public final void updateData(ArrayList<SharePostDetails> list) {
        // Clears before copying, so passing feedList itself leaves the adapter empty; the argument
        // must be a separate list.
        this.feedList.clear();
        this.feedList.addAll(list);
        notifyDataSetChanged();
    }

    public final class MostLikedCreationViewHolder extends RecyclerView.ViewHolder {
        public final ShapeImageBinding binding;

        public MostLikedCreationViewHolder(ShapeImageBinding shapeImageBinding) {
            super(shapeImageBinding.getRoot());
            this.binding = shapeImageBinding;
        }
    }
}
