/*
 * Binds a list of FeedUsers entries to profile cards in a RecyclerView, each card being an
 * inflated ProfileBinding held by a UserViewHolder. onBindViewHolder reads the entry's nested user
 * for the name, counts, avatar, badge, tier label, experience points and follow state. It reads
 * the entry's prompts to fill up to three preview images through bindImage. The adapter keeps the
 * list given to its constructor, which setData clears and refills before asking for a full redraw.
 * Taps on the card, the follow button and the preview images all go to the one
 * FeedUserSelectListener, each with a different numeric code.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.FeedUsers;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;

import app.databinding.ProfileBinding;
import app.textview.AppHelpers;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Most views are set in both branches of their condition, because a recycled holder keeps whatever
 * the previous row left on it.
 */
public final class FeedUsersAdapter extends RecyclerView.Adapter<FeedUsersAdapter.UserViewHolder> {

    /**
     * Receives every tap reported by the rows; onBindViewHolder copies it into a local that the
     * click lambdas capture.
     */
    public final FeedUserSelectListener itemClickListener;
    /**
     * Holds the same list object the constructor received, not a copy, and getItemCount and
     * onBindViewHolder index it directly. Changes made to it from outside only show after a notify
     * call.
     */
    public final ArrayList<FeedUsers> users;
    /**
     * The viewing user, not a listed one; it is read only to pick the pro label background. It may
     * be null, in which case the yellow shape is used. It is not final, but rows already drawn
     * keep their old background until they are bound again.
     */
    public UserEntity currentUser;

    /** Replaces the shown users and redraws the list; the argument must not be the list itself. */
    public final void setData(java.util.List<FeedUsers> list) {
        this.users.clear();
        this.users.addAll(list);
        // No diffing is done, so every visible row is bound again even when only one entry
        // changed.
        notifyDataSetChanged();
    }

    /**
     * currentUser may be null, but usersList may not, since setData, getItemCount and
     * onBindViewHolder all read it.
     */
    public FeedUsersAdapter(ArrayList<FeedUsers> usersList, FeedUserSelectListener itemClickListener, UserEntity currentUser) {
        this.users = usersList;
        this.itemClickListener = itemClickListener;
        this.currentUser = currentUser;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the trailing null
        // means no DataBindingComponent is supplied.
        ProfileBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_users,
                parent,
                false,
                null
        );
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // The nested user field of this entry may be null; each field below then falls back to
        // empty text, zero, or a hidden view.
        FeedUsers user = users.get(position);
        FeedUserSelectListener listener = itemClickListener;

        // It is taken from a view of this row, so strings resolve with that view's resources.
        Context context = holder.binding.labelTwo.getContext();

        // The same username fills both labels. tvProfileChar is the text fallback shown in the
        // avatar's place when there is no picture.
        holder.binding.labelTwo.setText(
                user.user != null && user.user.getUsername() != null ? user.user.getUsername() : ""
        );
        holder.binding.tvProfileChar.setText(
                user.user != null && user.user.getUsername() != null ? user.user.getUsername() : ""
        );
        // A missing shared-asset count is passed to formatCount as null here, while the follower
        // and like counts below default to 0.
        holder.binding.viewActiveUses.setText(
                AppHelpers.formatCount(
                        user.user != null ? user.user.getTotalSharedAssetsCount() : null,
                        false
                )
        );
        // The singular string is used only when the count is exactly 1, so a missing count or 0
        // reads as the plural. For example, 0 gives posts, 1 gives post and 2 gives posts.
        holder.binding.viewForks.setText((context == null ? null :
                ((user.user != null && user.user.getTotalSharedAssetsCount() != null && user.user.getTotalSharedAssetsCount() == 1L) ?
                        context.getString(R.string.post) : context.getString(R.string.posts)))
        );


        // The avatar image and the text fallback swap visibility. The hidden one is set INVISIBLE,
        // so it still takes up its space in the layout.
        if (user.user != null && user.user.getProfilePictureUrls() != null) {
            ViewExtensionsKt.showView(holder.binding.ivProfile);
            holder.binding.tvProfileChar.setVisibility(View.INVISIBLE);

            // When the small URL is missing, an empty string is loaded instead.
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result in Glide's
            // disk cache.
            Glide.with(holder.binding.ivProfile.getContext())
                    .load(user.user != null && user.user.getProfilePictureUrls() != null && user.user.getProfilePictureUrls().getSmall() != null ? user.user.getProfilePictureUrls().getSmall() : "")
                    .placeholder(R.drawable.ic_avatar_lg)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(holder.binding.ivProfile);

        } else {
            // Without this, a recycled row could keep showing the previous user's avatar.
            holder.binding.ivProfile.setVisibility(View.INVISIBLE);
            ViewExtensionsKt.showView(holder.binding.tvProfileChar);
        }

        if (user.user != null) {
            // A badge counts as present only when the cosmetic value is non-null and non-empty.
            // The two badge views are always shown or hidden together.
            boolean isBadgeEmptyOrNull = user.user.getCosmetic() == null || user.user.getCosmetic().isEmpty();

            if (isBadgeEmptyOrNull) {
                ViewExtensionsKt.hideView(holder.binding.ivProfileBadge);
                ViewExtensionsKt.hideView(holder.binding.ivBadgeStar);
            } else {
                ViewExtensionsKt.showView(holder.binding.ivProfileBadge);
                ViewExtensionsKt.showView(holder.binding.ivBadgeStar);
            }
        } else {
            // With no user there is no cosmetic to check, so both badge views are hidden.
            ViewExtensionsKt.hideView(holder.binding.ivProfileBadge);
            ViewExtensionsKt.hideView(holder.binding.ivBadgeStar);
        }

        // The follower count and the like count both default to 0 when either the user or the
        // count is missing.
        holder.binding.tvFollowersCount.setText(
                AppHelpers.formatCount(
                        user.user != null && user.user.getTotalFollowers() != null ? user.user.getTotalFollowers() : 0L,
                        false
                )
        );
        holder.binding.bodyText.setText(
                AppHelpers.formatCount(
                        user.user != null && user.user.getTotalLikesCount() != null ? user.user.getTotalLikesCount() : 0,
                        false
                )
        );

        // Tier 2 and tier 1 each set their own text, background and leading icon. Any other value,
        // including null, hides the label. Each shown branch sets all three, so nothing carries
        // over from a recycled row.
        Integer tierLevel = user.user != null ? user.user.getTierLevel() : null;
        if (tierLevel != null && tierLevel == 2) {
            ViewExtensionsKt.showView(holder.binding.tvTierLevel);
            holder.binding.tvTierLevel.setText(holder.binding.getRoot().getContext().getString(R.string.pro));
            // The pro badge background follows the current user's upgrade button type
            UpgradeButtonType upgradeButtonType = currentUser != null ? AppHelpers.getUpgradeButtonType(currentUser) : null;
            int tierBackground;
            // The yellow shape is used when there is no current user or no button type, and the
            // switch's default covers any further type.
            if (upgradeButtonType == null) {
                tierBackground = R.drawable.shape_rounded_rect_yellow;
            } else {
                // Only the background changes with the button type; the pro text and crown icon
                // stay the same in every case.
                tierBackground = switch (upgradeButtonType) {
                    case TYPE_ONE -> R.drawable.shape_rounded_gradient_pink;
                    case TYPE_TWO -> R.drawable.shape_rounded_gradient_blue;
                    case TYPE_THREE -> R.drawable.shape_rounded_gradient_mix;
                    default -> R.drawable.shape_rounded_rect_yellow;
                };
            }
            holder.binding.tvTierLevel.setBackground(
                    ContextCompat.getDrawable(
                            holder.binding.getRoot().getContext(),
                            tierBackground
                    )
            );
            // The relative variant puts the crown at the start edge, which follows the layout
            // direction. The zeros clear the top, end and bottom drawables.
            holder.binding.tvTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_crown_pro, 0, 0, 0);
        } else if (tierLevel != null && tierLevel == 1) {
            ViewExtensionsKt.showView(holder.binding.tvTierLevel);
            // Starter uses a fixed pink background that does not depend on the current user.
            holder.binding.tvTierLevel.setText(holder.binding.getRoot().getContext().getString(R.string.starter));
            holder.binding.tvTierLevel.setBackground(
                    ContextCompat.getDrawable(
                            holder.binding.getRoot().getContext(),
                            R.drawable.shape_rounded_rect_pink
                    )
            );
            holder.binding.tvTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rocket_starter, 0, 0, 0);
        } else {
            ViewExtensionsKt.hideView(holder.binding.tvTierLevel);
        }

        // Only a positive total shows the experience row. A null value or 0 hides it, and 250
        // shows it formatted into the total_experience_points string.
        long experiencePoints = user.user != null && user.user.getExperiencePoints() != null ? user.user.getExperiencePoints() : 0;

        if (experiencePoints > 0) {
            holder.binding.headerInclude.textView.setText(context.getString(R.string.total_experience_points, user.user != null && user.user.getExperiencePoints() != null ? user.user.getExperiencePoints() : 0));
            LinearLayout llXpBinding = holder.binding.headerInclude.container;
            ViewExtensionsKt.showView(llXpBinding);
        } else {
            ViewExtensionsKt.hideView(holder.binding.headerInclude.container);
        }

        // The entry's prompts drive the preview strip. A null or empty list hides the whole
        // container.
        ArrayList<PromptEntity> mediaList = user.prompts;

        if (mediaList == null || mediaList.isEmpty()) {
            ViewExtensionsKt.hideView(holder.binding.imageContainer);
        } else {
            ViewExtensionsKt.showView(holder.binding.imageContainer);
            // The list size picks how many of the three slots show: 1 shows the first, 2 shows the
            // first two, and the default branch handles three or more. Prompts after the third are
            // never read.
            switch (mediaList.size()) {
                case 1 -> {
                    ViewExtensionsKt.showView(holder.binding.ivFirstImage);

                    ViewExtensionsKt.hideView(holder.binding.ivSecondImage);
                    ViewExtensionsKt.hideView(holder.binding.ivThirdImage);

                    PromptEntity firstMedia = mediaList.get(0);

                    // A prompt counts as having media if it has at least one image or at least one
                    // video.
                    if ((firstMedia.getImages() != null && !firstMedia.getImages().isEmpty()) || (firstMedia.getVideos() != null && !firstMedia.getVideos().isEmpty())) {
                        String firstImageUrl = "";
                        String firstShareId = "";
                        // Images take priority over videos. The first image's URL and share id are
                        // used when any image exists; otherwise the first video's thumbnail and
                        // share id are used.
                        if ((firstMedia.getImages() == null) || (firstMedia.getImages().isEmpty())) {
                            firstImageUrl = firstMedia.getVideos() != null && firstMedia.getVideos().get(0) != null && firstMedia.getVideos().get(0).getThumbnailUrl() != null ? firstMedia.getVideos().get(0).getThumbnailUrl() : "";
                            firstShareId = firstMedia.getVideos() != null && firstMedia.getVideos().get(0) != null && firstMedia.getVideos().get(0).getShare() != null && firstMedia.getVideos().get(0).getShare().shareIdStr != null ? firstMedia.getVideos().get(0).getShare().shareIdStr : "";
                        } else {
                            firstImageUrl = firstMedia.getImages().get(0).getImageUrl();
                            firstShareId = firstMedia.getImages().get(0).getShare() != null && firstMedia.getImages().get(0).getShare().shareIdStr != null ? firstMedia.getImages().get(0).getShare().shareIdStr : "";
                        }

                        // The share id travels on the view as its tag. bindImage then passes that
                        // same view to the click handler it attaches.
                        holder.binding.ivFirstImage.setTag(firstShareId);

                        bindImage(this, holder.binding.ivFirstImage, firstImageUrl, user);
                    } else {
                        // Cancels any pending or shown Glide load and removes the tag and click
                        // handler, so a recycled view keeps neither the old preview nor its taps.
                        Glide.with(holder.binding.ivFirstImage.getContext()).clear(holder.binding.ivFirstImage);
                        holder.binding.ivFirstImage.setTag(null);
                        holder.binding.ivFirstImage.setOnClickListener(null);
                    }
                }
                case 2 -> {
                    ViewExtensionsKt.showView(holder.binding.ivFirstImage);
                    ViewExtensionsKt.showView(holder.binding.ivSecondImage);
                    ViewExtensionsKt.hideView(holder.binding.ivThirdImage);

                    PromptEntity firstMedia = mediaList.get(0);
                    PromptEntity secondMedia = mediaList.get(1);

                    // In the two-prompt case, only the first prompt's media decides whether any
                    // image is bound. When it passes, the second slot is filled from the second
                    // prompt's first image or first video.
                    if ((firstMedia.getImages() != null && !firstMedia.getImages().isEmpty()) || (firstMedia.getVideos() != null && !firstMedia.getVideos().isEmpty())) {
                        String firstImageUrl = "";
                        String firstShareId = "";
                        if ((firstMedia.getImages() == null) || (firstMedia.getImages().isEmpty())) {
                            firstImageUrl = firstMedia.getVideos() != null && firstMedia.getVideos().get(0) != null && firstMedia.getVideos().get(0).getThumbnailUrl() != null ? firstMedia.getVideos().get(0).getThumbnailUrl() : "";
                            firstShareId = firstMedia.getVideos() != null && firstMedia.getVideos().get(0) != null && firstMedia.getVideos().get(0).getShare() != null && firstMedia.getVideos().get(0).getShare().shareIdStr != null ? firstMedia.getVideos().get(0).getShare().shareIdStr : "";
                        } else {
                            firstImageUrl = firstMedia.getImages().get(0).getImageUrl();
                            firstShareId = firstMedia.getImages().get(0).getShare() != null && firstMedia.getImages().get(0).getShare().shareIdStr != null ? firstMedia.getImages().get(0).getShare().shareIdStr : "";
                        }
                        String secondImageUrl = "";
                        String secondShareId = "";
                        // The second slot follows the same image-before-video rule as the first.
                        if ((secondMedia.getImages() == null) || secondMedia.getImages().isEmpty()) {
                            secondImageUrl = String.valueOf(secondMedia.getVideos() != null && !secondMedia.getVideos().isEmpty() && secondMedia.getVideos().get(0) != null ? secondMedia.getVideos().get(0).getThumbnailUrl() : null);
                            secondShareId = secondMedia.getVideos() != null && !secondMedia.getVideos().isEmpty() && secondMedia.getVideos().get(0) != null && secondMedia.getVideos().get(0).getShare() != null && secondMedia.getVideos().get(0).getShare().shareIdStr != null ? secondMedia.getVideos().get(0).getShare().shareIdStr : "";
                        } else {
                            secondImageUrl = secondMedia.getImages().get(0).getImageUrl();
                            secondShareId = secondMedia.getImages().get(0).getShare() != null && secondMedia.getImages().get(0).getShare().shareIdStr != null ? secondMedia.getImages().get(0).getShare().shareIdStr : "";
                        }

                        holder.binding.ivFirstImage.setTag(firstShareId);
                        holder.binding.ivSecondImage.setTag(secondShareId);

                        bindImage(this, holder.binding.ivFirstImage, firstImageUrl, user);
                        bindImage(this, holder.binding.ivSecondImage, secondImageUrl, user);

                    }
                }
                default -> {
                    // This is always true here, because sizes 0, 1 and 2 were handled before this
                    // branch is reached.
                    if (mediaList.size() > 2) {

                        ViewExtensionsKt.showView(holder.binding.ivFirstImage);
                        ViewExtensionsKt.showView(holder.binding.ivSecondImage);
                        ViewExtensionsKt.showView(holder.binding.ivThirdImage);

                        PromptEntity firstMedia = mediaList.get(0);
                        PromptEntity secondMedia = mediaList.get(1);
                        PromptEntity thirdMedia = mediaList.get(2);

                        // The same rule as the two-prompt case applies. The first prompt gates the
                        // block, and all three slots are filled from their own prompt's first
                        // image or first video.
                        if ((firstMedia.getImages() != null && !firstMedia.getImages().isEmpty()) || (firstMedia.getVideos() != null && !firstMedia.getVideos().isEmpty())) {
                            String firstImageUrl = "";
                            String firstShareId = "";
                            if ((firstMedia.getImages() == null) || (firstMedia.getImages().isEmpty())) {
                                firstImageUrl = firstMedia.getVideos() != null && firstMedia.getVideos().get(0) != null && firstMedia.getVideos().get(0).getThumbnailUrl() != null ? firstMedia.getVideos().get(0).getThumbnailUrl() : "";
                                firstShareId = firstMedia.getVideos() != null && firstMedia.getVideos().get(0) != null && firstMedia.getVideos().get(0).getShare() != null && firstMedia.getVideos().get(0).getShare().shareIdStr != null ? firstMedia.getVideos().get(0).getShare().shareIdStr : "";
                            } else {
                                firstImageUrl = firstMedia.getImages().get(0).getImageUrl();
                                firstShareId = firstMedia.getImages().get(0).getShare() != null && firstMedia.getImages().get(0).getShare().shareIdStr != null ? firstMedia.getImages().get(0).getShare().shareIdStr : "";
                            }
                            String secondImageUrl = "";
                            String secondShareId = "";
                            if ((secondMedia.getImages() == null) || secondMedia.getImages().isEmpty()) {
                                secondImageUrl = secondMedia.getVideos() != null && !secondMedia.getVideos().isEmpty() && secondMedia.getVideos().get(0) != null && secondMedia.getVideos().get(0).getThumbnailUrl() != null ? secondMedia.getVideos().get(0).getThumbnailUrl() : "";
                                secondShareId = secondMedia.getVideos() != null && !secondMedia.getVideos().isEmpty() && secondMedia.getVideos().get(0) != null && secondMedia.getVideos().get(0).getShare() != null && secondMedia.getVideos().get(0).getShare().shareIdStr != null ? secondMedia.getVideos().get(0).getShare().shareIdStr : "";
                            } else {
                                secondImageUrl = secondMedia.getImages().get(0).getImageUrl();
                                secondShareId = secondMedia.getImages().get(0).getShare() != null && secondMedia.getImages().get(0).getShare().shareIdStr != null ? secondMedia.getImages().get(0).getShare().shareIdStr : "";
                            }
                            String thirdImageUrl = "";
                            String thirdShareId = "";
                            if ((thirdMedia.getImages() == null) || (thirdMedia.getImages().isEmpty())) {
                                thirdImageUrl = thirdMedia.getVideos() != null && !thirdMedia.getVideos().isEmpty() && thirdMedia.getVideos().get(0) != null && thirdMedia.getVideos().get(0).getThumbnailUrl() != null ? thirdMedia.getVideos().get(0).getThumbnailUrl() : "";
                                thirdShareId = thirdMedia.getVideos() != null && !thirdMedia.getVideos().isEmpty() && thirdMedia.getVideos().get(0) != null && thirdMedia.getVideos().get(0).getShare() != null && thirdMedia.getVideos().get(0).getShare().shareIdStr != null ? thirdMedia.getVideos().get(0).getShare().shareIdStr : "";
                            } else {
                                thirdImageUrl = thirdMedia.getImages().get(0).getImageUrl();
                                thirdShareId = thirdMedia.getImages().get(0).getShare() != null && thirdMedia.getImages().get(0).getShare().shareIdStr != null ? thirdMedia.getImages().get(0).getShare().shareIdStr : "";
                            }

                            // All three tags are set before the loads start, so each slot's click
                            // handler is attached to a view that already carries its share id.
                            holder.binding.ivFirstImage.setTag(firstShareId);
                            holder.binding.ivSecondImage.setTag(secondShareId);
                            holder.binding.ivThirdImage.setTag(thirdShareId);

                            bindImage(this, holder.binding.ivFirstImage, firstImageUrl, user);
                            bindImage(this, holder.binding.ivSecondImage, secondImageUrl, user);
                            bindImage(this, holder.binding.ivThirdImage, thirdImageUrl, user);

                        }
                    }
                }
            }
        }

        // Both listeners read the holder's adapter position at tap time, not the bound position,
        // so the index stays right after rows move. The codes 8 and 20 let the listener tell a
        // card tap from a follow tap.
        holder.binding.getRoot().setOnClickListener(view -> listener.onUserSelected(holder.getBindingAdapterPosition(), user, 8, null));
        holder.binding.tvFollow.setOnClickListener(view -> listener.onUserSelected(holder.getBindingAdapterPosition(), user, 20, null));

        // Only an explicit TRUE counts as followed; null or false shows the follow state.
        boolean isFollowed = user.user != null && Boolean.TRUE.equals(user.user.getFollowedByUser());
        if (isFollowed) {
            holder.binding.tvFollow.setText(ContextCompat.getString(holder.binding.tvFollow.getContext(), (R.string.following_capitalized)));
            // The selected flag is switched together with the text and colour, so both states
            // fully replace what a recycled row showed.
            holder.binding.tvFollow.setSelected(true);
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(holder.binding.tvFollow.getContext(), R.color.colorPrimary));
        } else {
            holder.binding.tvFollow.setText(ContextCompat.getString(holder.binding.tvFollow.getContext(), (R.string.follow)));
            holder.binding.tvFollow.setSelected(false);
            holder.binding.tvFollow.setTextColor(ContextCompat.getColor(holder.binding.tvFollow.getContext(), R.color.white));
        }

        // This clips the preview images to the outline of the container's background, so they
        // follow that background's shape.
        holder.binding.imageContainer.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        holder.binding.imageContainer.setClipToOutline(true);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its size must match what was last announced with a
        // notify call.
        return users.size();
    }

    /**
     * This is static, so the adapter is passed in for the click handler. It starts a Glide load
     * into the view and replaces the view's click listener on every call.
     */
    public static void bindImage(FeedUsersAdapter adapter, AppCompatImageView imageView, String imageUrl, FeedUsers data) {
        RequestBuilder<Drawable> request = (RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
        // The 500 ms cross-fade runs when the loaded image replaces the placeholder.
        // thumbnail(0.1f) also loads a copy at a tenth of the target size to show first.
        request.transition(DrawableTransitionOptions.withCrossFade(500));
        request.thumbnail(0.1f);
        request.into(imageView);


        // A new ClickDispatcher is created on each bind, carrying the adapter, the entry, the view
        // itself and the code 16.
        imageView.setOnClickListener(new ClickDispatcher(adapter, data, imageView, 16));
    }

    /**
     * This is a non-static inner class, so each holder also keeps a reference to the adapter that
     * created it. The binding gives typed access to the row's views.
     */
    public final class UserViewHolder extends RecyclerView.ViewHolder {

        public final ProfileBinding binding;

        public UserViewHolder(@NonNull ProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
