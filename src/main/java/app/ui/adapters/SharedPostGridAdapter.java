/*
 * Shows shared posts as tiles in a grid, one per SharePostDetails. Each tile shows the post's
 * image or video thumbnail, a video duration label, and like and comment counts. updateItems
 * refills the backing list in place and triggers a full rebind. onBindViewHolder sizes each tile
 * from the prompt's size, picks the image whose package number equals the prompt's JPEG index (or
 * else the first video's thumbnail), and loads it with Glide. Like, comment and double-tap actions
 * reach the ItemActionCallback through listener objects built on each bind. Each holder records
 * its two text views' padding at creation, so bind can restore it after a narrow tile has
 * overridden it.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageGroupBinding;

import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.utils.Size;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.textview.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class SharedPostGridAdapter extends RecyclerView.Adapter {
    /**
     * Null-checked at construction and handed to the listeners built on each bind.
     */
    public final ItemActionCallback itemClickListener;
    /**
     * Refilled in place by updateItems and read by position everywhere else.
     */
    public final ArrayList<SharePostDetails> items;

    public final class MyCreationsViewHolder extends RecyclerView.ViewHolder {
        final SharedPostGridAdapter adapter;

        public final ImageGroupBinding binding;

        /**
         * Left, top, right and bottom padding of subtitleText as inflated, captured once so bind
         * can restore it after the narrow-tile branch changes it.
         */
        final int[] subtitlePadding;

        /**
         * Same four padding values for titleText.
         */
        final int[] titlePadding;

        public static final int viewType = 0;

        public MyCreationsViewHolder(ImageGroupBinding imageGroupBinding) {
            super(imageGroupBinding.getRoot());
            this.adapter = SharedPostGridAdapter.this;
            this.binding = imageGroupBinding;
            this.subtitlePadding = new int[]{imageGroupBinding.subtitleText.getPaddingLeft(), imageGroupBinding.subtitleText.getPaddingTop(), imageGroupBinding.subtitleText.getPaddingRight(), imageGroupBinding.subtitleText.getPaddingBottom()};
            this.titlePadding = new int[]{imageGroupBinding.titleText.getPaddingLeft(), imageGroupBinding.titleText.getPaddingTop(), imageGroupBinding.titleText.getPaddingRight(), imageGroupBinding.titleText.getPaddingBottom()};
        }
    }

    public SharedPostGridAdapter(ArrayList<SharePostDetails> arrayList, ItemActionCallback myCreationsItemClickListener) {
        Intrinsics.checkNotNullParameter(myCreationsItemClickListener, "itemClickListener");
        this.items = arrayList;
        this.itemClickListener = myCreationsItemClickListener;
    }

    /**
     * Clears and refills the same list object rather than swapping the reference, so a caller
     * holding the list given to the constructor sees the new contents. If list is that same
     * object, clear empties it first and the adapter ends up empty.
     */
    public final void updateItems( List<SharePostDetails> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
        Log.d("seeMore-s", String.valueOf(this.items.size()));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder,  int position) {
        Integer num;
        MyCreationsViewHolder holder = (MyCreationsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "imagesList[position]");
        SharePostDetails sharePostDetails = (SharePostDetails) obj;
        ItemActionCallback myCreationsItemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(myCreationsItemClickListener, "itemClickListener");
        PromptEntity prompt = sharePostDetails.getPrompt();
        // A post without a prompt throws here; every later step reads the prompt's size, images or
        // videos.
        Intrinsics.checkNotNull(prompt);
        ViewGroup.LayoutParams layoutParams = holder.binding.root.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.container.layoutParams");
        // Sizing applies only when the row's params come from a FlexboxLayoutManager, and other
        // params keep their inflated sizes. A missing size or dimension falls back to 512, so a
        // prompt with no size gives a 512 by 512 tile. Flex grow takes the same width value, so a
        // width of 768 grows with weight 768 relative to its neighbours.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            Size heightSize = prompt.getSize();
            layoutParams.height = (heightSize == null || (num = heightSize.height) == null) ? 512 : num;
            Size widthSize = prompt.getSize();
            layoutParams.width = (widthSize == null || (num = widthSize.width) == null) ? 512 : num;
            Size growSize = prompt.getSize();
            ((FlexboxLayoutManager.LayoutParams) layoutParams).setFlexGrow((growSize == null || (num = growSize.width) == null) ? 512 : num);
        }
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // A double tap anywhere on the tile goes to a listener built from the callback, the holder
        // and the post.
        ViewExtensionsKt.setDoubleTapGesture(view, new SharePostMenuAction(myCreationsItemClickListener, holder, sharePostDetails));
        Collection<ImageEntity> images = prompt.getImages();
        Collection<ImageEntity> promptImages;
        ImageEntity imageEntity = null;
        if (!(images == null || images.isEmpty()) && (promptImages = prompt.getImages()) != null) {
            // The shown image is the one whose package number matches the prompt's JPEG index
            Iterator<ImageEntity> it = promptImages.iterator();
            // The loop stops at the first match; with no match imageEntity stays null and the
            // video thumbnail is used instead.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ImageEntity next = it.next();
                if (next.getPackage_num() == prompt.getJpegIndex()) {
                    imageEntity = next;
                    break;
                }
            }
        }
        Collection<VideoEntity> videos = prompt.getVideos();
        List<VideoEntity> promptVideos;
        VideoEntity videoEntity = null;
        if (!(videos == null || videos.isEmpty()) && (promptVideos = prompt.getVideos()) != null) {
            // Only the first video is used, for the thumbnail fallback, the duration and the share
            // data.
            videoEntity = promptVideos.get(0);
        }
        String imageUrl = imageEntity != null ? imageEntity.getImageUrl() : null;
        if (imageUrl == null && videoEntity != null) {
            imageUrl = videoEntity.getThumbnailUrl();
        }
        // imageUrl may still be null here when the post has neither a matching image nor a video.
        RequestBuilder<Drawable> e2 = Glide.with(holder.binding.rightIcon.getContext()).load(imageUrl);
        RequestBuilder applyDefaultSettings = (RequestBuilder) e2.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
        // These calls set options on the same builder: a 500 ms cross-fade, and a thumbnail
        // request at a tenth of full size that shows while the full image loads.
        applyDefaultSettings.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
        applyDefaultSettings.into(holder.binding.rightIcon);
        TextView textView = holder.binding.footerText;
        Intrinsics.checkNotNullExpressionValue(textView, "bind$lambda$1");
        if (videoEntity == null) {
            ViewExtensionsKt.hideView(textView);
        } else {
            ViewExtensionsKt.showView(textView);
            HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
            // The duration is total frames divided by frames per second; for example, 240 frames
            // at 24 fps passes 10 to formatDuration.
            textView.setText(AppHelpers.formatDuration(videoEntity.getTotalFrames() / videoEntity.getFps()));
        }
        // Share data comes from the chosen image, or else from the first video; when both are
        // absent, the like and comment group is hidden below.
        ShareEntity share = imageEntity != null ? imageEntity.getShare() : null;
        if (share == null && videoEntity != null) {
            share = videoEntity.getShare();
        }
        AppCompatTextView appCompatTextView = holder.binding.subtitleText;
        SharedPostGridAdapter myCreationsAdapterV6 = holder.adapter;
        HashMap<String, String> symbols = AppHelpers.CURRENCY_SYMBOLS;
            // A null share or a null likedByUser counts as not liked; only Boolean.TRUE selects
            // the like view.
            boolean selected = share != null ? Intrinsics.areEqual(share.likedByUser, Boolean.TRUE) : false;

        appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.likes_count, AppHelpers.formatCount(share != null ? share.likesCount : null, false)));
        appCompatTextView.setSelected(selected);
        appCompatTextView.setOnClickListener(new PromptActionListener(myCreationsItemClickListener, holder, sharePostDetails, myCreationsAdapterV6, 1));
        AppCompatTextView commentsView = holder.binding.titleText;
        commentsView.setText(commentsView.getContext().getString(R.string.comments_count, AppHelpers.formatCount(share != null ? share.commentsCount : null, false)));
        commentsView.setOnClickListener(new MultiTypeClickListener(myCreationsItemClickListener, holder, sharePostDetails, 14));
        Group group = holder.binding.group;
        Intrinsics.checkNotNullExpressionValue(group, "bind$lambda$6");
        if (share != null) {
            ViewExtensionsKt.showView(group);
        } else {
            ViewExtensionsKt.hideView(group);
        }
        int dimension = holder.binding.rightIcon.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_48dp_large);
        Size size = prompt.getSize();
        // Compares the 48dp spacing in pixels with the tile width, which again defaults to 512.
        // With that default, only a spacing above 512 px takes the narrow branch.
        int width = (size == null || (num = size.width) == null) ? 512 : num;
        // Narrow tiles show icons instead of the like and comment counts
        if (dimension > width) {
            int padding = (int) holder.binding.rightIcon.getContext().getResources().getDimension(R.dimen.spacing_small);
            // Replaces the count text set above with icon strings and applies the same small
            // padding on all sides.
            holder.binding.subtitleText.setPadding(padding, padding, padding, padding);
            holder.binding.subtitleText.setText(holder.binding.rightIcon.getContext().getString(R.string.ic_like));
            holder.binding.titleText.setPadding(padding, padding, padding, padding);
            holder.binding.titleText.setText(holder.binding.rightIcon.getContext().getString(R.string.ic_comment));
        } else {
            // Wide tiles restore the padding captured at holder creation, which undoes small
            // padding left by an earlier narrow bind of this holder; the counts set above remain.
            holder.binding.subtitleText.setPadding(holder.subtitlePadding[0], holder.subtitlePadding[1], holder.subtitlePadding[2], holder.subtitlePadding[3]);
            holder.binding.titleText.setPadding(holder.titlePadding[0], holder.titlePadding[1], holder.titlePadding[2], holder.titlePadding[3]);
        }
        Log.d("seeMore", String.valueOf(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the tile itself; parent supplies the
        // layout params type.
        ImageGroupBinding inflate = (ImageGroupBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_my_creations, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new MyCreationsViewHolder(inflate);
    }
}
