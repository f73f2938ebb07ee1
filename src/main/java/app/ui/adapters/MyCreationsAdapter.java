/*
 * Fills a flexbox grid with the user's shared creations, one cell per post. Each bind picks the
 * prompt's image whose package number matches its JPEG index, plus its first video. Share counts
 * come from that image, or else from the video, and Glide loads the thumbnail. Like, comment,
 * click and long-click listeners are wired to report to the ItemClickListener. Cell size follows
 * the prompt's size, 512 by default. Cells narrower than a fixed dimension swap the count texts
 * for icon strings with tight padding, and holders keep their first paddings so a wider cell can
 * undo that.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.utils.Size;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.databinding.ImageGroupBinding;
import app.listeners.ItemClickListener;
import app.textview.AppHelpers;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class MyCreationsAdapter extends RecyclerView.Adapter {
    /**
     * Passed into every listener built during binding, so all cell actions reach it.
     */
    public final ItemClickListener itemClickListener;
    /**
     * Backs the grid. updateDataSet refills this same list in place instead of replacing it.
     */
    public final ArrayList<SharePostDetails> sharePosts;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reading these fields forces the classes to be initialised
        int init = ImageGroupBinding.DEFAULT_INDEX;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches the cell view itself.
        ImageGroupBinding inflate = (ImageGroupBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_my_creations, parent, false);
        return new MyCreationsViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Integer height;
        Integer width;
        Integer width2;
        Integer width3;
        RequestBuilder<Drawable> glideRequest;
        MyCreationsViewHolder holder = (MyCreationsViewHolder) viewHolder;
        SharePostDetails sharePostDetails = this.sharePosts.get(i);
        SharePostDetails sharePostDetails2 = sharePostDetails;
        ItemClickListener itemClickListener = this.itemClickListener;
        // All binding depends on the prompt; a post without one gets a cleared, inert cell.
        PromptEntity prompt = sharePostDetails2.getPrompt();
        if (prompt != null) {
            // Sizes are set only when the cell's layout params are flexbox params; any other
            // layout params are left untouched.
            ViewGroup.LayoutParams layoutParams = holder.binding.root.getLayoutParams();
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams layoutParams2 = (FlexboxLayoutManager.LayoutParams) layoutParams;
                Size size = prompt.getSize();
                // A missing size or a missing height falls back to 512, so a prompt sized 768 by
                // 512 gives a cell 768 wide and 512 tall.
                layoutParams2.height = (size == null || (height = size.height) == null) ? 512 : height.intValue();
                Size size2 = prompt.getSize();
                layoutParams2.width = (size2 == null || (width = size2.width) == null) ? 512 : width.intValue();
                FlexboxLayoutManager.LayoutParams layoutParams3 = (FlexboxLayoutManager.LayoutParams) layoutParams;
                Size size3 = prompt.getSize();
                // Flex grow equals the width, so wider cells take a larger share of the spare row
                // space; widths of 512 and 1024 grow in a 1:2 ratio.
                layoutParams3.setFlexGrow((size3 == null || (width3 = size3.width) == null) ? 512 : width3.intValue());
            }
            ImageEntity imageEntity = null;
            AppCompatImageView selectedIcon = holder.binding.leftIcon;
            if (prompt.isSelected()) {
                ViewExtensionsKt.showView(selectedIcon);
            } else {
                ViewExtensionsKt.hideView(selectedIcon);
            }
            ImageEntity imageEntity2 = null;
            VideoEntity videoEntity = null;
            // Finds the first image whose package number equals the JPEG index. With no match, or
            // no images, imageEntity2 stays null and the video alone feeds the cell.
            if (!(prompt.getImages() == null || prompt.getImages().isEmpty())) {
                Iterator it = prompt.getImages().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ImageEntity next = (ImageEntity) it.next();
                    if (next.getPackage_num() == prompt.getJpegIndex()) {
                        imageEntity = next;
                        break;
                    }
                }
                imageEntity2 = imageEntity;
            }
            if (!(prompt.getVideos() == null || prompt.getVideos().isEmpty())) {
                // Only the first video is used.
                videoEntity = prompt.getVideos().get(0);
            }
            // Share data comes from the chosen image first and from the video otherwise; when it
            // stays null the counts group is hidden further down.
            ShareEntity share = imageEntity2 != null ? imageEntity2.getShare() : null;
            if (share == null && videoEntity != null) {
                share = videoEntity.getShare();
            }
            AppCompatTextView likesView = holder.binding.subtitleText;
            Object[] objArr = new Object[1];
            // Reading the field forces the class to be initialised
            HashMap<String, String> hashMap = AppHelpers.CURRENCY_SYMBOLS;
            // formatCount gets null when there is no share.
            objArr[0] = AppHelpers.formatCount(share != null ? share.likesCount : null, false);
            likesView.setText(likesView.getContext().getString(R.string.likes_count, objArr));
            // Shown as liked only when likedByUser is exactly TRUE; a null value counts as not
            // liked.
            likesView.setSelected(share != null ? Boolean.TRUE.equals(share.likedByUser) : false);
            // The like listener also gets this adapter and the prompt, beyond what the comment
            // listener gets.
            likesView.setOnClickListener(new CreationLikeClickListener(itemClickListener, holder, sharePostDetails2, this, prompt));
            AppCompatTextView commentsView = holder.binding.titleText;
            Object[] objArr2 = new Object[1];
            objArr2[0] = AppHelpers.formatCount(share != null ? share.commentsCount : null, false);
            commentsView.setText(commentsView.getContext().getString(R.string.comments_count, objArr2));
            commentsView.setOnClickListener(new ClickDispatcher(itemClickListener, holder, sharePostDetails2, 15));
            Group group = holder.binding.group;
            if (share != null) {
                ViewExtensionsKt.showView(group);
            } else {
                ViewExtensionsKt.hideView(group);
            }
            holder.itemView.setOnClickListener(new PromptActionListener(prompt, itemClickListener, holder, sharePostDetails2, 3));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(itemClickListener, holder, sharePostDetails2, 1));
            // Failed or timed-out prompts show the failure drawable even when an image exists.
            if (prompt.getStatus() == PromptEntity.PromptStatus.FAILED || prompt.getStatus() == PromptEntity.PromptStatus.TIMEOUT) {
                glideRequest = Glide.with(holder.binding.rightIcon.getContext()).load(R.drawable.ic_failed_prompt);
            } else {
                // The image URL is used first, then the video thumbnail, and the result is null
                // when neither exists.
                String imageUrl = imageEntity2 != null ? imageEntity2.getImageUrl() : null;
                if (imageUrl == null && videoEntity != null) {
                    imageUrl = videoEntity.getThumbnailUrl();
                }
                glideRequest = Glide.with(holder.binding.rightIcon.getContext()).load(imageUrl);
            }
            // DiskCacheStrategy.ALL caches both the source and the transformed data. The
            // placeholder shows until loading ends, the image cross-fades in over 1000 ms, and a
            // thumbnail at a tenth of the size is shown first.
            RequestBuilder request = (RequestBuilder) glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
            request.transition(DrawableTransitionOptions.withCrossFade(1000)).thumbnail(0.1F);
            request.into(holder.binding.rightIcon);
            TextView textView = holder.binding.footerText;
            if (videoEntity == null) {
                ViewExtensionsKt.hideView(textView);
            } else {
                ViewExtensionsKt.showView(textView);
                // The duration is total frames over frames per second, so 240 frames at 24 fps
                // gives 10.
                textView.setText(AppHelpers.formatDuration(videoEntity.getTotalFrames() / videoEntity.getFps()));
            }
            // The dimension in pixels is compared with the prompt width, the same value used as
            // the cell width (512 when missing). A 100-pixel dimension against a width of 64 picks
            // the compact layout.
            int dimensionPixelSize = holder.binding.rightIcon.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_48dp_large);
            Size size4 = prompt.getSize();
            if (dimensionPixelSize > ((size4 == null || (width2 = size4.width) == null) ? 512 : width2.intValue())) {
                int dimension = (int) holder.binding.rightIcon.getContext().getResources().getDimension(R.dimen.spacing_small);
                AppCompatTextView appCompatTextView3 = holder.binding.subtitleText;
                appCompatTextView3.setPadding(dimension, dimension, dimension, dimension);
                // Compact cells replace the count texts set above with the like and comment icon
                // strings.
                appCompatTextView3.setText(holder.binding.rightIcon.getContext().getString(R.string.ic_like));
                AppCompatTextView appCompatTextView4 = holder.binding.titleText;
                appCompatTextView4.setPadding(dimension, dimension, dimension, dimension);
                appCompatTextView4.setText(holder.binding.rightIcon.getContext().getString(R.string.ic_comment));
            } else {
                // Restores the paddings captured when the holder was created, undoing a compact
                // layout left by an earlier bind. The count texts were already reset above.
                int[] p1 = holder.subtitlePadding;
                holder.binding.subtitleText.setPadding(p1[0], p1[1], p1[2], p1[3]);
                int[] p2 = holder.titlePadding;
                holder.binding.titleText.setPadding(p2[0], p2[1], p2[2], p2[3]);
            }
        } else {
            // Clears the listeners and hides the parts so a recycled holder can neither act on nor
            // show a previous post. Glide's clear also cancels any load still pending for the
            // view.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            holder.binding.subtitleText.setOnClickListener(null);
            holder.binding.titleText.setOnClickListener(null);
            ViewExtensionsKt.hideView(holder.binding.group);
            ViewExtensionsKt.hideView(holder.binding.leftIcon);
            ViewExtensionsKt.hideView(holder.binding.footerText);
            Glide.with(holder.binding.rightIcon.getContext()).clear(holder.binding.rightIcon);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.sharePosts.size();
    }

    /**
     * Keeps the caller's list by reference; updateDataSet then changes that same list.
     */
    public MyCreationsAdapter(ArrayList<SharePostDetails> sharePosts, ItemClickListener itemClickListener) {
        this.sharePosts = sharePosts;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the cells with the given posts and redraws the grid.
     */
    public final void updateDataSet(java.util.List<SharePostDetails> posts) {
        // If the adapter's own list is passed in, clearing it first would empty the source before
        // addAll. So the copy is skipped and only the redraw runs.
        if (posts != this.sharePosts) {
            this.sharePosts.clear();
            this.sharePosts.addAll(posts);
        }
        // Rebinds every cell, whatever changed.
        notifyDataSetChanged();
    }

    /**
     * Stamps every post with its owner, as loaded with the profile, and redraws the grid.
     */
    public final void updateUser(com.quanevan.models.user.UserEntity user) {
        // Only the posts in the list now are stamped, so posts added later by updateDataSet need
        // another call.
        for (SharePostDetails post : this.sharePosts) {
            post.setUser(user);
        }
        notifyDataSetChanged();
    }

    /**
     * Order is left, top, right, bottom, matching the argument order of the setPadding calls that
     * restore it.
     */
    private static int[] paddingOf(TextView view) {
        return new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
    }

    public final class MyCreationsViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final ImageGroupBinding binding;
        /**
         * Captured at creation, before any compact bind can change the padding.
         */
        final int[] subtitlePadding;
        final int[] titlePadding;

        public MyCreationsViewHolder(ImageGroupBinding imageGroupBinding) {
            super(imageGroupBinding.getRoot());
            this.binding = imageGroupBinding;
            this.subtitlePadding = paddingOf(imageGroupBinding.subtitleText);
            this.titlePadding = paddingOf(imageGroupBinding.titleText);
        }
    }
}
