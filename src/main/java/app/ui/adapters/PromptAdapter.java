/*
 * Binds prompts to grid cells. For each row, onBindViewHolder marks selection and picks the
 * prompt's matching image, or else its first video. It reads share statistics from that choice,
 * attaches click and long-click listeners, loads the picture through Glide, and finally shows or
 * hides the like, comment and duration labels. displayMode sets both the decode size and which
 * labels hide; it is read at bind time, so changing it affects only rows bound afterwards. Every
 * visual state is set in both branches because holders are reused; updateItems swaps the whole
 * list and rebinds every row.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.utils.Size;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.databinding.ProfileInfoBinding;
import app.textview.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class PromptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed in; updateItems clears and refills it in place, so the
     * caller's list changes too.
     */
    public final ArrayList<PromptEntity> prompts;

    public final ItemClickListener itemClickListener;

    public boolean showActions;

    /**
     * Grid mode read on every bind: 2 or below loads full-size images, above 2 downsizes them, and
     * 3, 5 and 7 also hide the text labels.
     */
    public int displayMode;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The row layout is list_item_my_creation_grid bound as ProfileInfoBinding; attachToParent
        // is false because RecyclerView adds the row.
        ProfileInfoBinding inflate = (ProfileInfoBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_my_creation_grid, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026          false\n        )");
        return new PromptViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return prompts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates PromptViewHolder.
        PromptViewHolder promptViewHolder = (PromptViewHolder) holder;
        Object obj = prompts.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "imagesList[position]");
        PromptEntity promptEntity = (PromptEntity) obj;
        ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        RequestBuilder request;
        // Both branches set the background and avatarImage visibility, so a reused holder never
        // keeps the selection look of the prompt it showed before.
        if (promptEntity.isSelected()) {
            promptViewHolder.binding.rootLayout.setBackground(ContextCompat.getDrawable(promptViewHolder.itemView.getContext(), R.drawable.bg_corner_stroke_primary));
            AppCompatImageView checkIcon = promptViewHolder.binding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(checkIcon, "binding.ivCheckIcon");
            ViewExtensionsKt.showView(checkIcon);
        } else {
            promptViewHolder.binding.rootLayout.setBackground(null);
            AppCompatImageView checkIcon = promptViewHolder.binding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(checkIcon, "binding.ivCheckIcon");
            ViewExtensionsKt.hideView(checkIcon);
        }
        // The image shown is the one whose package number matches the prompt's jpeg index.
        ImageEntity selectedImage = null;
        Collection<ImageEntity> allImages = promptEntity.getImages();
        if (allImages != null && !allImages.isEmpty()) {
            Collection<ImageEntity> images = promptEntity.getImages();
            if (images != null) {
                Iterator<ImageEntity> it = images.iterator();
                // Ends as the first image whose package number equals the jpeg index, or null;
                // e.g. package numbers 3, 1, 1 with jpeg index 1 picks the second entry.
                ImageEntity candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    if (candidate.getPackage_num() == promptEntity.getJpegIndex()) {
                        break;
                    }
                }
                selectedImage = candidate;
            }
        }
        VideoEntity video = null;
        Collection<VideoEntity> allVideos = promptEntity.getVideos();
        if (allVideos != null && !allVideos.isEmpty()) {
            List<VideoEntity> videos = promptEntity.getVideos();
            if (videos != null) {
                video = videos.get(0);
            }
        }
        // Likes and comments come from the chosen image's share data, falling back to the first
        // video's only when no image matched or the image has no share.
        ShareEntity share = selectedImage != null ? selectedImage.getShare() : null;
        if (share == null && video != null) {
            share = video.getShare();
        }
        AppCompatTextView likeText = promptViewHolder.binding.countText;
        HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
        String likesCount = AppHelpers.formatCount(share != null ? share.likesCount : null, false);
        likeText.setText(likeText.getContext().getString(R.string.likes_count, likesCount));
        // Highlighted only when likedByUser is exactly Boolean.TRUE; a null flag counts as not
        // liked.
        likeText.setSelected(share != null ? Intrinsics.areEqual(share.likedByUser, Boolean.TRUE) : false);
        likeText.setOnClickListener(new PresetClickListener(promptEntity, promptViewHolder, this, itemClickListener));
        AppCompatTextView commentsText = promptViewHolder.binding.nameText;
        String commentsCount = AppHelpers.formatCount(share != null ? share.commentsCount : null, false);
        commentsText.setText(commentsText.getContext().getString(R.string.comments_count, commentsCount));
        commentsText.setOnClickListener(new ClickDispatcher(itemClickListener, promptViewHolder, promptEntity, 9));
        Group group = promptViewHolder.binding.detailGroup;
        Intrinsics.checkNotNullExpressionValue(group, "bind$lambda$5");
        // Without share data the whole detailGroup is hidden.
        if (share != null) {
            ViewExtensionsKt.showView(group);
        } else {
            ViewExtensionsKt.hideView(group);
        }
        // Listeners are rebuilt on every bind, so each refers to the prompt bound to this holder
        // most recently.
        promptViewHolder.itemView.setOnClickListener(new PromptActionListener(this, promptEntity, itemClickListener, promptViewHolder, 0));
        promptViewHolder.itemView.setOnLongClickListener(new ModelStoreLongClickListener(promptEntity, promptViewHolder, this, itemClickListener));
        promptViewHolder.binding.badgeImage.layout(0, 0, 0, 0);
        // Failed and timed-out prompts load the fixed failure drawable, sized to the prompt's own
        // dimensions.
        if (promptEntity.getStatus() == PromptEntity.PromptStatus.FAILED || promptEntity.getStatus() == PromptEntity.PromptStatus.TIMEOUT) {
            RequestBuilder<Drawable> failedLoad = Glide.with(promptViewHolder.binding.badgeImage.getContext()).load(R.drawable.ic_failed_prompt);
            RequestBuilder failedRequest = (RequestBuilder) failedLoad.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
            failedRequest.transition(DrawableTransitionOptions.withCrossFade(1000));
            failedRequest.thumbnail(0.1f);
            Size size = promptEntity.getSize();
            Integer sizeWidth = size != null ? size.width : null;
            // Each missing dimension defaults to 512 on its own: width 768 with no height gives
            // 768 by 512, and no size at all gives 512 by 512.
            int width = sizeWidth != null ? sizeWidth : 512;
            Size size2 = promptEntity.getSize();
            Integer sizeHeight = size2 != null ? size2.height : null;
            int height = sizeHeight != null ? sizeHeight : 512;
            request = (RequestBuilder) failedRequest.override(width, height);
        } else {
            String url = selectedImage != null ? selectedImage.getImageUrl() : null;
            if (url == null && video != null) {
                url = video.getThumbnailUrl();
            }
            BaseRequestOptions configured;
            // Modes up to 2 keep Glide's own target size; both paths cache all data and prefer
            // ARGB_8888 decoding for both still and GIF images.
            if (this.displayMode <= 2) {
                RequestBuilder<Drawable> load = Glide.with(promptViewHolder.binding.badgeImage.getContext()).load(url);
                BaseRequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
                DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
                configured = load.apply(options.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format));
            } else {
                RequestBuilder<Drawable> load = Glide.with(promptViewHolder.binding.badgeImage.getContext()).load(url);
                BaseRequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
                DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
                BaseRequestOptions withFormat = load.apply(options.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format));
                // Compact grid modes load a downscaled image.
                int mode = this.displayMode;
                int overrideSize;
                // Example: mode 5 gives 200 by 200, mode 7 gives 50 by 50, and modes 3, 4, 6 or 8
                // and above give 300 by 300.
                if (mode == 5) {
                    overrideSize = 200;
                } else if (mode == 7) {
                    overrideSize = 50;
                } else {
                    overrideSize = 300;
                }
                configured = (RequestBuilder) withFormat.override(overrideSize, overrideSize);
            }
            // Unlike the failure path, these loads show a thumbnail at 5 percent of full size
            // before the cross-fade.
            request = (RequestBuilder) configured.placeholder(R.drawable.ic_placeholder);
            request.transition(DrawableTransitionOptions.withCrossFade(1000)).thumbnail(0.05f);
        }
        request.into(promptViewHolder.binding.badgeImage);
        TextView durationText = promptViewHolder.binding.followText;
        // With a video the text is set here, but the label is made visible only at the end of the
        // method, and only in modes that show labels.
        if (video == null) {
            Intrinsics.checkNotNullExpressionValue(durationText, "bind$lambda$8");
            ViewExtensionsKt.hideView(durationText);
        } else {
            // Duration is the frame count over frames per second; for example, 240 frames at 24
            // fps gives 10.
            durationText.setText(AppHelpers.formatDuration(video.getTotalFrames() / video.getFps()));
        }
        // Grid modes 3, 5 and 7 hide the like, comment and duration labels.
        int mode = this.displayMode;
        // Returning here skips the show calls below, which would otherwise undo the hiding.
        if (mode == 3 || mode == 5 || mode == 7) {
            AppCompatTextView likeLabel = promptViewHolder.binding.countText;
            Intrinsics.checkNotNullExpressionValue(likeLabel, "binding.tvLike");
            ViewExtensionsKt.hideView(likeLabel);
            AppCompatTextView commentsLabel = promptViewHolder.binding.nameText;
            Intrinsics.checkNotNullExpressionValue(commentsLabel, "binding.tvComments");
            ViewExtensionsKt.hideView(commentsLabel);
            AppCompatTextView durationLabel = promptViewHolder.binding.followText;
            Intrinsics.checkNotNullExpressionValue(durationLabel, "binding.tvVideoDuration");
            ViewExtensionsKt.hideView(durationLabel);
            return;
        }
        AppCompatTextView likeLabel = promptViewHolder.binding.countText;
        Intrinsics.checkNotNullExpressionValue(likeLabel, "binding.tvLike");
        ViewExtensionsKt.showView(likeLabel);
        AppCompatTextView commentsLabel = promptViewHolder.binding.nameText;
        Intrinsics.checkNotNullExpressionValue(commentsLabel, "binding.tvComments");
        ViewExtensionsKt.showView(commentsLabel);
        // No else is needed: when video is null the duration label was already hidden above.
        if (video != null) {
            AppCompatTextView durationLabel = promptViewHolder.binding.followText;
            Intrinsics.checkNotNullExpressionValue(durationLabel, "binding.tvVideoDuration");
            ViewExtensionsKt.showView(durationLabel);
        }
    }

    /**
     * The list is kept without copying; itemClickListener must be non-null or construction throws.
     */
    public PromptAdapter(ArrayList<PromptEntity> prompts, ItemClickListener itemClickListener, int displayMode) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.prompts = prompts;
        this.itemClickListener = itemClickListener;
        this.showActions = true;
        this.displayMode = displayMode;
    }

    /**
     * Replaces the rows with the given items.
     */
    public final void updateItems(List<PromptEntity> items) {
        // Clearing and then adding refills the shared list in place; notifyDataSetChanged then
        // rebinds every visible row, since no finer change is reported.
        this.prompts.clear();
        this.prompts.addAll(items);
        notifyDataSetChanged();
    }

    public final class PromptViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ProfileInfoBinding binding;

        public PromptViewHolder(ProfileInfoBinding profileInfoBinding) {
            super(profileInfoBinding.getRoot());
            this.binding = profileInfoBinding;
        }
    }

}
