/*
 * Shows a list of shared posts in one of two row styles, picked once for the whole adapter by
 * `viewType`. `WAITING_EXP_0` gives an endless carousel of full cards: author name, prompt text,
 * XP and tier badges, like and comment counts, the main image and an avatar. `WAITING_EXP_1` gives
 * flexbox tiles sized from the prompt's dimensions, with like and comment counts and a thumbnail.
 * `onCreateViewHolder` and `onBindViewHolder` branch on the same value, so each holder arrives as
 * the class its branch casts to. Taps and double-taps go to helper listener objects built with
 * this adapter and the bound post, and every image is loaded through Glide with full disk caching.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.databinding.CreationFeedBaseBinding;
import app.databinding.ListItemWaitingExp1Binding;
import app.databinding.ProfilePicBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.SharePostListener;
import com.bumptech.glide.request.RequestOptions;
import app.textview.AppHelpers;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quanevan.R;
import com.quanevan.base.FEATURE_FLAGS;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.Size;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.ViewType;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * `getItemViewType` returns a single value for every position, so every row in one adapter uses
 * the same layout and holder class.
 */
public final class SharePostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference as passed to the constructor; nothing here copies or changes it. When it
     * is empty, binding does nothing at all.
     */
    public final ArrayList<SharePostDetails> artStyleList;

    /**
     * Fixed at construction. It decides the item count, the layout inflated and the binding branch
     * taken.
     */
    public final ViewType viewType;

    /**
     * Stored for callbacks; the click helpers created during binding receive this adapter instance
     * rather than this field directly.
     */
    public final SharePostListener listener;
    /**
     * When true, the card at position 0 shows its actions container; every other position hides
     * it.
     */
    public boolean showJoyride;

    /**
     * Its upgrade button type picks the background of the pro badge on cards. It may be null, and
     * then the yellow default is used.
     */
    public UserEntity currentUser;

    /**
     * Holds the tile binding used for `WAITING_EXP_1` rows.
     */
    public final class ExploreViewHolder extends RecyclerView.ViewHolder {
        // Read by this adapter's click listeners (UserOrCommentsClickListener).
        public static final int viewTypeId = 0;

        public final ListItemWaitingExp1Binding binding;

        public ExploreViewHolder(ListItemWaitingExp1Binding imageTextBinding4) {
            super(imageTextBinding4.getRoot());
            this.binding = imageTextBinding4;
        }
    }

    /**
     * Holds the card binding used for `WAITING_EXP_0` rows and for any view type not otherwise
     * matched.
     */
    public final class WaitingViewHolder extends RecyclerView.ViewHolder {

        public final CreationFeedBaseBinding binding;

        public WaitingViewHolder(CreationFeedBaseBinding creationFeedBaseBinding) {
            super(creationFeedBaseBinding.getRoot());
            this.binding = creationFeedBaseBinding;
        }
    }

    /**
     * Stores every argument as given without copying or checking; `showJoyride` and `currentUser`
     * stay mutable afterwards.
     */
    public SharePostAdapter(ArrayList<SharePostDetails> list, ViewType viewType, SharePostListener sharePostListener, boolean showJoyride, UserEntity userEntity) {
        this.artStyleList = list;
        this.viewType = viewType;
        this.listener = sharePostListener;
        this.showJoyride = showJoyride;
        this.currentUser = userEntity;
    }

    /**
     * Loads `url` into the view using the view's own context, with full disk caching, the given
     * placeholder, a 1000 ms cross-fade and a thumbnail pass at a tenth of full size. The adapter
     * argument is not read.
     */
    public static final void loadImage(SharePostAdapter sharePostAdapter, AppCompatImageView appCompatImageView, String url, int placeholderRes) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(appCompatImageView.getContext()).load(url);
        // The casts are needed because the option methods are declared on Glide's base options
        // type, so they do not return a `RequestBuilder`.
        RequestBuilder configuredRequest = (RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholderRes);
        configuredRequest.transition(DrawableTransitionOptions.withCrossFade(1000));
        configuredRequest.thumbnail(0.1f);
        configuredRequest.into(appCompatImageView);
    }

    // The waiting carousel scrolls endlessly; positions wrap around the list when bound.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // For example, a carousel list of 3 posts reports `Integer.MAX_VALUE` items, while a tile
        // list of 3 reports 3.
        return this.viewType == ViewType.WAITING_EXP_0 ? Integer.MAX_VALUE : this.artStyleList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        // The id is the position itself, so it names a slot in the list rather than a particular
        // post.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        return this.viewType.getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared up front and only assigned in the cosmetic-badge step near the end of the card
        // branch.
        boolean noCosmetic;
        UpgradeButtonType upgradeButtonType;
        // This guard also keeps the card branch from taking a modulo by zero.
        if (this.artStyleList.size() > 0) {
            if (this.viewType.getValue() == ViewType.WAITING_EXP_0.getValue()) {
                WaitingViewHolder waitingViewHolder = (WaitingViewHolder) holder;
                ArrayList<SharePostDetails> arrayList = this.artStyleList;
                // Wraps the unbounded carousel position onto the list. With 4 posts, position 9
                // binds post 9 % 4 = 1.
                SharePostDetails sharePostDetails = arrayList.get(position % arrayList.size());
                AppCompatTextView commentsView = waitingViewHolder.binding.nameText;
                // `nameText` is shown or hidden by the comments flag, but its text and click
                // listener are set further down either way.
                boolean showComments = FEATURE_FLAGS.isCommentsEnabled;
                if (showComments) {
                    ViewExtensionsKt.show(commentsView);
                } else {
                    ViewExtensionsKt.hide(commentsView);
                }
                // Position 0 is only the first slot of the wrapped carousel, so the actions
                // container appears once, not on every cycle through the list.
                if (position != 0 || !SharePostAdapter.this.showJoyride) {
                    ViewExtensionsKt.hide(waitingViewHolder.binding.actionsInclude.container);
                } else {
                    ViewExtensionsKt.show(waitingViewHolder.binding.actionsInclude.container);
                }
                PromptEntity prompt = sharePostDetails.getPrompt();
                UserEntity user = sharePostDetails.getUser();
                String str;
                // Falls back from the username to the full name, then the first name, then "Guest".
                displayName:
                {
                    // Only a null username triggers the fallback; an empty username is shown as it
                    // is. Example: username null, first name "Ana", last name "" gives "Ana". The
                    // same values with last name "Li" give "Ana Li".
                    if (user == null || (str = user.getUsername()) == null) {
                        UserEntity user2 = sharePostDetails.getUser();
                        String firstName = user2 != null ? user2.getFirstName() : null;
                        if (!(firstName == null || firstName.length() == 0)) {
                            UserEntity user3 = sharePostDetails.getUser();
                            String lastName = user3 != null ? user3.getLastName() : null;
                            if (!(lastName == null || lastName.length() == 0)) {
                                StringBuilder sb = new StringBuilder();
                                UserEntity user4 = sharePostDetails.getUser();
                                sb.append(user4 != null ? user4.getFirstName() : null);
                                sb.append(' ');
                                UserEntity user5 = sharePostDetails.getUser();
                                sb.append(user5 != null ? user5.getLastName() : null);
                                str = sb.toString();
                                break displayName;
                            }
                        }
                        UserEntity user6 = sharePostDetails.getUser();
                        String firstName2 = user6 != null ? user6.getFirstName() : null;
                        if (!(firstName2 == null || firstName2.length() == 0)) {
                            UserEntity user7 = sharePostDetails.getUser();
                            if (user7 != null) {
                                str = user7.getFirstName();
                            } else {
                                str = null;
                            }
                        } else {
                            str = "Guest";
                        }
                    }
                }
                TextView textView = waitingViewHolder.binding.captionInclude.tvInitial;
                // The same name goes into the avatar's initial view and into `shortDescText`. The
                // float passed to `setTextSize` is in scaled pixels.
                textView.setText(str);
                textView.setTextSize(14.0f);
                waitingViewHolder.binding.shortDescText.setText(str);
                // The prompt text goes into `timeText`; with no prompt the view is given null.
                waitingViewHolder.binding.timeText.setText(prompt != null ? prompt.getPromptText() : null);
                UserEntity user8 = sharePostDetails.getUser();
                long experiencePoints = 0;
                Long userPoints = user8 != null ? user8.getExperiencePoints() : null;
                // A null point count counts as 0, which hides the badge. For example, 250 points
                // with the flag on shows "250 XP"; 0 points, or the flag off, hides the container.
                if ((userPoints != null ? userPoints : 0L) > 0 && FEATURE_FLAGS.isXpPointsEnabled) {
                    TextView textView2 = waitingViewHolder.binding.xpInclude.textView;
                    StringBuilder sb2 = new StringBuilder();
                    UserEntity user9 = sharePostDetails.getUser();
                    if (user9 != null) {
                        Long points = user9.getExperiencePoints();
                        if (points != null) {
                            experiencePoints = points;
                        }
                    }
                    sb2.append(experiencePoints);
                    sb2.append(" XP");
                    textView2.setText(sb2.toString());
                    ViewExtensionsKt.show(waitingViewHolder.binding.xpInclude.container);
                } else {
                    ViewExtensionsKt.hide(waitingViewHolder.binding.xpInclude.container);
                }
                // The share counters come from the first image for image prompts and from the
                // first video for video prompts. Any other media type, or no prompt, leaves
                // `share` null, so counts are formatted from null and the post reads as not liked.
                MediaType mediaType = prompt != null ? prompt.getMediaType() : null;
                ShareEntity share = null;
                if (mediaType == MediaType.IMAGE) {
                    List<ImageEntity> images = prompt.getImages();
                    ImageEntity imageEntity;
                    if (images != null && (imageEntity = images.get(0)) != null) {
                        share = imageEntity.getShare();
                    }
                } else if (mediaType == MediaType.VIDEO) {
                    List<VideoEntity> videos = prompt.getVideos();
                    VideoEntity videoEntity;
                    if (videos != null && (videoEntity = videos.get(0)) != null) {
                        share = videoEntity.getShare();
                    }
                }
                // This `ClickDispatcher` receives the view holder as its first argument. The tile
                // branch uses the same class with a `ShareEntity` there instead.
                waitingViewHolder.binding.titleView.setOnClickListener(new ClickDispatcher(waitingViewHolder, SharePostAdapter.this, sharePostDetails, 17));
                AppCompatTextView likesView = waitingViewHolder.binding.descText;
                // The like count is formatted by `AppHelpers.formatCount` with `false` as the
                // second argument, the same call used for every count in this adapter.
                likesView.setText(AppHelpers.formatCount(share != null ? share.likesCount : null, false));
                likesView.setOnClickListener(new StyleActionListener(waitingViewHolder, SharePostAdapter.this, sharePostDetails, 14));
                // The post counts as liked only when `likedByUser` is exactly `Boolean.TRUE`; null
                // or false leave the container unselected.
                waitingViewHolder.binding.commentsContainer.setSelected(share != null ? Intrinsics.areEqual(share.likedByUser, Boolean.TRUE) : false);
                AppCompatTextView commentsCountView = waitingViewHolder.binding.nameText;
                String commentsCount = AppHelpers.formatCount(share != null ? share.commentsCount : null, false);
                // Fills the comments view with the formatted count through the `comments_count`
                // string resource.
                commentsCountView.setText(commentsCountView.getContext().getString(R.string.comments_count, commentsCount));
                commentsCountView.setOnClickListener(new CommentsOrUserClickListener(SharePostAdapter.this, sharePostDetails, 0));
                UserEntity user11 = sharePostDetails.getUser();
                Integer tierLevel = user11 != null ? user11.getTierLevel() : null;
                // Tier 2 shows a pro badge with a crown, tier 1 a pink starter badge with a
                // rocket, and any other value or null hides the badge.
                if (tierLevel == null || tierLevel.intValue() != 2) {
                    if (tierLevel != null && tierLevel.intValue() == 1) {
                        ViewExtensionsKt.show(waitingViewHolder.binding.longDescText);
                        waitingViewHolder.binding.longDescText.setText(waitingViewHolder.binding.getRoot().getContext().getString(R.string.starter));
                        waitingViewHolder.binding.longDescText.setBackground(ContextCompat.getDrawable(waitingViewHolder.binding.getRoot().getContext(), R.drawable.shape_rounded_rect_pink));
                        waitingViewHolder.binding.longDescText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rocket_starter, 0, 0, 0);
                    } else {
                        ViewExtensionsKt.hide(waitingViewHolder.binding.longDescText);
                    }
                } else {
                    ViewExtensionsKt.show(waitingViewHolder.binding.longDescText);
                    waitingViewHolder.binding.longDescText.setText(waitingViewHolder.binding.getRoot().getContext().getString(R.string.pro));
                    View view = waitingViewHolder.binding.longDescText;
                    Context context = waitingViewHolder.binding.getRoot().getContext();
                    // The badge colour is chosen from `currentUser`'s upgrade type, not from the
                    // post author's.
                    UserEntity userEntity = SharePostAdapter.this.currentUser;
                    if (userEntity != null) {
                        upgradeButtonType = AppHelpers.getUpgradeButtonType(userEntity);
                    } else {
                        upgradeButtonType = null;
                    }
                    // Yellow stays when `currentUser` is null or when its upgrade type is none of
                    // the three listed cases.
                    int backgroundRes = R.drawable.shape_rounded_rect_yellow;
                    if (upgradeButtonType != null) {
                        switch (upgradeButtonType) {
                            case TYPE_ONE:
                                backgroundRes = R.drawable.shape_rounded_rect_pink;
                                break;
                            case TYPE_TWO:
                                backgroundRes = R.drawable.shape_rounded_gradient_blue;
                                break;
                            case TYPE_THREE:
                                backgroundRes = R.drawable.shape_rounded_gradient_mix;
                                break;
                            default:
                                break;
                        }
                    }
                    view.setBackground(ContextCompat.getDrawable(context, backgroundRes));
                    waitingViewHolder.binding.longDescText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_crown_pro, 0, 0, 0);
                }
                // A double tap anywhere on the card root runs `SharePostAnimatedAction`, which is
                // given the holder so it can reach the card's views. The tile uses
                // `SharePostAction` without a holder.
                ViewExtensionsKt.setDoubleTapGesture(waitingViewHolder.binding.rootLayout, new SharePostAnimatedAction(SharePostAdapter.this, sharePostDetails, waitingViewHolder));
                // `ClickDispatcher` here is the billing listeners class, which takes its integer
                // first, not the adapter-local one used above.
                waitingViewHolder.binding.captionInclude.tvInitial.setOnClickListener(new app.billing.listeners.ClickDispatcher(5, SharePostAdapter.this, sharePostDetails));
                waitingViewHolder.binding.shortDescText.setOnClickListener(new UserOrCommentsClickListener(SharePostAdapter.this, sharePostDetails, 0));
                waitingViewHolder.binding.longDescText.setOnClickListener(new CommentsOrUserClickListener(SharePostAdapter.this, sharePostDetails, 1));
                SharePostAdapter sharePostAdapter5 = SharePostAdapter.this;
                AppCompatImageView appCompatImageView = waitingViewHolder.binding.avatarView;
                List<ImageEntity> images2;
                ImageEntity imageEntity2;
                String imageUrl;
                // The main picture always comes from the first image's URL, even for video
                // prompts. A missing prompt, list, entry or URL becomes an empty string.
                if (prompt == null || (images2 = prompt.getImages()) == null || (imageEntity2 = images2.get(0)) == null || (imageUrl = imageEntity2.getImageUrl()) == null) {
                    imageUrl = "";
                }
                loadImage(sharePostAdapter5, appCompatImageView, imageUrl, R.drawable.ic_placeholder_dark);
                UserEntity user10 = sharePostDetails.getUser();
                // When the author has profile picture URLs, the picture view is shown. The initial
                // view is made `INVISIBLE` rather than hidden, so it still takes up layout space
                // under the picture.
                if ((user10 != null ? user10.getProfilePictureUrls() : null) != null) {
                    ProfilePicBinding profilePicBinding = waitingViewHolder.binding.captionInclude;
                    ViewExtensionsKt.show(profilePicBinding.ivPlaceholder);
                    View view2 = profilePicBinding.tvInitial;
                    view2.setVisibility(View.INVISIBLE);
                    RequestManager requestManager = Glide.with(profilePicBinding.ivPlaceholder.getContext());
                    // Falls back to an empty string when there is no small URL. The center-cropped
                    // request shows the large avatar placeholder until the load finishes.
                    String smallUrl = "";
                    UserEntity user12 = sharePostDetails.getUser();
                    if (user12 != null) {
                        ProfilePictureUrls profilePictureUrls = user12.getProfilePictureUrls();
                        if (profilePictureUrls != null) {
                            String small = profilePictureUrls.getSmall();
                            if (small != null) {
                                smallUrl = small;
                            }
                        }
                    }
                    ((RequestBuilder) ((RequestBuilder) requestManager.load(smallUrl).centerCrop()).placeholder(R.drawable.ic_avatar_lg))
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(profilePicBinding.ivPlaceholder);
                } else {
                    // With no picture URLs, the name text in the avatar slot stands in for the
                    // picture.
                    ViewExtensionsKt.hide(waitingViewHolder.binding.captionInclude.ivPlaceholder);
                    ViewExtensionsKt.show(waitingViewHolder.binding.captionInclude.tvInitial);
                }
                UserEntity user13 = sharePostDetails.getUser();
                // A non-empty cosmetic collection adds small padding and draws the extra-large
                // badge over the avatar container. A null or empty one clears the foreground. A
                // post with no user leaves both untouched.
                if (user13 != null) {
                    Collection<?> cosmetic = user13.getCosmetic();
                    if (cosmetic != null && !cosmetic.isEmpty()) {
                        noCosmetic = false;
                    } else {
                        noCosmetic = true;
                    }
                    if (noCosmetic) {
                        waitingViewHolder.binding.captionInclude.getRoot().setForeground(null);
                    } else {
                        int dimensionPixelSize = waitingViewHolder.binding.captionInclude.getRoot().getResources().getDimensionPixelSize(R.dimen.spacing_ultra_small);
                        waitingViewHolder.binding.captionInclude.getRoot().setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                        waitingViewHolder.binding.captionInclude.getRoot().setForeground(ContextCompat.getDrawable(waitingViewHolder.binding.captionInclude.getRoot().getContext(), R.drawable.ic_badge_extra_large));
                    }
                }
            } else if (this.viewType.getValue() == ViewType.WAITING_EXP_1.getValue()) {
                ExploreViewHolder exploreViewHolder = (ExploreViewHolder) holder;
                // Tiles do not wrap, so the position indexes the list directly and must be below
                // its size.
                SharePostDetails sharePostDetails2 = this.artStyleList.get(position);
                PromptEntity prompt2 = sharePostDetails2.getPrompt();
                // The tile size is applied only when the container's layout params come from
                // `FlexboxLayoutManager`; otherwise the layout's own size stays.
                ViewGroup.LayoutParams layoutParams = exploreViewHolder.binding.container.getLayoutParams();
                if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                    FlexboxLayoutManager.LayoutParams layoutParams2 = (FlexboxLayoutManager.LayoutParams) layoutParams;
                    Size heightSize;
                    Integer heightValue;
                    // Height and width come from the prompt's size, with 512 when any link is
                    // missing. Flex grow is also set from the width (512 fallback). For example, a
                    // 768 by 512 prompt gives width 768, height 512 and grow 768.
                    layoutParams2.height = (prompt2 == null || (heightSize = prompt2.getSize()) == null || (heightValue = heightSize.height) == null) ? 512 : heightValue.intValue();
                    Size widthSize;
                    Integer widthValue;
                    layoutParams2.width = (prompt2 == null || (widthSize = prompt2.getSize()) == null || (widthValue = widthSize.width) == null) ? 512 : widthValue.intValue();
                    Size growSize;
                    Integer growValue;
                    layoutParams2.setFlexGrow((prompt2 == null || (growSize = prompt2.getSize()) == null || (growValue = growSize.width) == null) ? 512 : growValue.intValue());
                }
                AppCompatTextView exploreCommentsView = exploreViewHolder.binding.titleText;
                // Under the comments flag, `titleText` is shown or hidden, yet it is still given a
                // count and a click listener below.
                boolean showComments2 = FEATURE_FLAGS.isCommentsEnabled;
                if (showComments2) {
                    ViewExtensionsKt.show(exploreCommentsView);
                } else {
                    ViewExtensionsKt.hide(exploreCommentsView);
                }
                // The share is chosen the same way as on cards: the first image or the first video
                // by media type, otherwise null.
                MediaType mediaType2 = prompt2 != null ? prompt2.getMediaType() : null;
                ShareEntity share3 = null;
                if (mediaType2 == MediaType.IMAGE) {
                    List<ImageEntity> images3 = prompt2.getImages();
                    ImageEntity imageEntity;
                    if (images3 != null && (imageEntity = images3.get(0)) != null) {
                        share3 = imageEntity.getShare();
                    }
                } else if (mediaType2 == MediaType.VIDEO) {
                    List<VideoEntity> videos2 = prompt2.getVideos();
                    VideoEntity videoEntity2;
                    if (videos2 != null && (videoEntity2 = videos2.get(0)) != null) {
                        share3 = videoEntity2.getShare();
                    }
                }
                AppCompatTextView exploreLikesView = exploreViewHolder.binding.subtitleText;
                String likesCount = AppHelpers.formatCount(share3 != null ? share3.likesCount : null, false);
                // Fills the likes text through the `likes_count` resource; the view is selected
                // only when `likedByUser` is exactly `TRUE`.
                exploreLikesView.setText(exploreLikesView.getContext().getString(R.string.likes_count, likesCount));
                exploreLikesView.setSelected(share3 != null ? Intrinsics.areEqual(share3.likedByUser, Boolean.TRUE) : false);
                exploreLikesView.setOnClickListener(new ClickDispatcher(share3, this, sharePostDetails2, 18));
                AppCompatTextView exploreCommentsCountView = exploreViewHolder.binding.titleText;
                String commentsCount2 = AppHelpers.formatCount(share3 != null ? share3.commentsCount : null, false);
                exploreCommentsCountView.setText(exploreCommentsCountView.getContext().getString(R.string.comments_count, commentsCount2));
                // Tapping the comment count goes to `UserOrCommentsClickListener` with 1, while
                // the card's name text uses the same class with 0.
                exploreCommentsCountView.setOnClickListener(new UserOrCommentsClickListener(SharePostAdapter.this, sharePostDetails2, 1));
                // A double tap on the tile image runs `SharePostAction` for this post.
                ViewExtensionsKt.setDoubleTapGesture(exploreViewHolder.binding.image, new SharePostAction(SharePostAdapter.this, sharePostDetails2));
                // Video prompts use the first video's thumbnail URL. Every other case with a
                // prompt, including a null media type, uses the first image's URL. Empty lists are
                // checked here before `get(0)`.
                String thumbnailUrl = null;
                if ((prompt2 != null ? prompt2.getMediaType() : null) == MediaType.VIDEO) {
                    List<VideoEntity> videos3 = prompt2.getVideos();
                    if (videos3 != null && !videos3.isEmpty()) {
                        VideoEntity videoEntity3 = videos3.get(0);
                        if (videoEntity3 != null) {
                            thumbnailUrl = videoEntity3.getThumbnailUrl();
                        }
                    }
                } else if (prompt2 != null) {
                    List<ImageEntity> images4 = prompt2.getImages();
                    if (images4 != null && !images4.isEmpty()) {
                        ImageEntity imageEntity4 = images4.get(0);
                        if (imageEntity4 != null) {
                            thumbnailUrl = imageEntity4.getImageUrl();
                        }
                    }
                }
                SharePostAdapter sharePostAdapter8 = SharePostAdapter.this;
                AppCompatImageView appCompatImageView5 = exploreViewHolder.binding.image;
                if (thumbnailUrl == null) {
                    thumbnailUrl = "";
                }
                // Tiles use `ic_placeholder` while cards use `ic_placeholder_dark`, and a missing
                // URL is passed as an empty string.
                loadImage(sharePostAdapter8, appCompatImageView5, thumbnailUrl, R.drawable.ic_placeholder);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        RecyclerView.ViewHolder waitingViewHolder;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The carousel card comes from `waiting_enqueue_list_item`, bound as
        // `CreationFeedBaseBinding`.
        if (itemViewType == ViewType.WAITING_EXP_0.getValue()) {
            CreationFeedBaseBinding creationFeedBaseBinding = (CreationFeedBaseBinding) DataBindingUtil.inflate(from, R.layout.waiting_enqueue_list_item, viewGroup, false);
            waitingViewHolder = new WaitingViewHolder(creationFeedBaseBinding);
        } else if (itemViewType == ViewType.WAITING_EXP_1.getValue()) {
            ListItemWaitingExp1Binding imageTextBinding4 = (ListItemWaitingExp1Binding) DataBindingUtil.inflate(from, R.layout.list_item_waiting_exp_1, viewGroup, false);
            waitingViewHolder = new ExploreViewHolder(imageTextBinding4);
        } else {
            // Any other view type also gets a card holder, but `onBindViewHolder` fills only the
            // two known types, so such rows stay as inflated.
            CreationFeedBaseBinding creationFeedBaseBinding2 = (CreationFeedBaseBinding) DataBindingUtil.inflate(from, R.layout.waiting_enqueue_list_item, viewGroup, false);
            waitingViewHolder = new WaitingViewHolder(creationFeedBaseBinding2);
        }
        return waitingViewHolder;
    }
}
