/*
 * Binds a list of top-level comments into RecyclerView rows, each showing the author, a relative
 * time, a like count and the body text with @-mentions turned into clickable spans. Rows with
 * replies also get a nested RecyclerView, which gets a new ExpandableCommentAdapter on every bind.
 * Author details come from usersById, which the constructor seeds with the current user. Mention
 * details come either from the comment's own map or from the adapter-wide mentionedUsersById.
 * Selection and expansion flags live on the CommentsEntity objects, so setCommentSelected and
 * setReplySelected change those objects and call notifyItemChanged, and onBindViewHolder redraws
 * the row from them. The two user maps are copied into each reply adapter at bind time, so entries
 * added later reach the replies only when the row is bound again.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentItemBaseBinding;
import app.listeners.CommentActionListener;
import app.listeners.ItemClickListener;
import app.ui.callbacks.UserNameClickListener;
import app.textview.AppHelpers;
import com.quanevan.R;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Adapter for top-level comments. Each row can hold a nested list of replies, driven by
 * ExpandableCommentAdapter. The comments list is used by reference, so the caller's list and this adapter
 * share contents.
 */
public final class CommentsExpandAdapter extends RecyclerView.Adapter<CommentsExpandAdapter.CommentViewHolder> {
    /**
     * The same ArrayList the caller passed in; getItemCount, every bind and the selection setters
     * read or change it directly.
     */
    public final ArrayList<CommentsEntity> comments;
    /**
     * Receives Reply taps with the row's current position, the comment and a fixed tag value.
     */
    public final ItemClickListener itemClickListener;
    /**
     * Compared with each comment's userId to show the owner tag, and handed to each reply adapter.
     */
    public final String currentUserId;
    /**
     * Seeded into usersById by the constructor. It also picks the Pro tag background through
     * AppHelpers.getUpgradeButtonType; when it is null the background is yellow.
     */
    public final UserEntity currentUser;
    /**
     * Passed on to each reply adapter; when it is a ResultFragment, every row hides its
     * result-screen group.
     */
    public final CommentActionListener host;

    /**
     * May be null. Only Boolean.TRUE counts, so null (the five-argument constructor's default)
     * acts as false.
     */
    public final Boolean autoExpandReplies;

    /**
     * Author lookup by userId. Only authors found here get a name, avatar, badge, owner tag and
     * tier. Callers fill this public map, and it must be filled before rows bind for those rows to
     * show author details.
     */
    public HashMap<String, UserEntity> usersById;
    /**
     * Set in onAttachedToRecyclerView and null until then.
     */
    public RecyclerView recyclerView;
    /**
     * Shared mention lookup that linkMentions uses for comments carrying mentionedUserIds; it is
     * also copied into each reply adapter.
     */
    public HashMap<String, UserEntity> mentionedUsersById;

    
    /**
     * Delegates with autoExpandReplies null, so replies start collapsed unless a comment is
     * already flagged as expanded.
     */
    public CommentsExpandAdapter(ArrayList list, String currentUserId, UserEntity currentUser, ItemClickListener listener, CommentActionListener host) {
        this(list, currentUserId, currentUser, listener, host, null);
    }
    
    public CommentsExpandAdapter(ArrayList<CommentsEntity> list, String currentUserId, UserEntity currentUser, ItemClickListener listener, CommentActionListener host, Boolean autoExpandReplies) {
        // Both maps are created before the current user is seeded into usersById below.
        usersById = new HashMap<>();
        mentionedUsersById = new HashMap<>();
        this.comments = list;
        this.currentUserId = currentUserId;
        this.currentUser = currentUser;
        this.itemClickListener = listener;
        this.host = host;
        this.autoExpandReplies = autoExpandReplies;
        HashMap<String, UserEntity> ref = this.usersById;
        if (currentUser != null) {
            String userId = currentUser.getUserId();
            // A current user with a null id is stored under the empty key rather than skipped.
            ref.put(userId == null ? "" : userId, currentUser);
        }
    }
    
    public final SpannableStringBuilder linkMentions(String mentionedUsers, AppCompatTextView view, HashMap<String, UserEntity> userObjects, int position) {
        String text = mentionedUsers;
        // Replace every "@{userId}" placeholder with "@username".
        for (Map.Entry<String, UserEntity> user : userObjects.entrySet()) {
            String first = user.getKey();
            UserEntity second = user.getValue();
            // A null username turns its placeholder into a bare "@". A placeholder whose key is
            // not in the map stays as written.
            text = text.replace("@{" + first + '}', '@' + (second.getUsername() == null ? "" : second.getUsername()));
        }
        // The spans go on a builder made from the fully rewritten text, so indexes found in text
        // line up with the builder.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Make each "@username" occurrence clickable.
        for (Map.Entry<String, UserEntity> entry : userObjects.entrySet()) {
            UserEntity user = entry.getValue();
            String userName = user.getUsername();
            if (!(userName == null || userName.length() == 0)) {
                // Example: with u1→ann and u2→anna, "hi @{u1} and @{u2}" becomes "hi @ann and
                // @anna". For ann, the match at 3 ends at 7 before a space and is linked. The
                // match at 12 ends at 16 before 'a' and is skipped. For anna, the match at 12
                // reaches the end at 17 and is linked.
                int startIndex = text.indexOf('@' + user.getUsername(), 0);
                while (true) {
                    String username = user.getUsername();
                    // The exclusive end covers the '@' plus the name, so "@ann" starting at 3 ends
                    // at 7.
                    int endIndex = startIndex + username.length() + 1;
                    if (startIndex == -1) {
                        break;
                    }
                    // A match that runs on into a longer name, like "@ann" in "@anna", is not linked.
                    if (endIndex == text.length() || !(Character.isLetterOrDigit(text.charAt(endIndex)) || text.charAt(endIndex) == '_')) {
                        // Each span carries this adapter, the bind-time row position, the
                        // mentioned user and the target view.
                        spannableString.setSpan(
                            new UserClickableSpan(CommentsExpandAdapter.this, position, user, view),
                            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                    // Searching on from the end of the last match means the same occurrence is
                    // never matched twice, so the loop ends once indexOf returns -1.
                    startIndex = text.indexOf('@' + user.getUsername(), endIndex);
                }
            }
        }
        return spannableString;
    }
    

    
    @Override
    public final CommentsExpandAdapter.CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        CommentItemBaseBinding binding = CommentItemBaseBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        );
        return new CommentViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(CommentViewHolder holder, int position) {
        // Every branch below both sets and clears views and listeners, because holders are
        // recycled and may still show another comment's state.
        CommentsEntity entity = this.comments.get(position);

        CommentsEntity commonComment = entity;
        CommentItemBaseBinding binding = holder.binding;

        // The reply listener reads the row's adapter position when tapped (rows moved by an insert are not bound again).
        binding.tvReply.setOnClickListener(v -> itemClickListener.onItemClick(holder.getBindingAdapterPosition(), commonComment, 18));

        // Replies section: show or hide the nested comments.
        List<CommentsEntity> allReplies = commonComment.getReplies();
        // Evaluated as (has replies and autoExpandReplies is TRUE) or isExpanded, since && binds
        // tighter than ||. A comment expanded by setReplySelected therefore shows its replies even
        // when auto-expand is off.
        if ((allReplies != null && !allReplies.isEmpty()) && Objects.equals(this.autoExpandReplies, Boolean.TRUE) || commonComment.isExpanded()) {
            // If auto-expand is true OR already expanded -> Show UI, Hide button
            CommentsExpandAdapter.setRepliesVisibility(binding, true);
        } else {
            // If collapsed -> Hide UI, Show "View replies"
            CommentsExpandAdapter.setRepliesVisibility(binding, false);
        }


        // Attach the replies adapter when there are replies, otherwise hide the replies UI.
        List<CommentsEntity> currentReplies = commonComment.getReplies();
        // Decides whether a reply adapter is attached, separately from the visibility chosen
        // above.
        boolean hasReplies = currentReplies != null && !currentReplies.isEmpty();
        if (hasReplies) {
            // The replies list is cast to ArrayList, so getReplies must return one or the cast
            // throws. The reply adapter works on the entity's own list, and it also gets the
            // parent comment and this row's bind-time position.
            ExpandableCommentAdapter replyAdapter = new ExpandableCommentAdapter(
                (ArrayList<CommentsEntity>) (commonComment.getReplies() != null ? commonComment.getReplies() : new ArrayList<CommentsEntity>()),
                CommentsExpandAdapter.this.currentUserId,
                CommentsExpandAdapter.this.currentUser,
                commonComment,
                position,
                CommentsExpandAdapter.this.host
            );
            // Let the replies adapter resolve the same users.
            replyAdapter.userCache.putAll(CommentsExpandAdapter.this.usersById);
            // Both copies are snapshots taken at bind time.
            replyAdapter.mentionedUsers.putAll(CommentsExpandAdapter.this.mentionedUsersById);
            binding.rvReplies.setAdapter(replyAdapter);
            
            // Builds the label from the reply count; three replies give "View replies (3)".
            TextView tvCount = binding.tvViewReplies;
            StringBuilder sb = new StringBuilder();
            sb.append("View replies (");
            List replies = commonComment.getReplies();
            sb.append(replies != null ? Integer.valueOf(replies.size()) : null);
            sb.append(')');
            tvCount.setText(sb.toString());
            
            // Listener for "Hide replies"
            binding.tvhideReplies.setOnClickListener(new ClickDispatcher(CommentsExpandAdapter.this, binding, commonComment, 2));
            
            // Listener for "View replies"
            binding.tvViewReplies.setOnClickListener(new StyleActionListener(CommentsExpandAdapter.this, binding, commonComment, 3));
            
        } else {
            // Without replies, the list, the view-replies label and the top separator are hidden,
            // whatever the visibility step above chose.
            RecyclerView rvReplies = binding.rvReplies;
            ViewExtensionsKt.hideView(rvReplies);
            
            AppCompatTextView tvViewReplies = binding.tvViewReplies;
            ViewExtensionsKt.hideView(tvViewReplies);
            
            View viewSeperator = binding.viewSeperator;
            ViewExtensionsKt.hideView(viewSeperator);
        }
        // Set initial state for "Like" button text.
        boolean isLikedByUser = Objects.equals(commonComment.getLikedByUser(), Boolean.TRUE);
        holder.binding.tvLike.setText(isLikedByUser ? "Liked" : "Like");

        holder.binding.tvLike.setOnClickListener(new MultiTypeClickListener(commonComment, holder, CommentsExpandAdapter.this, 5));

        // Display the number of likes.
        if (commonComment.getLikesCount() != null) {
            Long likesCount = commonComment.getLikesCount();
            // The text is the formatted count plus " like" only when the count is exactly 1, so 1
            // gives "1 like" and 0 gives "0 likes".
            String formattedCount = AppHelpers.formatCount(likesCount, false);
            
            TextView tvLikes = holder.binding.tvLikesCount;
            StringBuilder likeText = new StringBuilder();
            likeText.append(formattedCount);

            Long count = commonComment.getLikesCount();

            likeText.append(count == 1L ? " like" : " likes");

            tvLikes.setText(likeText.toString());
            
            Long count1 = commonComment.getLikesCount();
            // The count is tappable only when positive; a count of 0 clears the listener so a
            // recycled row does not keep one.
            if (count1 > 0) {
                holder.binding.tvLikesCount.setOnClickListener(new ClickDispatcher(CommentsExpandAdapter.this, holder, commonComment, 3));
            } else {
                holder.binding.tvLikesCount.setOnClickListener(null);
            }
        } else {
            // A null count blanks the text and removes the listener.
            holder.binding.tvLikesCount.setText("");
            holder.binding.tvLikesCount.setOnClickListener(null);
        }

        // Selected comments get the highlight background and show the full-text view; both text
        // views still receive the same body.
        if (commonComment.isSelected()) {
            holder.binding.commentContainer.setBackgroundColor(
                ContextCompat.getColor(holder.binding.commentContainer.getContext(), R.color.appBackgroundColor)
            );

            // Show complete description for the selected comment.
            Collection<?> mentionedUserIds = commonComment.getMentionedUserIds();
            // The mention source is chosen by order. If the comment has mentionedUserIds, the
            // adapter-wide mentionedUsersById is used. Otherwise, if it has its own
            // mentionedUsersMap, that map is used. With neither, the body is set as plain text.
            boolean noMentions = mentionedUserIds == null || mentionedUserIds.isEmpty();
            if (noMentions) {
                HashMap<String, UserEntity> mentionedUsers = commonComment.getMentionedUsersMap();
                boolean noMentionedUsersMap = mentionedUsers == null || mentionedUsers.isEmpty();
                if (noMentionedUsersMap) {
                    TextView tvDescriptionLess = holder.binding.tvDescriptionLess;
                    String commentBody2 = commonComment.getCommentBody();
                    tvDescriptionLess.setText(commentBody2 != null ? commentBody2 : "");
                    TextView tvDescription = holder.binding.tvDescription;
                    String commentBody3 = commonComment.getCommentBody();
                    tvDescription.setText(commentBody3 != null ? commentBody3 : "");
                } else {
                    TextView tvDescriptionLess = holder.binding.tvDescriptionLess;
                    String commentBody4 = commonComment.getCommentBody();
                    String commentBody5 = commentBody4 != null ? commentBody4 : "";
                    AppCompatTextView tvDescriptionLess2 = holder.binding.tvDescriptionLess;
                    HashMap<String, UserEntity> mentionedUsersMap = commonComment.getMentionedUsersMap();
                    // The position is read at bind time and stored in each span, so a span keeps
                    // that value if rows later move without a rebind.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    SpannableStringBuilder convertedStringLessCosmetic = linkMentions(
                        commentBody5,
                        tvDescriptionLess2,
                        mentionedUsersMap,
                        bindingAdapterPosition
                    );
                    tvDescriptionLess.setText(convertedStringLessCosmetic);

                    TextView tvDescription = holder.binding.tvDescription;
                    String commentBody6 = commonComment.getCommentBody();
                    String commentBody7 = commentBody6 != null ? commentBody6 : "";
                    AppCompatTextView tvDescription2 = holder.binding.tvDescription;
                    HashMap<String, UserEntity> mentionedUsersMap2 = commonComment.getMentionedUsersMap();
                    int bindingAdapterPosition2 = holder.getBindingAdapterPosition();
                    SpannableStringBuilder convertedStringCosmeticSelected = linkMentions(
                        commentBody7,
                        tvDescription2,
                        mentionedUsersMap2,
                        bindingAdapterPosition2
                    );
                    tvDescription.setText(convertedStringCosmeticSelected);

                    // LinkMovementMethod is what routes taps on text to the ClickableSpans set
                    // above.
                    holder.binding.tvDescriptionLess.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                TextView tvDescriptionLess = holder.binding.tvDescriptionLess;
                String commentBody10 = commonComment.getCommentBody();
                String commentBody11 = commentBody10 != null ? commentBody10 : "";
                AppCompatTextView tvDescriptionLess2 = holder.binding.tvDescriptionLess;
                int bindingAdapterPosition3 = holder.getBindingAdapterPosition();
                SpannableStringBuilder convertedStringLess = linkMentions(
                    commentBody11,
                    tvDescriptionLess2,
                    CommentsExpandAdapter.this.mentionedUsersById,
                    bindingAdapterPosition3
                );
                tvDescriptionLess.setText(convertedStringLess);

                TextView tvDescription = holder.binding.tvDescription;
                String commentBody12 = commonComment.getCommentBody();
                String commentBody13 = commentBody12 != null ? commentBody12 : "";
                AppCompatTextView tvDescription2 = holder.binding.tvDescription;
                HashMap<String, UserEntity> mentionedUsersMap3 = CommentsExpandAdapter.this.mentionedUsersById;
                int bindingAdapterPosition4 = holder.getBindingAdapterPosition();
                SpannableStringBuilder convertedString = linkMentions(
                    commentBody13,
                    tvDescription2,
                    mentionedUsersMap3,
                    bindingAdapterPosition4
                );
                tvDescription.setText(convertedString);

                holder.binding.tvDescriptionLess.setMovementMethod(LinkMovementMethod.getInstance());
                holder.binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Selected comments show the full description.
            holder.binding.tvDescriptionLess.post(() -> {
                ViewExtensionsKt.hideView(holder.binding.tvDescriptionLess);
                ViewExtensionsKt.showView(holder.binding.tvDescription);
            });
        } else {
            // Color 0 is fully transparent, which clears a highlight left on a recycled holder.
            holder.binding.commentContainer.setBackgroundColor(0);

            // Show truncated description with a "View More" button for unselected comments.
            Collection<?> mentionedUserIds = commonComment.getMentionedUserIds();
            boolean noMentions = mentionedUserIds == null || mentionedUserIds.isEmpty();
            if (noMentions) {
                HashMap<String, UserEntity> mentionedUsers = commonComment.getMentionedUsersMap();
                boolean noMentionedUsersMap = mentionedUsers == null || mentionedUsers.isEmpty();
                if (noMentionedUsersMap) {
                    TextView tvDescriptionLess = holder.binding.tvDescriptionLess;
                    String commentBody14 = commonComment.getCommentBody();
                    tvDescriptionLess.setText(commentBody14 != null ? commentBody14 : "");
                    TextView tvDescription = holder.binding.tvDescription;
                    String commentBody15 = commonComment.getCommentBody();
                    tvDescription.setText(commentBody15 != null ? commentBody15 : "");
                } else {
                    TextView tvDescriptionLess = holder.binding.tvDescriptionLess;
                    String commentBody16 = commonComment.getCommentBody();
                    String commentBody17 = commentBody16 != null ? commentBody16 : "";
                    AppCompatTextView tvDescriptionLess2 = holder.binding.tvDescriptionLess;
                    HashMap<String, UserEntity> mentionedUsersMap4 = commonComment.getMentionedUsersMap();
                    int bindingAdapterPosition5 = holder.getBindingAdapterPosition();
                    SpannableStringBuilder convertedStringLessCosmetic = linkMentions(
                        commentBody17,
                        tvDescriptionLess2,
                        mentionedUsersMap4,
                        bindingAdapterPosition5
                    );
                    tvDescriptionLess.setText(convertedStringLessCosmetic);

                    TextView tvDescription = holder.binding.tvDescription;
                    String commentBody18 = commonComment.getCommentBody();
                    String commentBody19 = commentBody18 != null ? commentBody18 : "";
                    AppCompatTextView tvDescription2 = holder.binding.tvDescription;
                    HashMap<String, UserEntity> mentionedUsersMap5 = commonComment.getMentionedUsersMap();
                    int bindingAdapterPosition6 = holder.getBindingAdapterPosition();
                    SpannableStringBuilder convertedStringCosmetic = linkMentions(
                        commentBody19,
                        tvDescription2,
                        mentionedUsersMap5,
                        bindingAdapterPosition6
                    );
                    tvDescription.setText(convertedStringCosmetic);

                    holder.binding.tvDescriptionLess.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                TextView tvDescriptionLess = holder.binding.tvDescriptionLess;
                String commentBody22 = commonComment.getCommentBody();
                String commentBody23 = commentBody22 != null ? commentBody22 : "";
                AppCompatTextView tvDescriptionLess2 = holder.binding.tvDescriptionLess;
                int bindingAdapterPosition7 = holder.getBindingAdapterPosition();
                SpannableStringBuilder convertedStringLessCosmetic = linkMentions(
                    commentBody23,
                    tvDescriptionLess2,
                    CommentsExpandAdapter.this.mentionedUsersById,
                    bindingAdapterPosition7
                );
                tvDescriptionLess.setText(convertedStringLessCosmetic);

                TextView tvDescription = holder.binding.tvDescription;
                String commentBody24 = commonComment.getCommentBody();
                String commentBody25 = commentBody24 != null ? commentBody24 : "";
                AppCompatTextView tvDescription2 = holder.binding.tvDescription;
                HashMap<String, UserEntity> mentionedUsersMap6 = CommentsExpandAdapter.this.mentionedUsersById;
                int bindingAdapterPosition8 = holder.getBindingAdapterPosition();
                SpannableStringBuilder convertedString = linkMentions(
                    commentBody25,
                    tvDescription2,
                    mentionedUsersMap6,
                    bindingAdapterPosition8
                );
                tvDescription.setText(convertedString);

                holder.binding.tvDescriptionLess.setMovementMethod(LinkMovementMethod.getInstance());
                holder.binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Unselected comments show the short description.
            holder.binding.tvDescriptionLess.post(() -> {
                ViewExtensionsKt.showView(holder.binding.tvDescriptionLess);
                ViewExtensionsKt.hideView(holder.binding.tvDescription);
            });
        }

        // The see-more listener gets the holder and reads it when tapped.
        holder.binding.tvSeeMore.setOnClickListener(new DescriptionToggleListener(holder, 0));
        TextView tvTimeDifference = holder.binding.tvCommentTime;
        // A null time is treated as empty before the dot checks.
        String createdOn = commonComment.getCreatedOn();
        if (createdOn == null) {
            createdOn = "";
        }

        // Trim the fractional seconds to six digits before formatting.
        if (!createdOn.contains(".") || createdOn.split("\\.", -1)[1].length() < 7) {
            String commonCreatedOn = AppHelpers.timeAgo(createdOn);
            tvTimeDifference.setText(commonCreatedOn);
        } else {
            String main = createdOn.split("\\.", -1)[0];
            String decimals = createdOn.split("\\.", -1)[1];
            String substring = decimals.substring(0, 6);
            String commonCreatedOn = main + "." + substring + "Z";
            commonCreatedOn = AppHelpers.timeAgo(commonCreatedOn);
            tvTimeDifference.setText(commonCreatedOn);
        }

        // Only users present in usersById get the profile, tier, owner and deleted-user handling
        // below. For any other author, those views are emptied, so a recycled holder shows none
        // of its last author.
        UserEntity commonUser = this.usersById.get(commonComment.getUserId());

        // This copies the time text that was just set, so it must stay after the time text is assigned.
        binding.tvFeedTime.setText(binding.tvCommentTime.getText());

        if (commonUser != null) {
            // Show or hide the user badge based on their cosmetic.
            Collection<?> cosmetic = commonUser.getCosmetic();
            // The badge shows only when the author's cosmetic collection is non-empty.
            boolean noCosmeticAvailable = cosmetic == null || cosmetic.isEmpty();
            if (noCosmeticAvailable) {
                AppCompatImageView ivProfileBadge = holder.binding.ivProfileBadge;
                ViewExtensionsKt.hideView(ivProfileBadge);
            } else {
                AppCompatImageView ivProfileBadge = holder.binding.ivProfileBadge;
                ViewExtensionsKt.showView(ivProfileBadge);
            }

            // Set up click listeners for profile picture and name.
            holder.binding.tvProfileChar.setOnClickListener(new UserNameClickListener(holder, 1));
            holder.binding.ivProfileImage.setOnClickListener(new MultiTypeClickListener(CommentsExpandAdapter.this, holder, commonUser, 6));
            holder.binding.tvUserName.setOnClickListener(new DescriptionToggleListener(holder, 1));

            // Show or hide the owner tag.
            if (Objects.equals(CommentsExpandAdapter.this.currentUserId, commonComment.getUserId())) {
                AppCompatTextView tvOwner = holder.binding.tvOwner;
                ViewExtensionsKt.showView(tvOwner);
            } else {
                AppCompatTextView tvOwner = holder.binding.tvOwner;
                ViewExtensionsKt.hideView(tvOwner);
            }

            // Show the "More Options" button.
            AppCompatImageView ivMoreOptions = holder.binding.ivMoreOptions;
            ViewExtensionsKt.showView(ivMoreOptions);

            // set up tier level display for users
            switch (commonUser.getTierLevel()) {
                case 2: {
                    // Show and configure the "Pro" tag.
                    AppCompatTextView tvUserTierLevel = holder.binding.tvUserTierLevel;
                    ViewExtensionsKt.showView(tvUserTierLevel);
                    holder.binding.tvUserTierLevel.setText(holder.binding.getRoot().getContext().getString(R.string.pro));
                    View viewTierLevel = holder.binding.tvUserTierLevel;
                    Context context = holder.binding.getRoot().getContext();
                    UserEntity currentUser = CommentsExpandAdapter.this.currentUser;
                    // The Pro background follows the viewing user's upgrade type, not the
                    // author's. A null current user, or a type other than the three listed, gives
                    // yellow.
                    UpgradeButtonType upgradeType = currentUser != null ? AppHelpers.getUpgradeButtonType(currentUser) : null;

                    int backgroundRes;
                    if (upgradeType == null) {
                        backgroundRes = R.drawable.shape_rounded_rect_yellow;
                    } else {
                        switch (upgradeType) {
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
                                backgroundRes = R.drawable.shape_rounded_rect_yellow;
                        }
                    }

                    viewTierLevel.setBackground(
                            ContextCompat.getDrawable(context, backgroundRes)
                    );
                    // The relative variant places the icon on the leading side, which flips in
                    // right-to-left layouts.
                    holder.binding.tvUserTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_crown_pro, 0, 0, 0
                    );
                    break;
                }
                case 1:
                    // Show and configure the "Starter" tag.
                    AppCompatTextView tvUserTierLevel2 = holder.binding.tvUserTierLevel;
                    ViewExtensionsKt.showView(tvUserTierLevel2);
                    holder.binding.tvUserTierLevel.setText(holder.binding.getRoot().getContext().getString(R.string.starter));
                    holder.binding.tvUserTierLevel.setBackground(
                        ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.shape_rounded_rect_pink)
                    );
                    holder.binding.tvUserTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_rocket_starter,
                        0,
                        0,
                        0
                    );
                    break;
                default:
                    // Hide the tier level tag for other tiers.
                    AppCompatTextView tvUserTierLevel3 = holder.binding.tvUserTierLevel;
                    ViewExtensionsKt.hideView(tvUserTierLevel3);
                    break;
            }

            // Check if the user is a "Deleted User".
            String userId = commonComment.getUserId();
            if (userId == null) {
                userId = "";
            }
            boolean isDeletedUser = Objects.equals(userId, "00000000-0000-0000-0000-000000000000");

            // The deleted-user layout disables taps on the name and avatar, hides Reply, uses a
            // bold font and the disabled color, and shows the default avatar. INVISIBLE keeps the
            // initial view's space in the layout.
            if (isDeletedUser) {
                // Handle UI for a deleted user.
                holder.binding.tvProfileChar.setText("Deleted User");
                holder.binding.tvUserName.setText("Deleted User");
                holder.binding.tvUserName.setEnabled(false);
                holder.binding.tvProfileChar.setEnabled(false);
                holder.binding.ivProfileImage.setEnabled(false);
                AppCompatTextView tvReplySection = holder.binding.tvReply;
                ViewExtensionsKt.hideView(tvReplySection);
                Typeface typeface = ResourcesCompat.getFont(holder.binding.tvUserName.getContext(), R.font.inter_bold);
                if (typeface != null) {
                    holder.binding.tvUserName.setTypeface(typeface);
                }
                holder.binding.tvUserName.setTextColor(
                    ContextCompat.getColor(holder.binding.tvUserName.getContext(), R.color.disableColorConversion)
                );
                holder.binding.tvProfileChar.setTextColor(
                    ContextCompat.getColor(holder.binding.tvUserName.getContext(), R.color.disableColorConversion)
                );
                holder.binding.ivProfileImage.setImageResource(R.drawable.ic_avatar_lg);
                AppCompatImageView ivProfileImage = holder.binding.ivProfileImage;
                ViewExtensionsKt.showView(ivProfileImage);
                TextView tvProfileChar = holder.binding.tvProfileChar;
                tvProfileChar.setVisibility(View.INVISIBLE);
            } else {
                // This branch restores everything the deleted-user branch changes (Reply, font,
                // colors, enabled state), since one holder can serve both kinds of author.
                AppCompatTextView tvReplySection2 = holder.binding.tvReply;
                ViewExtensionsKt.showView(tvReplySection2);
                Typeface typeface2 = ResourcesCompat.getFont(holder.binding.tvUserName.getContext(), R.font.inter_regular);
                if (typeface2 != null) {
                    holder.binding.tvUserName.setTypeface(typeface2);
                }
                holder.binding.tvUserName.setTextColor(
                    ContextCompat.getColor(holder.binding.tvUserName.getContext(), R.color.black)
                );
                // Restores the colors captured when the holder was created, undoing the disabled
                // color set for deleted users.
                holder.binding.tvProfileChar.setTextColor(holder.profileCharColors);
                holder.binding.tvUserName.setEnabled(true);
                holder.binding.tvProfileChar.setEnabled(true);
                holder.binding.ivProfileImage.setEnabled(true);

                // With picture URLs present, the image is shown over the hidden initial view. The
                // small URL is loaded, or an empty string if it is null, and the placeholder shows
                // meanwhile. DiskCacheStrategy.ALL caches both the source and the transformed
                // result.
                if (commonUser.getProfilePictureUrls() != null) {
                    AppCompatImageView ivProfileImage2 = holder.binding.ivProfileImage;
                    ViewExtensionsKt.showView(ivProfileImage2);
                    TextView tvProfileChar2 = holder.binding.tvProfileChar;
                    tvProfileChar2.setVisibility(View.INVISIBLE);
                    ProfilePictureUrls profilePictureUrls = commonUser.getProfilePictureUrls();
                    String small = profilePictureUrls != null ? profilePictureUrls.getSmall() : null;
                    if (small == null) {
                        small = "";
                    }
                    com.bumptech.glide.Glide.with(holder.binding.ivProfileImage.getContext())
                        .load(small)
                        .centerCrop()
                        .placeholder(R.drawable.ic_avatar_lg)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(holder.binding.ivProfileImage);
                } else {
                    View view = holder.binding.ivProfileImage;
                    // Without picture URLs, the image stays INVISIBLE so it keeps its space, and
                    // the text view takes its place.
                    view.setVisibility(View.INVISIBLE);

                    AppCompatTextView tvProfileChar3 = holder.binding.tvProfileChar;
                    ViewExtensionsKt.showView(tvProfileChar3);
                }

                // Build the user's display name.
                String username = commonUser.getUsername();

                // A non-null username is used as is, even when empty. Otherwise "first last" is
                // used when both parts are non-empty, "Guest" when the first name is empty, and
                // the first name alone when only the last is empty. First "Ann" with last null
                // gives "Ann"; first "" with last "Lee" gives "Guest".
                if (username == null) {
                    boolean emptyFirstName = true;

                    {
                        String firstName = commonUser.getFirstName();

                        if (firstName != null && firstName.length() != 0) {
                            emptyFirstName = false;
                        }
                    }
                    String lastName = commonUser.getLastName();
                    boolean emptyLastName = emptyFirstName || lastName == null || lastName.length() == 0;
                    if (!emptyLastName) {
                        username = commonUser.getFirstName() + " " + commonUser.getLastName();
                    } else if (emptyFirstName) {
                        username = "Guest";
                    } else {
                        username = commonUser.getFirstName();
                    }
                }

                // Both views get the same resolved name.
                holder.binding.tvProfileChar.setText(username);
                holder.binding.tvUserName.setText(username);
            }
        } else {
            // An author missing from usersById shows no name, picture, badge, owner tag or tier,
            // opens no profile, and keeps Reply, so a recycled row shows nothing of its last author.
            holder.binding.tvProfileChar.setText("");
            holder.binding.tvUserName.setText("");
            holder.binding.ivProfileImage.setVisibility(View.INVISIBLE);
            holder.binding.ivProfileImage.setOnClickListener(null);
            ViewExtensionsKt.hideView(holder.binding.ivProfileBadge);
            ViewExtensionsKt.hideView(holder.binding.tvOwner);
            ViewExtensionsKt.hideView(holder.binding.tvUserTierLevel);
            ViewExtensionsKt.showView(holder.binding.tvReply);
        }

        // Set up the click listener for the "More Options" menu.
        holder.binding.ivMoreOptions.setOnClickListener(new StyleActionListener(CommentsExpandAdapter.this, holder, commonComment, 4));

        // The result-screen group is hidden when the host is ResultFragment.
        if (CommentsExpandAdapter.this.host != null && CommentsExpandAdapter.this.host instanceof ResultFragment) {
            Group group0 = holder.binding.groupViewResultScreen;
            ViewExtensionsKt.hideView(group0);
        } else {
            Group group0 = holder.binding.groupViewResultScreen;
            ViewExtensionsKt.showView(group0);
        }
    }


    
    @Override
    public final int getItemCount() {
        // Reads the shared list, so a change made through getCommentList is counted at once,
        // though it is drawn only after a notify call.
        return this.comments.size();
    }
    
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for later use; this adapter sets it only here.
        this.recyclerView = recyclerView;
    }

    /**
     * Switches between two states. Expanded shows the reply list, the hide label and the bottom
     * separator. Collapsed shows the view-replies label and the top separator. It needs only the
     * binding and no adapter state.
     */
    public static void setRepliesVisibility(CommentItemBaseBinding binding, boolean isVisible) {
        if (isVisible) {
            RecyclerView rvReplies = binding.rvReplies;
            ViewExtensionsKt.showView(rvReplies);
            AppCompatTextView tvHideReplies = binding.tvhideReplies;
            ViewExtensionsKt.showView(tvHideReplies);
            View viewSeperatorBottom = binding.viewSeperatorBottom;
            ViewExtensionsKt.showView(viewSeperatorBottom);
            AppCompatTextView tvViewReplies = binding.tvViewReplies;
            ViewExtensionsKt.hideView(tvViewReplies);
            View viewSeperator = binding.viewSeperator;
            ViewExtensionsKt.hideView(viewSeperator);
        } else {
            RecyclerView rvReplies = binding.rvReplies;
            ViewExtensionsKt.hideView(rvReplies);
            AppCompatTextView tvHideReplies = binding.tvhideReplies;
            ViewExtensionsKt.hideView(tvHideReplies);
            View viewSeperatorBottom = binding.viewSeperatorBottom;
            ViewExtensionsKt.hideView(viewSeperatorBottom);
            AppCompatTextView tvViewReplies = binding.tvViewReplies;
            ViewExtensionsKt.showView(tvViewReplies);
            View viewSeperator = binding.viewSeperator;
            ViewExtensionsKt.showView(viewSeperator);
        }
    }
    
    /**
     * Replaces the contents in place, which also changes the list the adapter was constructed
     * with, and then triggers a full rebind.
     */
    // The names the comments screen calls
    public final ArrayList<CommentsEntity> getCommentList() {
        // Returns the live list, not a copy.
        return this.comments;
    }

    /**
     * Alias of setCommentSelected.
     */
    public final void highlightComment(boolean isSelected, Integer position) {
        setCommentSelected(isSelected, position);
    }

    /**
     * Alias of setReplySelected.
     */
    public final void highlightReply(Integer position, int replyPosition, boolean isSelected) {
        setReplySelected(position, replyPosition, isSelected);
    }

    public final void setComments(List<CommentsEntity> list) {
        // The argument is copied first, because the caller may pass this very list (for example
        // from getCommentList), and clear would then empty it before addAll runs.
        List<CommentsEntity> items = new ArrayList<>(list);
        this.comments.clear();
        this.comments.addAll(items);
        // A full rebind, since the new contents may share nothing with the old ones.
        notifyDataSetChanged();
    }
    
    public final void setCommentSelected(boolean isSelected, Integer position) {
        // A null position is ignored; an index out of range throws from ArrayList.get.
        if (position != null) {
            position.intValue();
            CommentsEntity currentEntity = comments.get(position);
            currentEntity.setSelected(isSelected);
            comments.set(position, currentEntity);
            // The entity is passed as a payload, but this adapter binds only through the
            // two-argument onBindViewHolder, so the row is fully rebound.
            notifyItemChanged(position, currentEntity);
        }
    }
    
    /**
     * Marks the parent comment expanded, then flags one reply and rebinds the parent row. That
     * rebind builds a fresh reply adapter, which reads the reply's flag. isExpanded is set before
     * the range checks, but the row is refreshed only when replyPosition is within the replies
     * list.
     */
    public final void setReplySelected(Integer position, int replyPosition, boolean isSelected) {
        if (position != null) {
            position.intValue();
            CommentsEntity currentEntity = comments.get(position);
            currentEntity.setExpanded(true);

            List<CommentsEntity> innerList = currentEntity.getReplies();
            // The ternary yields 0 only when the replies list is non-null and non-empty.
            if ((innerList != null && !innerList.isEmpty() ? 0 : 1) == 0) {
                if (replyPosition < innerList.size()) {
                    CommentsEntity entity2 = innerList.get(replyPosition);
                    entity2.setSelected(isSelected);
                    comments.set(position, currentEntity);
                    notifyItemChanged(position, currentEntity);
                }
            }
        }
    }
    
    /**Creating view holder for comments and their sub parts*/
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBaseBinding binding;
        private final ColorStateList profileCharColors;
    
        public CommentViewHolder(CommentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured before any bind changes the color, so the normal-author branch can put back
            // what the deleted-user branch overrides.
            this.profileCharColors = binding.tvProfileChar.getTextColors();
        }
    }
}
