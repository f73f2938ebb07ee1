/*
 * Binds a list of shared posts to a RecyclerView. Each row shows the poster's avatar, name and
 * tier badge, an image or video preview, a caption or quoted prompt, like and comment counts, up
 * to two comments, and a panel about the post this one was remixed from. The adapter keeps the
 * list it was given and reads it in getItemCount, getItemViewType and onBindViewHolder;
 * replaceItems swaps its contents and rebinds everything. onAttachedToRecyclerView must run before
 * any video row is bound, because the first video bind schedules autoplay on the stored
 * CustomVideoPlayerRecyclerView. Taps go out through small listener objects built at bind time;
 * most get the shared SharePostListener and the item, some also the row position, holder or this
 * adapter.
 */
package com.quanevan.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SharePostListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quanevan.R;
import com.quanevan.base.FEATURE_FLAGS;
import com.quanevan.models.GenerationType;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.models.prompt.SubFeatureInfo;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.CustomVideoPlayerRecyclerView;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.manager.AnnouncementManager;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;

import app.billing.listeners.ActionClickListener;
import app.billing.listeners.BindingClickListener;
import app.billing.listeners.ClickDispatcher;
import app.databinding.CreationCaptionBaseBinding;
import app.databinding.FeedLayoutBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.SubFeatureBinding;
import app.textview.AppHelpers;
import app.ui.adapters.ClickableLinkSpan;
import app.ui.adapters.CommentsAdapter;
import app.ui.adapters.MultiClickListener2;
import app.ui.adapters.SharePostActionClickListener;
import app.ui.adapters.SharePostClickListener;
import app.ui.adapters.PostOrCommentsClickListener;
import app.ui.adapters.FeedLikeClickListener;
import app.ui.adapters.VideoVisibilityRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;

/**
 * Every row uses FeedViewHolder, and the casts in onBindViewHolder and the window callbacks depend
 * on onCreateViewHolder always returning that type. Because holders are recycled, onBindViewHolder
 * has to set each view's visibility, text and listeners on every path; otherwise a row keeps state
 * from the item it last showed.
 */
public final class SocialFeedAdapter extends RecyclerView.Adapter {
   /**
    * When true, the follow button is hidden on every row, including posts by other users. The
    * shorter constructor passes false.
    */
   public final boolean allowFollow;
   /**
    * This class only ever sets this flag to true, in the VIDEO branch of onBindViewHolder. As a
    * result, the delayed autoplay runnable is posted at most once by this class.
    */
   public boolean autoplayStarted;
   /** Whether the long captions are shown; the see-more toggle of every row flips this one flag. */
   public boolean isExpanded;
   /**
    * The viewing user, which may be null. It decides whether the follow button shows. It also
    * picks the tier badge background and the lock icon on the Remix label.
    */
   public final UserEntity currentUser;
   /**
    * This is the same list instance the caller passed in. replaceItems clears and refills it in
    * place, so the caller sees the new contents too.
    */
   public final ArrayList<SharePostDetails> feedList;
   public final GenerationType generationType;
   public final SharePostListener listener;
   /**
    * Assigned in onAttachedToRecyclerView. If a video row is bound before that, onBindViewHolder
    * throws UninitializedPropertyAccessException when it tries to post the autoplay runnable.
    */
   public CustomVideoPlayerRecyclerView recyclerView;
   /**
    * Handed unchanged to the CommentsAdapter built for every row, so the comment rows share one
    * user lookup map.
    */
   public final HashMap<String, UserEntity> usersMap;

   /**
    * Delegates to the full constructor with allowFollow false, so follow buttons appear on posts
    * by other users.
    */
   public SocialFeedAdapter(UserEntity currentUser, ArrayList<SharePostDetails> feedList, SharePostListener listener, AnnouncementManager announcementManager, HashMap<String, UserEntity> usersMap) {
      this(currentUser, feedList, listener, announcementManager, usersMap, false);
   }

   /**
    * feedList, announcementManager and usersMap must be non-null, or checkNotNullParameter throws.
    * currentUser and listener may be null, and the bind code checks the viewer for null before
    * each use. The generation type is read once from the manager here and kept in a field. It
    * later decides whether the Remix label is enabled and locked.
    */
   public SocialFeedAdapter(UserEntity currentUser, ArrayList<SharePostDetails> feedList, SharePostListener listener, AnnouncementManager announcementManager, HashMap<String, UserEntity> usersMap, boolean allowFollow) {
      super();
      Intrinsics.checkNotNullParameter(feedList, "feedList");
      Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
      Intrinsics.checkNotNullParameter(usersMap, "usersMap");
      this.currentUser = currentUser;
      this.feedList = feedList;
      this.listener = listener;
      this.usersMap = usersMap;
      this.allowFollow = allowFollow;
      this.generationType = announcementManager.getGenerationType();
   }

   // Makes every #hashtag in the text clickable.
   public final SpannableString highlightHashtags(AppCompatTextView targetTextView, String text) {
      SpannableString styledText = new SpannableString(text);
      kotlin.sequences.Sequence<kotlin.text.MatchResult> matchSequence = new Regex("#\\w+").findAll(text, 0);
      java.util.Iterator<kotlin.text.MatchResult> matchIterator = matchSequence.iterator();

      while (matchIterator.hasNext()) {
         kotlin.text.MatchResult match = matchIterator.next();
         int start = match.getRange().getFirst();
         // Kotlin ranges include their last index, while setSpan takes an exclusive end, hence the
         // plus one.
         int end = match.getRange().getLast() + 1;
         String fullTag = match.getValue();
         ClickableLinkSpan span = new ClickableLinkSpan(this, fullTag, targetTextView);
         // This bounds check keeps setSpan from throwing IndexOutOfBoundsException. Spans outside
         // the string's length are skipped instead.
         if (start >= 0 && end <= styledText.length()) {
            // INCLUSIVE_INCLUSIVE lets the span grow if text is later inserted at either edge.
            // This method never edits the string after creating it.
            styledText.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
         }
      }
      return styledText;
   }

   /**
    * The list is cleared and then refilled, and notifyDataSetChanged tells RecyclerView to rebind
    * every visible row. It sends no per-item insert or remove events.
    */
   public final void replaceItems(List<SharePostDetails> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      feedList.clear();
      feedList.addAll(list);
      this.notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      return feedList.size();
   }

   // 1 for posts that carry videos, 0 otherwise.
   @Override
   public final int getItemViewType(int position) {
      PromptEntity promptEntity = this.feedList.get(position).getPrompt();
      Collection<VideoEntity> videos;
      if (promptEntity != null) {
         videos = promptEntity.getVideos();
      } else {
         videos = null;
      }
      return (videos != null && !videos.isEmpty() ? 0 : 1) ^ 1;
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // The cast requires the host to be a CustomVideoPlayerRecyclerView; any other RecyclerView
      // throws ClassCastException here. The stored reference is what the first video bind posts
      // its delayed autoplay runnable on.
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onAttachedToRecyclerView(recyclerView);
      Log.d("AttachedToRecyclerView", "true");
      this.recyclerView = (CustomVideoPlayerRecyclerView) recyclerView;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because every holder comes from onCreateViewHolder. Binding runs from top
      // to bottom: avatar and badges, then name, follow, caption, media and autoplay, counts,
      // comments, tier, listeners, Remix and finally the remix panel.
      FeedViewHolder feedHolder = (FeedViewHolder) holder;
      Intrinsics.checkNotNullParameter(feedHolder, "holder");
      UserEntity viewerUser = currentUser;
      SharePostDetails itemData = this.feedList.get(position);
      Intrinsics.checkNotNullExpressionValue(itemData, "feedList[position]");
      SharePostListener feedListener = listener;
      UserEntity userEntity = itemData.getUser();
      // This branch only checks that the picture URL set exists. The small URL inside it can still
      // be null, and is then replaced by an empty string below.
      ProfilePictureUrls pictureUrls = userEntity != null ? userEntity.getProfilePictureUrls() : null;
      String creatorAvatarUrl = "";
      if (pictureUrls != null) {
         ShapeableImageView avatarView = feedHolder.binding.ivProfileChar;
         Intrinsics.checkNotNullExpressionValue(avatarView, "binding.ivProfileChar");
         ViewExtensionsKt.showView(avatarView);
         View profileCharView = feedHolder.binding.tvProfileChar;
         Intrinsics.checkNotNullExpressionValue(profileCharView, "binding.tvProfileChar");
         // INVISIBLE, unlike a gone state, keeps the letter view's space in the layout while the
         // image view is shown.
         profileCharView.setVisibility(View.INVISIBLE);
         RequestManager requestManager = Glide.with(feedHolder.binding.ivProfileChar.getContext());
         UserEntity owner = itemData.getUser();
         ProfilePictureUrls ownerUrls;
         String smallUrl;
         if (owner == null || (ownerUrls = owner.getProfilePictureUrls()) == null
               || (smallUrl = ownerUrls.getSmall()) == null) {
            smallUrl = "";
         }
         // DiskCacheStrategy.ALL caches both the source data and the decoded result. A 500 ms
         // cross-fade and a thumbnail request at 10% of the target size are added, and into() then
         // starts the load into the avatar view.
         RequestBuilder<Drawable> avatarRequest = requestManager.load(smallUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
         avatarRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
         avatarRequest.into(feedHolder.binding.ivProfileChar);
      } else {
         View avatarView = feedHolder.binding.ivProfileChar;
         Intrinsics.checkNotNullExpressionValue(avatarView, "binding.ivProfileChar");
         // With no picture URLs, the image view is hidden and the letter view is shown. That
         // view's text is set to the display name further down.
         avatarView.setVisibility(View.INVISIBLE);
         AppCompatTextView profileCharView = feedHolder.binding.tvProfileChar;
         Intrinsics.checkNotNullExpressionValue(profileCharView, "binding.tvProfileChar");
         ViewExtensionsKt.showView(profileCharView);
      }

      // The badges are only touched when the post has a user. The badge and star are shown when
      // the user's cosmetic collection has at least one entry, and hidden when it is null or
      // empty.
      UserEntity cosmeticUser = itemData.getUser();
      if (cosmeticUser != null) {
         Collection<?> cosmetic = cosmeticUser.getCosmetic();
         int noCosmetics;
         if (cosmetic != null && !cosmetic.isEmpty()) {
            noCosmetics = 0;
         } else {
            noCosmetics = 1;
         }

         if (noCosmetics != 0) {
            AppCompatImageView badgeView = feedHolder.binding.ivProfileBadge;
            Intrinsics.checkNotNullExpressionValue(badgeView, "binding.ivProfileBadge");
            ViewExtensionsKt.hideView(badgeView);
            AppCompatImageView badgeStarView = feedHolder.binding.ivBadgeStar;
            Intrinsics.checkNotNullExpressionValue(badgeStarView, "binding.ivBadgeStar");
            ViewExtensionsKt.hideView(badgeStarView);
         } else {
            AppCompatImageView badgeView = feedHolder.binding.ivProfileBadge;
            Intrinsics.checkNotNullExpressionValue(badgeView, "binding.ivProfileBadge");
            ViewExtensionsKt.showView(badgeView);
            AppCompatImageView badgeStarView = feedHolder.binding.ivBadgeStar;
            Intrinsics.checkNotNullExpressionValue(badgeStarView, "binding.ivBadgeStar");
            ViewExtensionsKt.showView(badgeStarView);
         }
      }

      // Every item must carry a prompt. A null prompt makes Intrinsics.checkNotNull throw
      // NullPointerException here, before any prompt field is read.
      Intrinsics.checkNotNull(itemData.getPrompt());
      // Stores the holder as the row view's tag, so code that holds only the view can get back to
      // this holder.
      feedHolder.itemView.setTag(feedHolder);
      PromptEntity itemPrompt = itemData.getPrompt();
      UserEntity postOwner = itemData.getUser();
      // The name falls back in this order: the username; then "first last" when both names are
      // non-empty; then the first name alone; then "Guest". A non-null empty username is kept as
      // it is. For example, with a null username, first name "Ana" and null last name, the result
      // is "Ana". With an empty first name, it is "Guest".
      String displayName;
      if (postOwner == null || (displayName = postOwner.getUsername()) == null) {
         UserEntity firstNameOwner = itemData.getUser();
         String firstName = firstNameOwner != null ? firstNameOwner.getFirstName() : null;
         boolean hasFullName = false;
         if (firstName != null && firstName.length() != 0) {
            UserEntity lastNameOwner = itemData.getUser();
            String lastName = lastNameOwner != null ? lastNameOwner.getLastName() : null;
            hasFullName = lastName != null && lastName.length() != 0;
         }

         if (hasFullName) {
            StringBuilder nameBuilder = new StringBuilder();
            UserEntity firstOwner = itemData.getUser();
            StringBuilder firstPart = nameBuilder.append(firstOwner != null ? firstOwner.getFirstName() : null).append(' ');
            UserEntity lastOwner = itemData.getUser();
            displayName = firstPart.append(lastOwner != null ? lastOwner.getLastName() : null).toString();
         } else {
            UserEntity fallbackOwner = itemData.getUser();
            String fallbackFirstName = fallbackOwner != null ? fallbackOwner.getFirstName() : null;
            if (fallbackFirstName != null && fallbackFirstName.length() != 0) {
               UserEntity nameOwner = itemData.getUser();
               if (nameOwner != null) {
                  displayName = nameOwner.getFirstName();
               } else {
                  displayName = null;
               }
            } else {
               displayName = "Guest";
            }
         }
      }

      // The same name feeds both the fallback avatar letter view and the row's name view.
      feedHolder.binding.tvProfileChar.setText(displayName);
      // tagsText is the row's name view (tvUserName); usernameText is its Remix label (iv_remix).
      feedHolder.binding.tagsText.setText(displayName);
      FEATURE_FLAGS.INSTANCE.getClass();
      // The XP line is filled and its container shown only while the debug-logging flag is set.
      // The flag is read as a static field of FEATURE_FLAGS.
      if (FEATURE_FLAGS.isDebugLogging) {
         TextView xpText = feedHolder.binding.linearTextBinding.textView;
         StringBuilder xpBuilder = new StringBuilder();
         UserEntity xpOwner = itemData.getUser();
         Long experiencePoints;
         long experience;
         // A missing user or a null XP value is shown as "0 XP".
         if (xpOwner != null && (experiencePoints = xpOwner.getExperiencePoints()) != null) {
            experience = experiencePoints;
         } else {
            experience = 0L;
         }

         xpText.setText(xpBuilder.append(experience).append(" XP").toString());
         LinearLayout xpContainer = feedHolder.binding.linearTextBinding.container;
         Intrinsics.checkNotNullExpressionValue(xpContainer, "binding.linearTextBinding.container");
         ViewExtensionsKt.showView(xpContainer);
      }

      // titleText serves as the follow button in this layout.
      AppCompatTextView followButton = feedHolder.binding.titleText;
      String viewerId = viewerUser != null ? viewerUser.getUserId() : null;
      UserEntity followTarget = itemData.getUser();
      // The button shows only when the viewer's id differs from the poster's id and allowFollow is
      // false. areEqual treats two nulls as equal, so a null viewer id together with a null poster
      // id hides the button.
      if (!Intrinsics.areEqual(viewerId, followTarget != null ? followTarget.getUserId() : null) && !this.allowFollow) {
         Intrinsics.checkNotNullExpressionValue(followButton, "bind$lambda$2");
         ViewExtensionsKt.showView(followButton);
      } else {
         Intrinsics.checkNotNullExpressionValue(followButton, "bind$lambda$2");
         ViewExtensionsKt.hideView(followButton);
      }

      UserEntity followUser = itemData.getUser();
      Context followContext;
      int followTextRes;
      // Only an explicit Boolean.TRUE counts as followed and shows the "following" label. False or
      // null show the "plus follow" label.
      if (followUser != null ? Intrinsics.areEqual(followUser.getFollowedByUser(), Boolean.TRUE) : false) {
         followContext = followButton.getContext();
         followTextRes = R.string.following_capitalized;
      } else {
         followContext = followButton.getContext();
         followTextRes = R.string.plus_follow;
      }

      followButton.setText(followContext.getString(followTextRes));
      // The click handler is given the listener, the position at bind time, code 6 and the item.
      followButton.setOnClickListener(new MultiClickListener2(feedListener, position, 6, itemData));
      String itemDescription;
      // The description comes from the first image for IMAGE posts and from the first video for
      // any other media type. An empty or null list, or a null first element, gives null.
      if (itemPrompt.getMediaType() == MediaType.IMAGE) {
         List<ImageEntity> images = itemPrompt.getImages();
         if (images != null && !images.isEmpty()) {
            ImageEntity firstImage = images.get(0);
            if (firstImage != null) {
               itemDescription = firstImage.getCreationDescription();
            } else {
               itemDescription = null;
            }
         } else {
            itemDescription = null;
         }
      } else {
         List<VideoEntity> videos = itemPrompt.getVideos();
         if (videos != null && !videos.isEmpty()) {
            VideoEntity firstVideo = videos.get(0);
            if (firstVideo != null) {
               itemDescription = firstVideo.getCreationDescription();
            } else {
               itemDescription = null;
            }
         } else {
            itemDescription = null;
         }
      }

      StringBuilder quoteBuilder;
      String rootPromptText;
      String rawPromptText;
      // For magic-edited prompts, the metadata root text wins and is used without trimming. The
      // trimmed prompt text fills in only when the metadata or its root text is missing. All other
      // prompts use the trimmed prompt text.
      if (itemPrompt.isImageMagicEdited()) {
         quoteBuilder = new StringBuilder().append('"');
         PromptMetaData metaData = itemPrompt.getMetaData();
         if (metaData == null || (rootPromptText = metaData.getRootPromptText()) == null) {
            rawPromptText = itemPrompt.getPromptText();
            if (rawPromptText == null) {
               rootPromptText = null;
            } else {
               rootPromptText = StringsKt.trim(rawPromptText).toString();
            }
         }
      } else {
         quoteBuilder = new StringBuilder().append('"');
         rawPromptText = itemPrompt.getPromptText();
         if (rawPromptText == null) {
            rootPromptText = null;
         } else {
            rootPromptText = StringsKt.trim(rawPromptText).toString();
         }
      }

      // The chosen text is wrapped in double quotes. For example, "  sunset over sea " becomes the
      // quoted string "sunset over sea". StringBuilder appends a null value as the word null.
      String promptText = quoteBuilder.append(rootPromptText).append('"').toString();
      // 0 means a non-empty description exists. That selects the caption layout; otherwise the
      // quoted prompt is shown.
      int noDescription = itemDescription != null && itemDescription.length() != 0 ? 0 : 1;
      FeedLayoutBinding feedBinding = feedHolder.binding;
      if (noDescription == 0) {
         AppCompatTextView smallDescView = feedBinding.tvFeedSmallDesc;
         Intrinsics.checkNotNullExpressionValue(smallDescView, "binding.tvFeedSmallDesc");
         ViewExtensionsKt.hideView(smallDescView);
         AppCompatTextView longDescView = feedHolder.binding.tvFeedLongDesc;
         Intrinsics.checkNotNullExpressionValue(longDescView, "binding.tvFeedLongDesc");
         ViewExtensionsKt.hideView(longDescView);
         // Caption path: the two plain description views are hidden, and the caption layout
         // carries the description text instead.
         View captionRoot = feedHolder.binding.controlsBinding.getRoot();
         Intrinsics.checkNotNullExpressionValue(captionRoot, "binding.layoutCreationCaptionPublished.root");
         ViewExtensionsKt.showView(captionRoot);
         CreationCaptionBaseBinding captionBinding = feedHolder.binding.controlsBinding;
         // The short caption uses PostOrCommentsClickListener with code 0, and the long caption
         // uses SharePostActionClickListener with code 0. The see-more handler gets this adapter
         // and the caption binding, not the listener.
         captionBinding.tvCreationCaption.setOnClickListener(new PostOrCommentsClickListener(feedListener, itemData, 0));
         captionBinding.tvCreationCaptionLong.setOnClickListener(new SharePostActionClickListener(feedListener, itemData, 0));
         captionBinding.tvSeeMore.setOnClickListener(new ClickDispatcher(4, this, captionBinding));
         AppCompatTextView captionText = captionBinding.tvCreationCaption;
         Intrinsics.checkNotNullExpressionValue(captionText, "this.tvCreationCaption");
         AppCompatTextView captionLongText = captionBinding.tvCreationCaptionLong;
         Intrinsics.checkNotNullExpressionValue(captionLongText, "this.tvCreationCaptionLong");
         AppCompatTextView seeMoreText = captionBinding.tvSeeMore;
         Intrinsics.checkNotNullExpressionValue(seeMoreText, "this.tvSeeMore");
         // itemDescription is non-empty on this path, so both highlightHashtags calls receive real
         // text and build their own spans for their own views.
         captionText.setText(this.highlightHashtags(captionText, itemDescription));
         captionText.setMovementMethod(LinkMovementMethod.getInstance());
         captionLongText.setText(this.highlightHashtags(captionLongText, itemDescription));
         captionLongText.setMovementMethod(LinkMovementMethod.getInstance());
         // The check is posted so it runs after the view has been laid out. Before layout,
         // getLineCount has no layout to count and reports zero.
         captionText.post(() -> {
            // More than two lines show the short caption with "see more"; otherwise only the full
            // caption shows.
            if (captionText.getLineCount() > 2) {
               ViewExtensionsKt.showView(seeMoreText);
               ViewExtensionsKt.showView(captionText);
               ViewExtensionsKt.makeInvisible(captionLongText);
            } else {
               ViewExtensionsKt.hideView(seeMoreText);
               ViewExtensionsKt.hideView(captionText);
               ViewExtensionsKt.showView(captionLongText);
            }
         });
      } else {
         // Prompt path: this branch runs when there is no description. The caption layout is
         // hidden, and the quoted prompt goes to the plain description views.
         View captionRoot = feedBinding.controlsBinding.getRoot();
         Intrinsics.checkNotNullExpressionValue(captionRoot, "binding.layoutCreationCaptionPublished.root");
         ViewExtensionsKt.hideView(captionRoot);
         if (itemDescription == null || itemDescription.length() == 0) {
            AppCompatTextView smallDescView = feedHolder.binding.tvFeedSmallDesc;
            Intrinsics.checkNotNullExpressionValue(smallDescView, "binding.tvFeedSmallDesc");
            AppCompatTextView longDescView = feedHolder.binding.tvFeedLongDesc;
            Intrinsics.checkNotNullExpressionValue(longDescView, "binding.tvFeedLongDesc");
            // bindTruncatedText receives the quoted prompt, the small and long description views
            // and true. The share action object carries the listener and the item.
            AppHelpers.bindTruncatedText(promptText, smallDescView, longDescView, true, new SocialFeedExploreShareAction(feedListener, itemData));
            AppCompatTextView shownDescView = feedHolder.binding.tvFeedSmallDesc;
            Intrinsics.checkNotNullExpressionValue(shownDescView, "binding.tvFeedSmallDesc");
            ViewExtensionsKt.showView(shownDescView);
         }
      }

      String thumbnailUrl;
      // VIDEO posts use the first video's thumbnail. Other posts pick the first image whose
      // package number equals the prompt's jpeg index. For example, index 2 with images numbered
      // 1, 2 and 3 picks the second. No match, or a null list, leaves the URL null.
      if (itemPrompt.getMediaType() == MediaType.VIDEO) {
         List<VideoEntity> videos = itemPrompt.getVideos();
         if (videos != null && !videos.isEmpty()) {
            VideoEntity firstVideo = videos.get(0);
            if (firstVideo != null) {
               thumbnailUrl = firstVideo.getThumbnailUrl();
            } else {
               thumbnailUrl = null;
            }
         } else {
            thumbnailUrl = null;
         }
      } else {
         Iterable<ImageEntity> images = itemPrompt.getImages();
         ImageEntity selectedImage = null;
         if (images != null) {
            Iterator<ImageEntity> imageIterator = images.iterator();
            while (imageIterator.hasNext()) {
               ImageEntity candidate = imageIterator.next();
               if (candidate.getPackage_num() == itemPrompt.getJpegIndex()) {
                  selectedImage = candidate;
                  break;
               }
            }
         }

         if (selectedImage != null) {
            thumbnailUrl = selectedImage.getImageUrl();
         } else {
            thumbnailUrl = null;
         }
      }

      // A null media type throws NullPointerException in this switch. The next switch throws for
      // any type other than IMAGE and VIDEO, so every item must be one of those two.
      switch (itemPrompt.getMediaType()) {
         case IMAGE: {
            ConstraintLayout videoRoot = feedHolder.binding.rootVideoView;
            Intrinsics.checkNotNullExpressionValue(videoRoot, "binding.rootVideoView");
            ViewExtensionsKt.hideView(videoRoot);
            AppCompatImageView previewView = feedHolder.binding.ivFeedPreview;
            Intrinsics.checkNotNullExpressionValue(previewView, "binding.ivFeedPreview");
            ViewExtensionsKt.showView(previewView);
            AppCompatImageView previewTarget = feedHolder.binding.ivFeedPreview;
            Intrinsics.checkNotNullExpressionValue(previewTarget, "binding.ivFeedPreview");
            // For images, the preview view shows the picture directly and the video area is
            // hidden.
            feedHolder.loadImage(previewTarget, thumbnailUrl);
            break;
         }
         case VIDEO: {
            AppCompatImageView previewView = feedHolder.binding.ivFeedPreview;
            Intrinsics.checkNotNullExpressionValue(previewView, "binding.ivFeedPreview");
            ViewExtensionsKt.hideView(previewView);
            ConstraintLayout videoRoot = feedHolder.binding.rootVideoView;
            Intrinsics.checkNotNullExpressionValue(videoRoot, "binding.rootVideoView");
            ViewExtensionsKt.showView(videoRoot);
            AppCompatImageView placeholderView = feedHolder.binding.ivVideoPlaceHolder;
            Intrinsics.checkNotNullExpressionValue(placeholderView, "binding.ivVideoPlaceHolder");
            // For videos, only the thumbnail is loaded here, into the placeholder inside the video
            // area. The player view itself is not given a source in this method.
            feedHolder.loadImage(placeholderView, thumbnailUrl);
            // While autoplay has not started, any video row falls through. Once it has started,
            // rows other than position 0 break here, and position 0 falls through only to find the
            // inner check false.
            if (position != 0 && this.autoplayStarted) {
               break;
            }

            // Autoplay is started only once, shortly after the first video is bound.
            if (!this.autoplayStarted) {
               this.autoplayStarted = true;
               // The list is the one stored by onAttachedToRecyclerView. If the adapter was never
               // attached, this throws UninitializedPropertyAccessException.
               View videoList = this.recyclerView;
               if (videoList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                  throw null;
               }
               // The runnable is given this adapter and is posted to run one second later through
               // the list view.
               videoList.postDelayed(new VideoVisibilityRunnable(this), 1000L);
            }
            break;
         }
         default:
            break;
      }

      // Like count, liked state, comment count and shared time all come from the share of the
      // first image or video. With no share, the counts are formatted from null and the time from
      // an empty string.
      ShareEntity shareEntity;
      switch (itemPrompt.getMediaType()) {
         case IMAGE: {
            List<ImageEntity> images = itemPrompt.getImages();
            if (images != null && !images.isEmpty()) {
               ImageEntity firstImage = images.get(0);
               if (firstImage != null) {
                  shareEntity = firstImage.getShare();
                  break;
               }
            }

            shareEntity = null;
            break;
         }
         case VIDEO: {
            List<VideoEntity> videos = itemPrompt.getVideos();
            if (videos != null && !videos.isEmpty()) {
               VideoEntity firstVideo = videos.get(0);
               if (firstVideo != null) {
                  shareEntity = firstVideo.getShare();
                  break;
               }
            }

            shareEntity = null;
            break;
         }
         default:
            // This is Kotlin's exception for a when expression with no matching branch. It is
            // reached for any media type other than IMAGE and VIDEO.
            throw new NoWhenBranchMatchedException();
      }

      TextView upvotesView = feedHolder.binding.viewsText;
      // viewsText shows the like count formatted by formatCount. actionsLayout is marked selected
      // only when likedByUser is exactly TRUE; null counts as not liked.
      upvotesView.setText(AppHelpers.formatCount(shareEntity != null ? shareEntity.likesCount : null, false));
      feedHolder.binding.actionsLayout.setSelected(shareEntity != null ? Intrinsics.areEqual(shareEntity.likedByUser, Boolean.TRUE) : false);
      String commentsCount = AppHelpers.formatCount(shareEntity != null ? shareEntity.commentsCount : null, false);
      AppCompatTextView commentsCountView = feedHolder.binding.durationText;
      // The same formatted comment count fills this label and, further down, the view-all label.
      commentsCountView.setText(commentsCountView.getContext().getString(R.string.comments_count, commentsCount));
      RecyclerTitleBinding commentsBinding = feedHolder.binding.infoBinding;
      FEATURE_FLAGS.INSTANCE.getClass();
      // The comment preview block shows only when payments are enabled and the post has at least
      // one comment. A missing count is treated as 0, which hides it.
      if (FEATURE_FLAGS.isPaymentEnabled) {
         Long comments;
         long commentTotal;
         if (shareEntity != null && (comments = shareEntity.commentsCount) != null) {
            commentTotal = comments;
         } else {
            commentTotal = 0L;
         }

         if (commentTotal > 0L) {
            View commentsRoot = commentsBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(commentsRoot, "root");
            ViewExtensionsKt.showView(commentsRoot);
         } else {
            View commentsRoot = commentsBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(commentsRoot, "root");
            ViewExtensionsKt.hideView(commentsRoot);
         }
      } else {
         View commentsRoot = commentsBinding.getRoot();
         Intrinsics.checkNotNullExpressionValue(commentsRoot, "root");
         ViewExtensionsKt.hideView(commentsRoot);
      }

      AppCompatTextView viewAllComments = commentsBinding.titleView;
      Long commentsValue;
      long commentTotal;
      if (shareEntity != null && (commentsValue = shareEntity.commentsCount) != null) {
         commentTotal = commentsValue;
      } else {
         commentTotal = 0L;
      }

      Intrinsics.checkNotNullExpressionValue(viewAllComments, "bind$lambda$12$lambda$10");
      // The view-all label shows from three comments up: a count of 2 hides it and a count of 3
      // shows it. A missing count is treated as 0.
      if (commentTotal < 3L) {
         ViewExtensionsKt.hideView(viewAllComments);
      } else {
         ViewExtensionsKt.showView(viewAllComments);
      }

      viewAllComments.setText(viewAllComments.getContext().getString(R.string.view_all_comments, commentsCount));
      // Tapping view-all uses code 1, while the short caption tap uses code 0 on the same listener
      // class.
      viewAllComments.setOnClickListener(new PostOrCommentsClickListener(feedListener, itemData, 1));
      RecyclerView commentsList = commentsBinding.recyclerView;
      Collection<CommentsEntity> messages = itemData.getMessages();
      ArrayList<CommentsEntity> shortComments;
      // At most the first two comments are shown. With more than two, subList(0, 2) is copied into
      // a new list, so the inner adapter does not hold a view backed by the item's own list. With
      // one or two comments, the item's own list is passed. With none, a fresh empty list is used.
      if (messages != null && !messages.isEmpty()) {
         ArrayList<CommentsEntity> allMessages = itemData.getMessages();
         Intrinsics.checkNotNull(allMessages);
         if (allMessages.size() > 2) {
            ArrayList<CommentsEntity> messagesToCut = itemData.getMessages();
            Intrinsics.checkNotNull(messagesToCut);
            List<CommentsEntity> firstComments = messagesToCut.subList(0, 2);
            shortComments = new ArrayList<>(firstComments);
         } else {
            shortComments = itemData.getMessages();
            if (shortComments == null) {
               shortComments = new ArrayList<>();
            }
         }
      } else {
         shortComments = new ArrayList<>();
      }

      // A new CommentsAdapter is set on every bind. It shares usersMap and the listener with all
      // other rows.
      commentsList.setAdapter(new CommentsAdapter(shortComments, this.usersMap, feedListener));
      TextView timeAgoView = feedHolder.binding.commentsText;
      String createdTs;
      // A missing share or timestamp passes an empty string to timeAgo.
      if (shareEntity == null || (createdTs = shareEntity.sharedAt) == null) {
         createdTs = "";
      }

      timeAgoView.setText(AppHelpers.timeAgo(createdTs));
      Long upvotes;
      long upvoteTotal;
      if (shareEntity != null && (upvotes = shareEntity.likesCount) != null) {
         upvoteTotal = upvotes;
      } else {
         upvoteTotal = 0L;
      }

      // The like count is tappable only when there is at least one like. Otherwise the listener is
      // cleared, so a reused row does not keep the previous post's handler.
      if (upvoteTotal > 0L) {
         feedHolder.binding.viewsText.setOnClickListener(new SharePostActionClickListener(feedListener, itemData, 1));
      } else {
         feedHolder.binding.viewsText.setOnClickListener(null);
      }

      // tierIcon starts as the crown and changes only in the starter branch below. The pro branch
      // therefore always uses the crown.
      int tierIcon = R.drawable.ic_crown_pro;
      // With a viewer present, the badge is first styled as pro using the viewer's upgrade type.
      // The post owner's tier below then restyles or hides it, so the final state always depends
      // on the owner's tier.
      if (viewerUser != null) {
         AppCompatTextView viewerTierView = feedHolder.binding.tvTierLevel;
         Intrinsics.checkNotNullExpressionValue(viewerTierView, "bind$lambda$17$lambda$16");
         ViewExtensionsKt.showView(viewerTierView);
         viewerTierView.setText(feedHolder.binding.getRoot().getContext().getString(R.string.pro));
         Context tierContext = feedHolder.binding.getRoot().getContext();
         UpgradeButtonType viewerType = AppHelpers.getUpgradeButtonType(viewerUser);
         int tierBackground;
         // The three upgrade types map to pink, blue and mixed gradients. Any other type falls
         // back to the yellow rectangle.
         switch (viewerType) {
            case TYPE_ONE:
               tierBackground = R.drawable.shape_rounded_gradient_pink;
               break;
            case TYPE_TWO:
               tierBackground = R.drawable.shape_rounded_gradient_blue;
               break;
            case TYPE_THREE:
               tierBackground = R.drawable.shape_rounded_gradient_mix;
               break;
            default:
               tierBackground = R.drawable.shape_rounded_rect_yellow;
               break;
         }

         viewerTierView.setBackground(ContextCompat.getDrawable(tierContext, tierBackground));
         viewerTierView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_crown_pro, 0, 0, 0);
      }

      UserEntity tierOwner = itemData.getUser();
      Integer tierLevel;
      if (tierOwner != null) {
         tierLevel = tierOwner.getTierLevel();
      } else {
         tierLevel = null;
      }

      // Owner tier 2 shows pro; tier 1 shows starter with the pink rectangle and the rocket icon.
      // Null or any other value hides the badge. For example, with a viewer present and owner tier
      // 3, the badge is styled as pro above and then hidden here.
      if (tierLevel == null || tierLevel.intValue() != 2) {
         if (tierLevel == null || tierLevel.intValue() != 1) {
            AppCompatTextView tierView = feedHolder.binding.tvTierLevel;
            Intrinsics.checkNotNullExpressionValue(tierView, "binding.tvTierLevel");
            ViewExtensionsKt.hideView(tierView);
         } else {
            AppCompatTextView starterView = feedHolder.binding.tvTierLevel;
            Intrinsics.checkNotNullExpressionValue(starterView, "bind$lambda$20");
            ViewExtensionsKt.showView(starterView);
            starterView.setText(feedHolder.binding.getRoot().getContext().getString(R.string.starter));
            Context starterContext = feedHolder.binding.getRoot().getContext();
            starterView.setBackground(ContextCompat.getDrawable(starterContext, R.drawable.shape_rounded_rect_pink));
            tierIcon = R.drawable.ic_rocket_starter;
            starterView.setCompoundDrawablesRelativeWithIntrinsicBounds(tierIcon, 0, 0, 0);
         }
      } else {
         AppCompatTextView proView = feedHolder.binding.tvTierLevel;
         Intrinsics.checkNotNullExpressionValue(proView, "bind$lambda$19");
         ViewExtensionsKt.showView(proView);
         proView.setText(feedHolder.binding.getRoot().getContext().getString(R.string.pro));
         Context proContext = feedHolder.binding.getRoot().getContext();
         UpgradeButtonType proType;
         // The pro background follows the viewer's upgrade type, not the owner's. With no viewer,
         // it is the yellow rectangle.
         if (viewerUser != null) {
            proType = AppHelpers.getUpgradeButtonType(viewerUser);
         } else {
            proType = null;
         }

         int proBackground;
         if (proType == null) {
            proBackground = R.drawable.shape_rounded_rect_yellow;
         } else {
            switch (proType) {
               case TYPE_ONE:
                  proBackground = R.drawable.shape_rounded_gradient_pink;
                  break;
               case TYPE_TWO:
                  proBackground = R.drawable.shape_rounded_gradient_blue;
                  break;
               case TYPE_THREE:
                  proBackground = R.drawable.shape_rounded_gradient_mix;
                  break;
               default:
                  proBackground = R.drawable.shape_rounded_rect_yellow;
                  break;
            }
         }

         proView.setBackground(ContextCompat.getDrawable(proContext, proBackground));
         proView.setCompoundDrawablesRelativeWithIntrinsicBounds(tierIcon, 0, 0, 0);
      }

      // Several views share two listener classes with different codes. For SharePostClickListener,
      // controlsLayout uses 1, durationText 2 and clRemix 0. For SharePostActionClickListener, the
      // whole row uses 2.
      feedHolder.binding.controlsLayout.setOnClickListener(new SharePostClickListener(feedListener, itemData, 1));
      View likeView = feedHolder.binding.timeText;
      // The like tap, the double tap on the image preview and the double tap on the video player
      // all receive the bind-time position, the item, this holder, this adapter and the listener.
      likeView.setOnClickListener(new FeedLikeClickListener(position, itemData, feedHolder, this, feedListener));
      AppCompatImageView previewImage = feedHolder.binding.ivFeedPreview;
      Intrinsics.checkNotNullExpressionValue(previewImage, "binding.ivFeedPreview");
      ViewExtensionsKt.setDoubleTapGesture(previewImage, new SharePostLikeAction(position, itemData, feedHolder, this, feedListener));
      StyledPlayerView playerView = feedHolder.binding.exoPlayerView;
      Intrinsics.checkNotNullExpressionValue(playerView, "binding.exoPlayerView");
      ViewExtensionsKt.setDoubleTapGesture(playerView, new VideoPlaybackToggle(position, itemData, feedHolder, this, feedListener));
      feedHolder.itemView.setOnClickListener(new SharePostActionClickListener(feedListener, itemData, 2));
      feedHolder.binding.durationText.setOnClickListener(new SharePostClickListener(feedListener, itemData, 2));
      AppCompatTextView remixButton = feedHolder.binding.usernameText;
      // The Remix section shows only for posts whose media type is not VIDEO.
      if (itemData.getPrompt().getMediaType() == MediaType.VIDEO) {
         ConstraintLayout remixContainer = feedHolder.binding.clRemix;
         Intrinsics.checkNotNullExpressionValue(remixContainer, "binding.clRemix");
         ViewExtensionsKt.hideView(remixContainer);
      } else {
         ConstraintLayout remixContainer = feedHolder.binding.clRemix;
         Intrinsics.checkNotNullExpressionValue(remixContainer, "binding.clRemix");
         ViewExtensionsKt.showView(remixContainer);
      }

      GenerationType remixGeneration = this.generationType;
      // The Remix label is enabled only when a generation type exists and is not paywalled. A null
      // type disables it without showing a lock icon, since the next check then takes the clearing
      // branch.
      remixButton.setEnabled(remixGeneration != null && !remixGeneration.isPayWalled());
      GenerationType payWallGeneration = this.generationType;
      if (payWallGeneration != null && payWallGeneration.isPayWalled()) {
         UpgradeButtonType lockType;
         if (viewerUser != null) {
            lockType = AppHelpers.getUpgradeButtonType(viewerUser);
         } else {
            lockType = null;
         }

         // When paywalled, the lock icon at the label's end edge follows the viewer's upgrade
         // type. With no viewer or another type, it is the plain lock.
         int lockIcon;
         if (lockType == null) {
            lockIcon = R.drawable.ic_lock;
         } else {
            switch (lockType) {
               case TYPE_ONE:
                  lockIcon = R.drawable.ic_lock_one;
                  break;
               case TYPE_TWO:
                  lockIcon = R.drawable.ic_lock_two;
                  break;
               case TYPE_THREE:
                  lockIcon = R.drawable.ic_lock_three;
                  break;
               default:
                  lockIcon = R.drawable.ic_lock;
                  break;
            }
         }

         remixButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, lockIcon, 0);
      } else {
         // Clearing all four drawables stops a reused row from showing a lock left over from its
         // previous item.
         remixButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      }

      feedHolder.binding.clRemix.setOnClickListener(new SharePostClickListener(feedListener, itemData, 0));
      // The remix panel appears only for a non-empty sub-feature name. That name is written into
      // it with a pink-to-purple gradient applied.
      String subFeatureName = itemPrompt.getSubFeatureName();
      if (subFeatureName != null && subFeatureName.length() != 0) {
         View remixRoot = feedHolder.binding.progressBinding.getRoot();
         Intrinsics.checkNotNullExpressionValue(remixRoot, "binding.progressBinding.root");
         ViewExtensionsKt.showView(remixRoot);
         SubFeatureBinding introSubBinding = feedHolder.binding.progressBinding;
         introSubBinding.tvRemixType.setText(subFeatureName);
         AppCompatTextView remixTypeText = introSubBinding.tvRemixType;
         Intrinsics.checkNotNullExpressionValue(remixTypeText, "tvRemixType");
         ViewExtensionsKt.applyPinkToPurpleGradient(remixTypeText);
      } else {
         View remixRoot = feedHolder.binding.progressBinding.getRoot();
         Intrinsics.checkNotNullExpressionValue(remixRoot, "binding.progressBinding.root");
         ViewExtensionsKt.hideView(remixRoot);
      }

      // The parent image, the creator and the parent prompt all come from the sub-feature info.
      // Each is null when that info is absent.
      SubFeatureInfo subFeatureInfo = itemData.getPrompt().getSubFeatureInfo();
      ImageEntity parentImage;
      if (subFeatureInfo != null) {
         parentImage = subFeatureInfo.getImage();
      } else {
         parentImage = null;
      }

      UserEntity creator;
      if (subFeatureInfo != null) {
         creator = subFeatureInfo.getUser();
      } else {
         creator = null;
      }

      PromptEntity parentPrompt;
      if (subFeatureInfo != null) {
         parentPrompt = subFeatureInfo.getPrompt();
      } else {
         parentPrompt = null;
      }

      ShareEntity parentShare;
      String parentShareId;
      // The parent share id comes from the first image's share for IMAGE parents, and from the
      // first video's share for any other non-null parent. A null list, first element or share
      // gives null.
      if ((parentPrompt != null ? parentPrompt.getMediaType() : null) == MediaType.IMAGE) {
         List<ImageEntity> parentImages = parentPrompt.getImages();
         if (parentImages == null) {
            parentShareId = null;
         } else {
            ImageEntity firstParentImage = parentImages.get(0);
            if (firstParentImage == null) {
               parentShareId = null;
            } else {
               parentShare = firstParentImage.getShare();
               if (parentShare == null) {
                  parentShareId = null;
               } else {
                  parentShareId = parentShare.shareIdStr;
               }
            }
         }
      } else if (parentPrompt == null) {
         parentShareId = null;
      } else {
         List<VideoEntity> parentVideos = parentPrompt.getVideos();
         if (parentVideos == null) {
            parentShareId = null;
         } else {
            VideoEntity firstParentVideo = parentVideos.get(0);
            if (firstParentVideo != null) {
               parentShare = firstParentVideo.getShare();
               if (parentShare != null) {
                  parentShareId = parentShare.shareIdStr;
               } else {
                  parentShareId = null;
               }
            } else {
               parentShareId = null;
            }
         }
      }

      FeedLayoutBinding rootBinding = feedHolder.binding;
      SubFeatureBinding remixBinding = rootBinding.progressBinding;
      // When there is no parent image, Glide receives a null model, and with only a placeholder
      // configured, the remix placeholder is what shows. Full disk caching, a 1000 ms cross-fade
      // and a 10% thumbnail apply.
      RequestBuilder<Drawable> parentRequest = Glide.with(rootBinding.getRoot().getContext())
            .load(parentImage != null ? parentImage.getImageUrl() : null);
      DiskCacheStrategy cacheOption = DiskCacheStrategy.ALL;
      RequestBuilder parentPlaceholderRequest = parentRequest.diskCacheStrategy(cacheOption).placeholder(R.drawable.ic_placeholder_remix);
      parentPlaceholderRequest.transition(DrawableTransitionOptions.withCrossFade(1000)).thumbnail(0.1F);
      parentPlaceholderRequest.into(remixBinding.ivRemixParent);
      // creatorAvatarUrl keeps the empty string it was given at the start of the method unless the
      // creator has a small picture URL. The load that follows uses center crop, full disk caching
      // and the large avatar placeholder, and goes into ivCreator.
      RequestManager creatorRequests = Glide.with(feedHolder.binding.getRoot().getContext());
      if (creator != null) {
         ProfilePictureUrls creatorUrls = creator.getProfilePictureUrls();
         if (creatorUrls != null) {
            String creatorSmallUrl = creatorUrls.getSmall();
            if (creatorSmallUrl != null) {
               creatorAvatarUrl = creatorSmallUrl;
            }
         }
      }

      ((RequestBuilder) (RequestBuilder) creatorRequests.load(creatorAvatarUrl).centerCrop().diskCacheStrategy(cacheOption).placeholder(R.drawable.ic_avatar_lg)).into(remixBinding.ivCreator);
      // The creator label is the trimmed username followed by "'s"; for example, " mia " gives
      // "mia's". With no creator it reads "null's", but the name view is then hidden below.
      TextView creatorNameText = remixBinding.tvCreatorName;
      StringBuilder creatorNameBuilder = new StringBuilder();
      String creatorUsername;
      String trimmedCreatorName;
      if (creator != null && (creatorUsername = creator.getUsername()) != null) {
         trimmedCreatorName = StringsKt.trim(creatorUsername).toString();
      } else {
         trimmedCreatorName = null;
      }

      creatorNameText.setText(creatorNameBuilder.append(trimmedCreatorName).append("'s").toString());
      AppCompatTextView parentButton = remixBinding.tvParent;
      // The parent link shows only for a non-empty share id. Its tap handler is built further down
      // with that id, even when it is null.
      int noParentShare = parentShareId != null && parentShareId.length() != 0 ? 0 : 1;
      Intrinsics.checkNotNullExpressionValue(parentButton, "bind$lambda$30$lambda$29");
      if (noParentShare != 0) {
         ViewExtensionsKt.hideView(parentButton);
      } else {
         ViewExtensionsKt.showView(parentButton);
      }

      String creatorDisplayName;
      if (creator != null) {
         creatorDisplayName = creator.getUsername();
      } else {
         creatorDisplayName = null;
      }

      // The untrimmed username decides the creator block. A non-empty name shows the group,
      // avatar, name and creation label; otherwise all four are hidden.
      int noCreatorName = creatorDisplayName != null && creatorDisplayName.length() != 0 ? 0 : 1;
      Group creatorGroup = remixBinding.groupCreatorInfo;
      Intrinsics.checkNotNullExpressionValue(creatorGroup, "groupCreatorInfo");
      if (noCreatorName != 0) {
         ViewExtensionsKt.hideView(creatorGroup);
         ShapeableImageView creatorImage = remixBinding.ivCreator;
         Intrinsics.checkNotNullExpressionValue(creatorImage, "ivCreator");
         ViewExtensionsKt.hideView(creatorImage);
         AppCompatTextView creatorNameView = remixBinding.tvCreatorName;
         Intrinsics.checkNotNullExpressionValue(creatorNameView, "tvCreatorName");
         ViewExtensionsKt.hideView(creatorNameView);
         AppCompatTextView creationLabel = remixBinding.labelCreation;
         Intrinsics.checkNotNullExpressionValue(creationLabel, "labelCreation");
         ViewExtensionsKt.hideView(creationLabel);
      } else {
         ViewExtensionsKt.showView(creatorGroup);
         ShapeableImageView creatorImage = remixBinding.ivCreator;
         Intrinsics.checkNotNullExpressionValue(creatorImage, "ivCreator");
         ViewExtensionsKt.showView(creatorImage);
         AppCompatTextView creatorNameView = remixBinding.tvCreatorName;
         Intrinsics.checkNotNullExpressionValue(creatorNameView, "tvCreatorName");
         ViewExtensionsKt.showView(creatorNameView);
         AppCompatTextView creationLabel = remixBinding.labelCreation;
         Intrinsics.checkNotNullExpressionValue(creationLabel, "labelCreation");
         ViewExtensionsKt.showView(creationLabel);
      }

      // This runs after the visibility steps above. A magic-edited post therefore always ends with
      // the parent image, the creator group and the parent link hidden, and the prompt shown as
      // text.
      if (itemPrompt.isImageMagicEdited()) {
         ShapeableImageView remixParentImage = remixBinding.ivRemixParent;
         Intrinsics.checkNotNullExpressionValue(remixParentImage, "ivRemixParent");
         ViewExtensionsKt.hideView(remixParentImage);
         Group creatorInfoGroup = remixBinding.groupCreatorInfo;
         Intrinsics.checkNotNullExpressionValue(creatorInfoGroup, "groupCreatorInfo");
         ViewExtensionsKt.hideView(creatorInfoGroup);
         TextView notAvailableText = remixBinding.tvImageNotAvailable;
         // Here the plain prompt text comes first and the metadata root text is the fallback, the
         // reverse of the order used for the quoted caption above.
         String magicPromptText = itemPrompt.getPromptText();
         if (magicPromptText == null) {
            PromptMetaData magicMetaData = itemPrompt.getMetaData();
            if (magicMetaData != null) {
               magicPromptText = magicMetaData.getRootPromptText();
            } else {
               magicPromptText = null;
            }
         }

         notAvailableText.setText(magicPromptText);
         AppCompatTextView notAvailableView = remixBinding.tvImageNotAvailable;
         Intrinsics.checkNotNullExpressionValue(notAvailableView, "tvImageNotAvailable");
         ViewExtensionsKt.showView(notAvailableView);
         AppCompatTextView parentView = remixBinding.tvParent;
         Intrinsics.checkNotNullExpressionValue(parentView, "tvParent");
         ViewExtensionsKt.hideView(parentView);
      } else {
         // For other posts, the parent image is shown and the text replacement is hidden. The
         // parent link keeps whatever the share-id check set.
         ViewExtensionsKt.showView(remixBinding.ivRemixParent);
         ViewExtensionsKt.hideView(remixBinding.tvImageNotAvailable);
      }

      // The parent link handler gets the share id. The avatar and name handlers both get the
      // creator, through two different dispatcher classes using codes 2 and 3.
      feedHolder.binding.progressBinding.tvParent.setOnClickListener(new ActionClickListener(3, feedListener, parentShareId));
      feedHolder.binding.progressBinding.ivCreator.setOnClickListener(new BindingClickListener(2, feedListener, creator));
      feedHolder.binding.progressBinding.tvCreatorName.setOnClickListener(new ClickDispatcher(3, feedListener, creator));
      // Applies pending data-binding changes right away, so the row holds this item's values
      // before RecyclerView measures and draws it.
      feedHolder.binding.executePendingBindings();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      FeedLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.feed_layout, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
      return new FeedViewHolder(binding);
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onDetachedFromRecyclerView(recyclerView);
      Log.d("DetachedFromRecycler", "true");
   }

   @Override
   public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      FeedViewHolder feedHolder = (FeedViewHolder) holder;
      Intrinsics.checkNotNullParameter(feedHolder, "holder");
      super.onViewAttachedToWindow(feedHolder);
      // getBindingAdapterPosition logs -1, the NO_POSITION value, when the holder is not currently
      // bound to an item of this adapter.
      Log.d("viewAttachedToWindow", String.valueOf(feedHolder.getBindingAdapterPosition()));
   }

   @Override
   public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      FeedViewHolder feedHolder = (FeedViewHolder) holder;
      Intrinsics.checkNotNullParameter(feedHolder, "holder");
      super.onViewDetachedFromWindow(feedHolder);
      // The same -1 rule applies here, for example for a row detached after its item was removed.
      Log.d("viewDetachedFromWindow", String.valueOf(feedHolder.getBindingAdapterPosition()));
   }

   /**
    * An inner, non-static class, so each holder keeps a reference to the adapter. It holds the
    * data binding for the whole row, which onBindViewHolder reads for every view.
    */
   public final class FeedViewHolder extends RecyclerView.ViewHolder {

      public final FeedLayoutBinding binding;

      public FeedViewHolder(FeedLayoutBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Used both for the image preview and for the video placeholder. It loads the URL with full
       * disk caching, the generic placeholder, a 500 ms cross-fade and a thumbnail at 10% of the
       * target size.
       */
      public final void loadImage(ImageView imageView, String url) {
         RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
         RequestBuilder placeholderRequest = request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
         placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500));
         placeholderRequest.thumbnail(0.1F);
         placeholderRequest.into(imageView);
      }

   }
}
