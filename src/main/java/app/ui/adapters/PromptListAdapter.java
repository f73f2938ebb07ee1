/*
 * Shows prompt results in a flexbox grid. For each prompt it picks one image, the one whose
 * package number equals the prompt's JPEG index, and the first video. It reads the creation id,
 * share info and preview URL from the image and falls back to the video when the image lacks them.
 * selectedMap, keyed by creation id, marks a card with a bordered background and a check icon.
 * Failed or timed-out prompts show a fixed failure drawable at the prompt's size. updateData swaps
 * the contents in place and rebinds every row.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageGroupBinding;
import app.navigation.CreationClickHandler;
import app.textview.AppHelpers;

import app.ui.adapters.PromptClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.utils.Size;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class PromptListAdapter extends RecyclerView.Adapter<PromptListAdapter.PromptViewHolder> {
    public final ArrayList<PromptEntity> prompts;
    /**
     * Only the keys are read here, and they are matched against each prompt's creation id. The map
     * may be null, in which case no card is marked.
     */
    public final HashMap<String, String> selectedMap;
    public final PromptClickListener itemClickListener;

    public PromptListAdapter(ArrayList<PromptEntity> arrayList, HashMap<String, String> hashMap, CreationClickHandler creationClickHandler) {
        this.prompts = arrayList;
        this.selectedMap = hashMap;
        this.itemClickListener = creationClickHandler;
    }

    public static final class PromptViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ImageGroupBinding binding;

        public PromptViewHolder(ImageGroupBinding imageGroupBinding) {
            super(imageGroupBinding.getRoot());
            this.binding = imageGroupBinding;
        }
    }

    /** Replaces the shown prompts with the given list. */
    public final void updateData(java.util.List<PromptEntity> list) {
        // Clears the list given to the constructor in place, so the caller's list changes too. A
        // null argument leaves the grid empty.
        prompts.clear();
        if (list != null) {
            prompts.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.prompts.size();
    }

    @Override
    public void onBindViewHolder(PromptViewHolder promptViewHolder, int position) {
        ShareEntity shareEntity;
        String creationId;
        VideoEntity videoEntity;
        ImageEntity imageEntity;
        PromptViewHolder promptViewHolder2 = promptViewHolder;
        Intrinsics.checkNotNullParameter(promptViewHolder2, "holder");
        Object obj = this.prompts.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "imagesList[position]");
        PromptEntity promptEntity = (PromptEntity) obj;
        HashMap<String, String> hashMap = this.selectedMap;
        PromptClickListener promptClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(promptClickListener, "itemClickListener");
        ViewGroup.LayoutParams layoutParams = promptViewHolder2.binding.root.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.container.layoutParams");
        // Sizes are applied only when the holder sits in a FlexboxLayoutManager; under any other
        // layout manager the inflated params stay as they are.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            // Missing sizes fall back to 512
            Size size = promptEntity.getSize();
            layoutParams.height = size != null && size.height != null ? size.height : 512;
            Size size2 = promptEntity.getSize();
            layoutParams.width = size2 != null && size2.width != null ? size2.width : 512;
            // Example: a 768x1024 prompt gets width 768, height 1024 and flex grow 768, so wider
            // cards take a larger share of the spare space in their row.
            Size size3 = promptEntity.getSize();
            ((FlexboxLayoutManager.LayoutParams) layoutParams).setFlexGrow(size3 != null && size3.width != null ? size3.width : 512);
        }
        Collection<ImageEntity> images = promptEntity.getImages();
        // Example: with images whose package_num is 0, 1 and 2 and a jpegIndex of 1, the second
        // image is chosen. If nothing matches, imageEntity is null even though the list is not
        // empty.
        if ((images == null || images.isEmpty()) ? false : true) {
            Collection<ImageEntity> images2 = promptEntity.getImages();
            if (images2 != null) {
                Iterator<ImageEntity> it = images2.iterator();
                ImageEntity candidate;
                while (true) {
                    if (it.hasNext()) {
                        candidate = it.next();
                        if (candidate.getPackage_num() == promptEntity.getJpegIndex()) {
                            break;
                        }
                    } else {
                        candidate = null;
                        break;
                    }
                }
                imageEntity = candidate;
            } else {
                imageEntity = null;
            }
        } else {
            imageEntity = null;
        }
        Collection<VideoEntity> videos = promptEntity.getVideos();
        List<VideoEntity> videos2;
        // Only the first video is used, even when several are present.
        if (((videos == null || videos.isEmpty()) ? false : true) && (videos2 = promptEntity.getVideos()) != null) {
            videoEntity = videos2.get(0);
        } else {
            videoEntity = null;
        }
        // The creation id comes from the image when both the image and its id exist, and otherwise
        // from the video.
        if (imageEntity == null || (creationId = imageEntity.getCreationId()) == null) {
            creationId = videoEntity != null ? videoEntity.getCreationId() : null;
        }
        String str = creationId;
        // A card is marked only when the id is non-null, the map is non-null and the map has that
        // id as a key.
        if (str != null ? Intrinsics.areEqual(hashMap != null ? Boolean.valueOf(hashMap.containsKey(str)) : null, Boolean.TRUE) : false) {
            View container = promptViewHolder2.binding.root;
            Context context = promptViewHolder2.itemView.getContext();
            container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_stroke_primary));
            AppCompatImageView appCompatImageView = promptViewHolder2.binding.ivCheckIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivCheckIcon");
            ViewExtensionsKt.showView(appCompatImageView);
        } else {
            promptViewHolder2.binding.root.setBackground(null);
            AppCompatImageView appCompatImageView2 = promptViewHolder2.binding.ivCheckIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivCheckIcon");
            ViewExtensionsKt.hideView(appCompatImageView2);
        }
        // Share info follows the same image-then-video fallback as the creation id.
        if (imageEntity == null || (shareEntity = imageEntity.getShare()) == null) {
            shareEntity = videoEntity != null ? videoEntity.getShare() : null;
        }
        AppCompatTextView appCompatTextView = promptViewHolder2.binding.subtitleText;
        // A null likedByUser counts as not liked. formatCount also receives a null like count when
        // share info is missing.
        appCompatTextView.setSelected(shareEntity != null ? Intrinsics.areEqual(shareEntity.likedByUser, Boolean.TRUE) : false);
        HashMap<String, String> valueMap = AppHelpers.CURRENCY_SYMBOLS;
        String formattedLikes = AppHelpers.formatCount(shareEntity != null ? shareEntity.likesCount : null, false);
        appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.likes_count, formattedLikes));
        AppCompatTextView appCompatTextView2 = promptViewHolder2.binding.subtitleText;
        String formattedLikes2 = AppHelpers.formatCount(shareEntity != null ? shareEntity.likesCount : null, false);
        appCompatTextView2.setText(appCompatTextView2.getContext().getString(R.string.likes_count, formattedLikes2));
        appCompatTextView2.setSelected(shareEntity != null ? Intrinsics.areEqual(shareEntity.likedByUser, Boolean.TRUE) : false);
        AppCompatTextView appCompatTextView3 = promptViewHolder2.binding.titleText;
        // The title line shows the comment count through the same formatter.
        String formattedComments = AppHelpers.formatCount(shareEntity != null ? shareEntity.commentsCount : null, false);
        appCompatTextView3.setText(appCompatTextView3.getContext().getString(R.string.comments_count, formattedComments));
        Group group = promptViewHolder2.binding.group;
        Intrinsics.checkNotNullExpressionValue(group, "bind$lambda$5");
        final Group group2 = group;
        // The count labels are visible only when share info exists, so prompts without it show
        // just the image.
        if (shareEntity != null) {
            ViewExtensionsKt.showView(group2);
        } else {
            ViewExtensionsKt.hideView(group2);
        }
        // A new click dispatcher is set on every bind, so a recycled holder reports the prompt it
        // now shows.
        promptViewHolder2.itemView.setOnClickListener(new ClickDispatcher(promptClickListener, promptEntity, promptViewHolder2, 10));
        RequestBuilder requestBuilder;
        // FAILED and TIMEOUT prompts load the failure drawable instead of any URL, so no network
        // image is fetched for them.
        if (promptEntity.getStatus() == PromptEntity.PromptStatus.FAILED || promptEntity.getStatus() == PromptEntity.PromptStatus.TIMEOUT) {
            RequestBuilder<Drawable> failedRequest = Glide.with(promptViewHolder2.binding.rightIcon.getContext())
                    .load(R.drawable.ic_failed_prompt);
            RequestBuilder failedBuilder = (RequestBuilder) failedRequest.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
            failedBuilder.transition(DrawableTransitionOptions.withCrossFade(1000));
            failedBuilder.thumbnail(0.1f);
            Size size = promptEntity.getSize();
            int width = size != null && size.width != null ? size.width : 512;
            Size size2 = promptEntity.getSize();
            int height = size2 != null && size2.height != null ? size2.height : 512;
            // Decoding is overridden to the prompt's size, with 512 for any missing side, so the
            // failure graphic fills the same box as a normal card.
            requestBuilder = (RequestBuilder) failedBuilder.override(width, height);
        } else {
            String imageUrl = imageEntity != null ? imageEntity.getImageUrl() : null;
            // A video-only prompt uses the video thumbnail as its preview. If the URL is still
            // null, Glide receives a null model.
            if (imageUrl == null && videoEntity != null) {
                imageUrl = videoEntity.getThumbnailUrl();
            }
            RequestBuilder<Drawable> request = Glide.with(promptViewHolder2.binding.rightIcon.getContext()).load(imageUrl);
            requestBuilder = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade(1000)).thumbnail(0.1f);
        }
        // Both branches load into the same view, and each bind's request replaces any request
        // still running from before.
        requestBuilder.into(promptViewHolder2.binding.rightIcon);
        TextView textView = promptViewHolder2.binding.footerText;
        Intrinsics.checkNotNullExpressionValue(textView, "bind$lambda$7");
        // The footer shows only for prompts with a video; the early return skips the duration
        // step.
        if (videoEntity == null) {
            ViewExtensionsKt.hideView(textView);
            return;
        }
        ViewExtensionsKt.showView(textView);
        // Integer division drops fractions. Example: 250 frames at 24 fps gives 10 seconds. fps
        // must not be zero, because that throws ArithmeticException.
        int durationSeconds = videoEntity.getTotalFrames() / videoEntity.getFps();
        textView.setText(AppHelpers.formatDuration(durationSeconds));
    }

    @Override
    public PromptViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultIndex = ImageGroupBinding.DEFAULT_INDEX;
        androidx.databinding.DataBindingComponent dataBindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        ImageGroupBinding imageGroupBinding2 = (ImageGroupBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_my_creations, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(imageGroupBinding2, "inflate(\n            Lay…, parent, false\n        )");
        return new PromptViewHolder(imageGroupBinding2);
    }
}
