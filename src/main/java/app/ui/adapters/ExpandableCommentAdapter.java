/*
 * Binds a list of comments to RecyclerView rows, each row a list_item_reply binding held by
 * CommentViewHolder. onBindViewHolder reads the comment at the row's position and fills in several
 * parts: its description (with mention spans built by linkifyMentions), its time, its like views
 * and its author block. It also wires click listeners that carry this adapter, the holder or the
 * comment. Author details come only from userCache, keyed by user id and seeded with the current
 * user, and a comment whose author is absent gets a blank author block. Most branches set both
 * states of a view (shown and hidden, enabled and disabled), so a recycled row does not keep what
 * its previous comment set.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CommentActionListener;
import com.quanevan.R;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;
import app.databinding.CommentBaseBinding;
import androidx.databinding.DataBindingUtil;
import app.textview.AppHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;

public final class ExpandableCommentAdapter extends RecyclerView.Adapter {
    /**
     * Rows are read from this list by position at bind time, and getItemCount is its size; the
     * reference is stored as passed, not copied.
     */
    public final ArrayList<CommentsEntity> comments;
    public final String ownerUserId;
    public final UserEntity currentUser;
    public final CommentsEntity focusedComment;
    public final Integer highlightedCommentId;
    public final CommentActionListener listener;
    /**
     * Author lookup by user id for onBindViewHolder; only authors found here get a name, picture,
     * tier and profile listener. The constructor puts the current user in it.
     */
    public HashMap<String, UserEntity> userCache;
    /**
     * Mention map passed to linkifyMentions for comments that carry mentioned user ids; it starts
     * empty.
     */
    public HashMap<String, UserEntity> mentionedUsers;

    /**
     * Only ownerUserId is null-checked; currentUser may be null, in which case userCache starts
     * empty.
     */
    public ExpandableCommentAdapter(ArrayList<CommentsEntity> comments, String ownerUserId, UserEntity currentUser, CommentsEntity focusedComment, Integer highlightedCommentId, CommentActionListener listener) {
        Intrinsics.checkNotNullParameter(ownerUserId, "ownerUserId");
        this.comments = comments;
        this.ownerUserId = ownerUserId;
        this.currentUser = currentUser;
        this.focusedComment = focusedComment;
        this.highlightedCommentId = highlightedCommentId;
        this.listener = listener;
        this.userCache = new HashMap();
        this.mentionedUsers = new HashMap();
        if (currentUser != null) {
            HashMap hashMap = this.userCache;
            String userId = currentUser.getUserId();
            // A current user with a null id is stored under the empty key, so a comment whose user
            // id is null still misses it, since HashMap.get(null) only finds a null key.
            hashMap.put(userId == null ? "" : userId, currentUser);
        }
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated through the app's binding mapper (DataBinderMapperImpl), which returns the
        // list_item_reply binding.
        CommentBaseBinding bind = (CommentBaseBinding) DataBindingUtil.inflate(from, R.layout.list_item_reply, parent, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n               …      false\n            )");
        return new CommentViewHolder(bind);
    }

    /**
     * Fills the recycled holder for the comment at position in this order: description text and
     * expand state, see-more listener, time, like views, the author block from userCache, and last
     * the more-options listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TextView textView;
        final Runnable runnable;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CommentsEntity commentsEntity = this.comments.get(position);
        Intrinsics.checkNotNullExpressionValue(commentsEntity, "commentList[position]");
        final CommentsEntity commentsEntity2 = commentsEntity;
        final CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        // The reply listener captures the position passed in here, together with the comment, not
        // the holder's later position.
        commentViewHolder.binding.tvReply.setOnClickListener(new MultiActionClickListener2(this, position, commentsEntity2, 0));
        // Selected rows get the app background color; the else branch sets 0, which is
        // transparent, so a recycled row loses it.
        if (commentsEntity2.isSelected()) {
            View layoutComment = commentViewHolder.binding.layoutComment;
            layoutComment.setBackgroundColor(ContextCompat.getColor(layoutComment.getContext(), R.color.appBackgroundColor));
            // Mention source: mentioned user ids select the adapter-wide mentionedUsers map;
            // otherwise the comment's own mentioned-users map is used, and with neither the body
            // is set as plain text.
            if (commentsEntity2.getMentionedUserIds() != null && !commentsEntity2.getMentionedUserIds().isEmpty()) {
                // Each of the two description views gets its own builder, because every mention
                // span stores the view it was built for along with the holder's current adapter
                // position.
                commentViewHolder.binding.tvDescriptionLess.setText(this.linkifyMentions(commentsEntity2.getCommentBody() == null ? "" : commentsEntity2.getCommentBody(), commentViewHolder.binding.tvDescriptionLess, this.mentionedUsers, commentViewHolder.getBindingAdapterPosition()));
                commentViewHolder.binding.tvDescription.setText(this.linkifyMentions(commentsEntity2.getCommentBody() != null ? commentsEntity2.getCommentBody() : "", commentViewHolder.binding.tvDescription, this.mentionedUsers, commentViewHolder.getBindingAdapterPosition()));
                // LinkMovementMethod makes the TextView pass taps on its text to clickable spans;
                // without it the mention spans would show but not react.
                commentViewHolder.binding.tvDescriptionLess.setMovementMethod(LinkMovementMethod.getInstance());
                commentViewHolder.binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                if (commentsEntity2.getMentionedUsersMap() != null && !commentsEntity2.getMentionedUsersMap().isEmpty()) {
                    commentViewHolder.binding.tvDescriptionLess.setText(this.linkifyMentions(commentsEntity2.getCommentBody() == null ? "" : commentsEntity2.getCommentBody(), commentViewHolder.binding.tvDescriptionLess, commentsEntity2.getMentionedUsersMap(), commentViewHolder.getBindingAdapterPosition()));
                    commentViewHolder.binding.tvDescription.setText(this.linkifyMentions(commentsEntity2.getCommentBody() != null ? commentsEntity2.getCommentBody() : "", commentViewHolder.binding.tvDescription, commentsEntity2.getMentionedUsersMap(), commentViewHolder.getBindingAdapterPosition()));
                    commentViewHolder.binding.tvDescriptionLess.setMovementMethod(LinkMovementMethod.getInstance());
                    commentViewHolder.binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    // A null body is shown as an empty string in both views.
                    commentViewHolder.binding.tvDescriptionLess.setText(commentsEntity2.getCommentBody() == null ? "" : commentsEntity2.getCommentBody());
                    commentViewHolder.binding.tvDescription.setText(commentsEntity2.getCommentBody() != null ? commentsEntity2.getCommentBody() : "");
                }
            }
            // textView only picks the view whose message queue runs the runnable; both branches
            // use the short description view.
            textView = commentViewHolder.binding.tvDescriptionLess;
            // Selected comments show the full description.
            runnable = () -> {
                ViewExtensionsKt.hideView(commentViewHolder.binding.tvDescriptionLess);
                ViewExtensionsKt.showView(commentViewHolder.binding.tvDescription);
            };
        } else {
            // Unselected rows start collapsed, with short text shown and full text hidden, which
            // undoes any earlier expansion of this holder.
            commentViewHolder.binding.layoutComment.setBackgroundColor(0);
            ViewExtensionsKt.showView(commentViewHolder.binding.tvDescriptionLess);
            ViewExtensionsKt.hideView(commentViewHolder.binding.tvDescription);
            if (commentsEntity2.getMentionedUserIds() != null && !commentsEntity2.getMentionedUserIds().isEmpty()) {
                commentViewHolder.binding.tvDescriptionLess.setText(this.linkifyMentions(commentsEntity2.getCommentBody() == null ? "" : commentsEntity2.getCommentBody(), commentViewHolder.binding.tvDescriptionLess, this.mentionedUsers, commentViewHolder.getBindingAdapterPosition()));
                commentViewHolder.binding.tvDescription.setText(this.linkifyMentions(commentsEntity2.getCommentBody() != null ? commentsEntity2.getCommentBody() : "", commentViewHolder.binding.tvDescription, this.mentionedUsers, commentViewHolder.getBindingAdapterPosition()));
                commentViewHolder.binding.tvDescriptionLess.setMovementMethod(LinkMovementMethod.getInstance());
                commentViewHolder.binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                if (commentsEntity2.getMentionedUsersMap() != null && !commentsEntity2.getMentionedUsersMap().isEmpty()) {
                    commentViewHolder.binding.tvDescriptionLess.setText(this.linkifyMentions(commentsEntity2.getCommentBody() == null ? "" : commentsEntity2.getCommentBody(), commentViewHolder.binding.tvDescriptionLess, commentsEntity2.getMentionedUsersMap(), commentViewHolder.getBindingAdapterPosition()));
                    commentViewHolder.binding.tvDescription.setText(this.linkifyMentions(commentsEntity2.getCommentBody() != null ? commentsEntity2.getCommentBody() : "", commentViewHolder.binding.tvDescription, commentsEntity2.getMentionedUsersMap(), commentViewHolder.getBindingAdapterPosition()));
                    commentViewHolder.binding.tvDescriptionLess.setMovementMethod(LinkMovementMethod.getInstance());
                    commentViewHolder.binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    commentViewHolder.binding.tvDescriptionLess.setText(commentsEntity2.getCommentBody() == null ? "" : commentsEntity2.getCommentBody());
                    commentViewHolder.binding.tvDescription.setText(commentsEntity2.getCommentBody() != null ? commentsEntity2.getCommentBody() : "");
                }
            }
            // Unselected comments show the short description, with "see more" only when it is cut.
            runnable = () -> {
                // More than two laid-out lines means the short view is cut: a body wrapping to 5
                // lines shows see more, one wrapping to 2 lines hides it.
                if (commentViewHolder.binding.tvDescriptionLess.getLineCount() > 2) {
                    ViewExtensionsKt.showView(commentViewHolder.binding.tvSeeMore);
                } else {
                    ViewExtensionsKt.hideView(commentViewHolder.binding.tvSeeMore);
                }
            };
            textView = commentViewHolder.binding.tvDescriptionLess;
        }
        // Posted rather than run now, because the line count of text just set may not match the
        // new text until a layout pass; post defers the check to a later message on the UI thread.
        textView.post(runnable);
        // The see-more listener is built with this holder and is set again on every bind.
        commentViewHolder.binding.tvSeeMore.setOnClickListener(new ExpandToggleListener(commentViewHolder, 0));
        TextView commentTime = commentViewHolder.binding.tvCommentTime;
        HashMap<String, String> hashMap = AppHelpers.CURRENCY_SYMBOLS;
        String createdOn = commentsEntity2.getCreatedOn();
        if (createdOn == null) {
            createdOn = "";
        }
        // timeAgo gets the creation string, or an empty string when it is null.
        commentTime.setText(AppHelpers.timeAgo(createdOn));
        // tvFeedTime copies the text just set, so both time views show the same text.
        commentViewHolder.binding.tvFeedTime.setText(commentViewHolder.binding.tvCommentTime.getText());
        // getLikedByUser is a Boolean; areEqual with TRUE treats null like false, which gives
        // Like.
        commentViewHolder.binding.tvLike.setText(Intrinsics.areEqual(commentsEntity2.getLikedByUser(), Boolean.TRUE) ? "Liked" : "Like");
        // The like listener receives the comment, the holder and this adapter.
        commentViewHolder.binding.tvLike.setOnClickListener(new StyleActionListener(commentsEntity2, commentViewHolder, this, 1));
        // With a null count the likes text is cleared and no listener is set. A count of 1
        // reads "1 like", and any other value, including 0, takes the plural.
        commentViewHolder.binding.tvLikesCount.setOnClickListener(null);
        if (commentsEntity2.getLikesCount() != null) {
            Long likesCount = commentsEntity2.getLikesCount();
            Intrinsics.checkNotNull(likesCount);
            // formatCount produces the number part; the singular or plural suffix below is chosen
            // from the raw count.
            String formatCount = AppHelpers.formatCount(likesCount, false);
            TextView likesCountView = commentViewHolder.binding.tvLikesCount;
            StringBuilder likesText = new StringBuilder();
            likesText.append(formatCount);
            Long likesCount2 = commentsEntity2.getLikesCount();
            Intrinsics.checkNotNull(likesCount2);
            likesText.append(likesCount2.longValue() == 1 ? " like" : " likes");
            likesCountView.setText(likesText.toString());
            Long likesCount3 = commentsEntity2.getLikesCount();
            Intrinsics.checkNotNull(likesCount3);
            // Only a positive count gets a listener; with 0 the view keeps the null listener set
            // above, so tapping it does nothing.
            if (likesCount3.longValue() > 0) {
                commentViewHolder.binding.tvLikesCount.setOnClickListener(new MultiTypeClickListener(this, commentViewHolder, commentsEntity2, 4));
            }
        } else {
            commentViewHolder.binding.tvLikesCount.setText("");
        }
        // A null or unknown author id gives null here and falls through to the blank author branch
        // at the end.
        UserEntity userEntity = this.userCache.get(commentsEntity2.getUserId());
        if (userEntity != null) {
            Collection<?> cosmetic = userEntity.getCosmetic();
            // The badge shows only when the author's cosmetic collection has at least one element;
            // null counts as empty.
            if (cosmetic == null || cosmetic.isEmpty()) {
                AppCompatImageView profileBadge = commentViewHolder.binding.ivProfileBadge;
                Intrinsics.checkNotNullExpressionValue(profileBadge, "binding.ivProfileBadge");
                ViewExtensionsKt.hideView(profileBadge);
            } else {
                AppCompatImageView profileBadge = commentViewHolder.binding.ivProfileBadge;
                Intrinsics.checkNotNullExpressionValue(profileBadge, "binding.ivProfileBadge");
                ViewExtensionsKt.showView(profileBadge);
            }
            // The initials view and the name share one listener type built from the holder, while
            // the picture listener also gets the author entity.
            commentViewHolder.binding.tvProfileChar.setOnClickListener(new ExpandToggleListener(commentViewHolder, 1));
            commentViewHolder.binding.ivProfileImage.setOnClickListener(new StyleActionListener(this, commentViewHolder, userEntity, 2));
            commentViewHolder.binding.tvUserName.setOnClickListener(new ExpandToggleListener(commentViewHolder, 1));
            // The owner tag shows when the comment's author id equals ownerUserId; a null author
            // id never matches, since ownerUserId is non-null.
            if (Intrinsics.areEqual(this.ownerUserId, commentsEntity2.getUserId())) {
                AppCompatTextView ownerLabel = commentViewHolder.binding.tvOwner;
                Intrinsics.checkNotNullExpressionValue(ownerLabel, "binding.tvOwner");
                ViewExtensionsKt.showView(ownerLabel);
            } else {
                AppCompatTextView ownerLabel = commentViewHolder.binding.tvOwner;
                Intrinsics.checkNotNullExpressionValue(ownerLabel, "binding.tvOwner");
                ViewExtensionsKt.hideView(ownerLabel);
            }
            AppCompatImageView moreOptions = commentViewHolder.binding.ivMoreOptions;
            Intrinsics.checkNotNullExpressionValue(moreOptions, "binding.ivMoreOptions");
            // More options is shown for every author found in userCache.
            ViewExtensionsKt.showView(moreOptions);
            // Tier 1 shows the starter label, tier 2 the pro label, and any other value hides the
            // label.
            int tierLevel = userEntity.getTierLevel();
            if (tierLevel != 1) {
                if (tierLevel != 2) {
                    AppCompatTextView tierLabel = commentViewHolder.binding.tvUserTierLevel;
                    Intrinsics.checkNotNullExpressionValue(tierLabel, "binding.tvUserTierLevel");
                    ViewExtensionsKt.hideView(tierLabel);
                } else {
                    AppCompatTextView tierLabel = commentViewHolder.binding.tvUserTierLevel;
                    Intrinsics.checkNotNullExpressionValue(tierLabel, "binding.tvUserTierLevel");
                    ViewExtensionsKt.showView(tierLabel);
                    commentViewHolder.binding.tvUserTierLevel.setText(commentViewHolder.binding.getRoot().getContext().getString(R.string.pro));
                    View view = commentViewHolder.binding.tvUserTierLevel;
                    Context context = commentViewHolder.binding.getRoot().getContext();
                    UserEntity userEntity2 = this.currentUser;
                    // The pro label's background follows the current viewer's upgrade button type,
                    // not the author's: TYPE_ONE gives the pink gradient, TYPE_TWO blue,
                    // TYPE_THREE mixed, and a null viewer or any other type the yellow rectangle.
                    UpgradeButtonType upgradeButtonType = userEntity2 != null ? AppHelpers.getUpgradeButtonType(userEntity2) : null;
                    view.setBackground(ContextCompat.getDrawable(context, upgradeButtonType == UpgradeButtonType.TYPE_ONE ? R.drawable.shape_rounded_gradient_pink : upgradeButtonType == UpgradeButtonType.TYPE_TWO ? R.drawable.shape_rounded_gradient_blue : upgradeButtonType == UpgradeButtonType.TYPE_THREE ? R.drawable.shape_rounded_gradient_mix : R.drawable.shape_rounded_rect_yellow));
                    commentViewHolder.binding.tvUserTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_crown_pro, 0, 0, 0);
                }
            } else {
                AppCompatTextView tierLabel = commentViewHolder.binding.tvUserTierLevel;
                Intrinsics.checkNotNullExpressionValue(tierLabel, "binding.tvUserTierLevel");
                ViewExtensionsKt.showView(tierLabel);
                commentViewHolder.binding.tvUserTierLevel.setText(commentViewHolder.binding.getRoot().getContext().getString(R.string.starter));
                // Starter always uses the pink rectangle and the rocket icon, whatever the
                // viewer's type.
                commentViewHolder.binding.tvUserTierLevel.setBackground(ContextCompat.getDrawable(commentViewHolder.binding.getRoot().getContext(), R.drawable.shape_rounded_rect_pink));
                commentViewHolder.binding.tvUserTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rocket_starter, 0, 0, 0);
            }
            // A null author id is compared as an empty string here.
            String userId = commentsEntity2.getUserId();
            if (userId == null) {
                userId = "";
            }
            // The all-zero id marks the author of a comment whose account was deleted
            if (Intrinsics.areEqual(userId, "00000000-0000-0000-0000-000000000000")) {
                commentViewHolder.binding.tvProfileChar.setText("Deleted User");
                commentViewHolder.binding.tvUserName.setText("Deleted User");
                // Disabled views do not fire their click listeners, so the name, initials and
                // picture listeners set above stay attached but inert.
                commentViewHolder.binding.tvUserName.setEnabled(false);
                commentViewHolder.binding.tvProfileChar.setEnabled(false);
                commentViewHolder.binding.ivProfileImage.setEnabled(false);
                AppCompatTextView replyButton = commentViewHolder.binding.tvReply;
                Intrinsics.checkNotNullExpressionValue(replyButton, "binding.tvReply");
                ViewExtensionsKt.hideView(replyButton);
                Context userNameContext = commentViewHolder.binding.tvUserName.getContext();
                Typeface boldTypeface = ResourcesCompat.getFont(userNameContext, R.font.inter_bold);
                if (boldTypeface != null) {
                    commentViewHolder.binding.tvUserName.setTypeface(boldTypeface);
                }
                TextView userName = commentViewHolder.binding.tvUserName;
                userName.setTextColor(ContextCompat.getColor(userName.getContext(), R.color.disableColorConversion));
                commentViewHolder.binding.tvProfileChar.setTextColor(ContextCompat.getColor(commentViewHolder.binding.tvUserName.getContext(), R.color.disableColorConversion));
                commentViewHolder.binding.ivProfileImage.setImageResource(R.drawable.ic_avatar_lg);
                AppCompatImageView profileImage = commentViewHolder.binding.ivProfileImage;
                Intrinsics.checkNotNullExpressionValue(profileImage, "binding.ivProfileImage");
                ViewExtensionsKt.showView(profileImage);
                AppCompatTextView profileChar = commentViewHolder.binding.tvProfileChar;
                Intrinsics.checkNotNullExpressionValue(profileChar, "binding.tvProfileChar");
                // INVISIBLE hides the initials but keeps their space in the layout while the
                // avatar shows.
                profileChar.setVisibility(View.INVISIBLE);
            } else {
                // This branch undoes each change the deleted-author branch makes to a recycled
                // holder: reply shown, regular font, black text, and the three views enabled
                // again.
                AppCompatTextView replyButton = commentViewHolder.binding.tvReply;
                Intrinsics.checkNotNullExpressionValue(replyButton, "binding.tvReply");
                ViewExtensionsKt.showView(replyButton);
                Context userNameContext = commentViewHolder.binding.tvUserName.getContext();
                Typeface regularTypeface = ResourcesCompat.getFont(userNameContext, R.font.inter_regular);
                if (regularTypeface != null) {
                    commentViewHolder.binding.tvUserName.setTypeface(regularTypeface);
                }
                TextView userName = commentViewHolder.binding.tvUserName;
                userName.setTextColor(ContextCompat.getColor(userName.getContext(), R.color.black));
                commentViewHolder.binding.tvUserName.setEnabled(true);
                commentViewHolder.binding.tvProfileChar.setEnabled(true);
                commentViewHolder.binding.ivProfileImage.setEnabled(true);
                // With picture URLs the image replaces the initials. Without them the image is
                // made INVISIBLE, keeping its space, and the initials view is shown.
                if (userEntity.getProfilePictureUrls() != null) {
                    AppCompatImageView profileImage = commentViewHolder.binding.ivProfileImage;
                    Intrinsics.checkNotNullExpressionValue(profileImage, "binding.ivProfileImage");
                    ViewExtensionsKt.showView(profileImage);
                    AppCompatTextView profileChar = commentViewHolder.binding.tvProfileChar;
                    Intrinsics.checkNotNullExpressionValue(profileChar, "binding.tvProfileChar");
                    profileChar.setVisibility(View.INVISIBLE);
                    // Glide loads the small picture URL, or an empty string when it is absent,
                    // center-cropped, with the default avatar as placeholder and all disk caching
                    // enabled.
                    RequestManager glide = Glide.with(commentViewHolder.binding.ivProfileImage.getContext());
                    ProfilePictureUrls profilePictureUrls = userEntity.getProfilePictureUrls();
                    String small = profilePictureUrls != null ? profilePictureUrls.getSmall() : null;
                    RequestBuilder request = ((RequestBuilder) ((RequestBuilder) glide.load(small != null ? small : "").centerCrop())
                            .placeholder(R.drawable.ic_avatar_lg)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    request.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
                    request.into(commentViewHolder.binding.ivProfileImage);
                } else {
                    AppCompatImageView profileImage = commentViewHolder.binding.ivProfileImage;
                    Intrinsics.checkNotNullExpressionValue(profileImage, "binding.ivProfileImage");
                    profileImage.setVisibility(View.INVISIBLE);
                    AppCompatTextView profileChar = commentViewHolder.binding.tvProfileChar;
                    Intrinsics.checkNotNullExpressionValue(profileChar, "binding.tvProfileChar");
                    ViewExtensionsKt.showView(profileChar);
                }
                // Name fallback: the username if it is non-null (even if empty), else first and
                // last name joined by a space when both are non-empty, else the first name, else
                // Guest. Example: a null username, first name Ana and an empty last name give Ana.
                String username = userEntity.getUsername();
                if (username == null) {
                    String firstName = userEntity.getFirstName();
                    boolean hasFullName = false;
                    if (!(firstName == null || firstName.length() == 0)) {
                        String lastName = userEntity.getLastName();
                        hasFullName = !(lastName == null || lastName.length() == 0);
                    }
                    if (hasFullName) {
                        username = userEntity.getFirstName() + " " + userEntity.getLastName();
                    } else {
                        String firstName2 = userEntity.getFirstName();
                        username = !(firstName2 == null || firstName2.length() == 0) ? userEntity.getFirstName() : "Guest";
                    }
                }
                String displayName = username;
                // The initials view receives the whole display name, not just its first character.
                commentViewHolder.binding.tvProfileChar.setText(displayName);
                commentViewHolder.binding.tvUserName.setText(displayName);
            }
        } else {
            // An author missing from userCache shows no name, picture, badge, owner tag or tier,
            // opens no profile, and keeps Reply, so a recycled row shows nothing of its last author.
            commentViewHolder.binding.tvProfileChar.setText("");
            commentViewHolder.binding.tvUserName.setText("");
            commentViewHolder.binding.ivProfileImage.setVisibility(View.INVISIBLE);
            commentViewHolder.binding.ivProfileImage.setOnClickListener(null);
            ViewExtensionsKt.hideView(commentViewHolder.binding.ivProfileBadge);
            ViewExtensionsKt.hideView(commentViewHolder.binding.tvOwner);
            ViewExtensionsKt.hideView(commentViewHolder.binding.tvUserTierLevel);
            ViewExtensionsKt.showView(commentViewHolder.binding.tvReply);
        }
        // More options is wired on every bind, for known and unknown authors alike, with the
        // holder and the comment.
        commentViewHolder.binding.ivMoreOptions.setOnClickListener(new ClickDispatcher(this, commentViewHolder, commentsEntity2, 1));
    }

    // Replaces "@{userId}" placeholders with "@username" and makes each mention clickable
    public final SpannableStringBuilder linkifyMentions(String text, AppCompatTextView view, HashMap<String, UserEntity> userObjects, int position) {
        // Pass one rewrites each placeholder whose key is in userObjects into a plain @username; a
        // null username leaves a bare @.
        for (Map.Entry<String, UserEntity> entry : userObjects.entrySet()) {
            String key = entry.getKey();
            UserEntity value = entry.getValue();
            // Example: text "hi @{7}" with key 7 mapped to username ann becomes "hi @ann".
            // Matching is case-sensitive, and placeholders for ids not in the map stay unchanged.
            text = StringsKt.replace(text, "@{" + key + "}", "@" + (value.getUsername() == null ? "" : value.getUsername()), false);
        }
        // The builder copies the rewritten text, so indices found in text below are valid in it.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (Map.Entry<String, UserEntity> entry : userObjects.entrySet()) {
            UserEntity value = entry.getValue();
            String username = value.getUsername();
            // Pass two skips users with a null or empty username, which would otherwise match
            // every @.
            if (!(username == null || username.length() == 0)) {
                // The case-sensitive search finds every @username in the text, whether it came
                // from a placeholder or was typed.
                int start = StringsKt.indexOf(text, "@" + value.getUsername(), 0, false);
                while (start != -1) {
                    // end is one past the name, counting the @ plus the name's length. For @ann at
                    // index 3, end is 7.
                    int end = value.getUsername().length() + start + 1;
                    // Only whole names get a span, so the character after must not be a letter,
                    // digit or underscore. With user ann, "@ann," is linked but "@anne" is not.
                    if (end == text.length() || !isUsernameChar(text.charAt(end))) {
                        // Text typed at either edge does not join the span. The span keeps the bind-time
                        // position and target view for the click.
                        builder.setSpan(new ExpandableCommentUserSpan(this, position, value, view), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The search resumes at end, so each occurrence is tested once, and the loop
                    // stops when indexOf returns -1.
                    start = StringsKt.indexOf(text, "@" + value.getUsername(), end, false);
                }
            }
        }
        return builder;
    }

    /**
     * Characters that can continue a username; any other character ends it for the boundary test
     * above.
     */
    private static boolean isUsernameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    /**
     * Holds the row's binding so onBindViewHolder and the click listeners can reach its views
     * directly.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentBaseBinding binding;

        public CommentViewHolder(CommentBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
