/*
 * Shows shared posts as image cards in a RecyclerView. onCreateViewHolder inflates
 * list_item_more_from_creator through data binding and wraps it in a CreatorPostViewHolder.
 * onBindViewHolder reads each post's prompt, picks an image URL or a video thumbnail URL, and
 * loads it with Glide into the card's image. It also attaches a click listener built from the
 * prompt, the post, the holder and the shared ItemClickListener. The row count always equals the
 * current size of the list given at construction, so callers that change that list must notify the
 * adapter.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.ui.fragment.SharedPromptFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.databinding.ListItemMoreFromCreatorBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CreatorPostsAdapter extends RecyclerView.Adapter {

    /**
     * Backing rows, held by reference; the entry at index i is bound to adapter position i.
     */
    public final ArrayList<SharePostDetails> details;

    /**
     * Passed unchanged into every row's click listener; onBindViewHolder throws if it is null.
     */
    public final ItemClickListener itemClickListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself; the cast
        // assumes the layout's generated binding is ListItemMoreFromCreatorBinding.
        ListItemMoreFromCreatorBinding cardImageBinding = (ListItemMoreFromCreatorBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_more_from_creator, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardImageBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new CreatorPostViewHolder(cardImageBinding);
    }

    @Override
    public final int getItemCount() {
        return details.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CreatorPostViewHolder.
        CreatorPostViewHolder creatorPostViewHolder = (CreatorPostViewHolder) holder;
        Intrinsics.checkNotNullParameter(creatorPostViewHolder, "holder");
        // A null entry makes the Kotlin null check below throw instead of binding an empty card.
        Object obj = details.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "imagesList[position]");
        SharePostDetails sharePostDetails = (SharePostDetails) obj;
        ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // A post with no prompt has the holder's listener and image cleared.
        PromptEntity prompt = sharePostDetails.getPrompt();
        if (prompt != null) {
            RequestBuilder<Drawable> load;
            // The image shown is the one whose package number matches the prompt's jpeg index.
            ImageEntity selectedImage = null;
            Collection<ImageEntity> allImages = prompt.getImages();
            if (allImages != null && !allImages.isEmpty()) {
                Collection<ImageEntity> images = prompt.getImages();
                if (images != null) {
                    Iterator<ImageEntity> it = images.iterator();
                    // The loop leaves candidate as the first image whose package number equals the
                    // jpeg index, or null when none does; with images numbered 0, 1, 2 and jpeg
                    // index 1 it stops on the second.
                    ImageEntity candidate;
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        if (candidate.getPackage_num() == prompt.getJpegIndex()) {
                            break;
                        }
                    }
                    selectedImage = candidate;
                }
            }
            VideoEntity video = null;
            Collection<VideoEntity> allVideos = prompt.getVideos();
            // Only the first video is used, and only as the fallback thumbnail source.
            if (allVideos != null && !allVideos.isEmpty()) {
                List<VideoEntity> videos = prompt.getVideos();
                if (videos != null) {
                    video = videos.get(0);
                }
            }
            creatorPostViewHolder.itemView.setOnClickListener(new PromptActionListener(prompt, itemClickListener, creatorPostViewHolder, sharePostDetails, 2));
            if (prompt.getStatus() == PromptEntity.PromptStatus.FAILED || prompt.getStatus() == PromptEntity.PromptStatus.TIMEOUT) {
                load = Glide.with(creatorPostViewHolder.binding.image.getContext()).load(R.drawable.ic_failed_prompt);
            } else {
                // The image URL wins; the video thumbnail is used only when no image matched or
                // its URL is null, and if both are missing url stays null for Glide.
                String url = selectedImage != null ? selectedImage.getImageUrl() : null;
                if (url == null && video != null) {
                    url = video.getThumbnailUrl();
                }
                load = Glide.with(creatorPostViewHolder.binding.image.getContext()).load(url);
            }
            // Caches both source and resized data, shows ic_placeholder until loaded, cross-fades
            // over 1000 ms, and first shows a thumbnail at a tenth of full size.
            RequestBuilder request = (RequestBuilder) load.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
            request.transition(DrawableTransitionOptions.withCrossFade(1000)).thumbnail(0.1f);
            request.into(creatorPostViewHolder.binding.image);
        } else {
            // Holders are reused, so one bound earlier to a post with a prompt may still carry
            // that post's listener and pending Glide load until both are cleared here.
            creatorPostViewHolder.itemView.setOnClickListener(null);
            Glide.with(creatorPostViewHolder.binding.image.getContext()).clear(creatorPostViewHolder.binding.image);
        }
    }

    /**
     * The fragment hands its click listener as a plain ItemClickListener. The list is
     * kept without copying.
     */
    public CreatorPostsAdapter(ArrayList<SharePostDetails> details, ItemClickListener itemClickListener) {
        this.details = details;
        this.itemClickListener = itemClickListener;
    }

    public final class CreatorPostViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ListItemMoreFromCreatorBinding binding;

        public CreatorPostViewHolder(ListItemMoreFromCreatorBinding cardImageBinding2) {
            super(cardImageBinding2.getRoot());
            this.binding = cardImageBinding2;
        }
    }

}
