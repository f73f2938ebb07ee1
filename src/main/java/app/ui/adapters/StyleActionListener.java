/*
 * Dispatches clicks for many kinds of list rows by actionId, reading three untyped slots that
 * onClick casts back to the types each branch expects. Most branches just forward the row's
 * current position, the bound model and a fixed action code to a listener. A few change the view
 * first: branch 0 pulses the style card, branch 1 marks a comment liked and rewrites its count,
 * branch 3 animates a comment's replies open, and the default plays a like burst before notifying.
 * The slot order given at construction must therefore match the actionId, and most captured values
 * are null-checked before any side effect.
 */
package app.ui.adapters;

import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentItemBaseBinding;
import app.listeners.CommentActionListener;
import app.listeners.ItemClickListener;
import app.listeners.SharePostListener;
import app.textview.AppHelpers;
import app.textview.ViewAnimations;

import com.quanevan.R;
import com.quanevan.models.CollectionItem;
import com.quanevan.models.FeedUsers;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.Styles;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.customModel.ContentPair;
import com.quanevan.models.notificationList.NotificationListData;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.transition.TransitionManager;

/** Click handler shared by several lists; actionId selects which captured values are used. */
public final class StyleActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 13 each have their own, and any other value runs the
     * like-burst default.
     */
    public final int actionId;

    /**
     * The row's view holder in branches 0, 5, 7 to 12 and the default; the comment in 1, the
     * adapter in 2 to 4, and the listener in 6 and 13.
     */
    public final Object first;

    /**
     * The item click listener in branches 0, 5 and 7 to 12; the view holder in 1, 2, 4, 6 and 13;
     * the row binding in 3; the post adapter in the default.
     */
    public final Object second;

    /**
     * The bound model in every branch except 1, where it holds the comment adapter.
     */
    public final Object third;

    /**
     * Puts the holder in first, the listener in second and the model in third, which is the layout
     * branches 0, 5 and 7 to 12 read.
     */
    public StyleActionListener(ItemClickListener itemClickListener, RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int i) {
        this.actionId = i;
        this.second = itemClickListener;
        this.first = viewHolder;
        this.third = parcelable;
    }

    /**
     * Stores the arguments in order; callers pass them in the layout that their actionId's branch
     * casts to.
     */
    public StyleActionListener(Object obj, Object obj2, Object obj3, int i) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Boxed action codes, each shared by two branches: 43 by branches 5 and 9, and 15 by
        // branches 2 and 12.
        Integer num = 43;
        Integer num2 = 15;
        switch (this.actionId) {
            case 0:
                StyleGridAdapter.StyleGridViewHolder styleGridViewHolder = (StyleGridAdapter.StyleGridViewHolder) this.first;
                ItemClickListener itemClickListener = (ItemClickListener) this.second;
                Styles styles = (Styles) this.third;
                Intrinsics.checkNotNullParameter(styleGridViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(styles, "$artStyle");
                MaterialCardView materialCardView = styleGridViewHolder.binding.cardContainer;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.wrapperStyles");
                // The card pulses before the listener receives the style with action code 63.
                ViewAnimations.pulseScale(materialCardView);
                itemClickListener.onItemClick(styleGridViewHolder.getBindingAdapterPosition(), styles, 63);
                return;
            case 1:
                ExpandableCommentAdapter.CommentViewHolder commentViewHolder = (ExpandableCommentAdapter.CommentViewHolder) this.second;
                CommentsEntity commentsEntity = (CommentsEntity) this.first;
                ExpandableCommentAdapter likedReplyAdapter = (ExpandableCommentAdapter) this.third;
                Intrinsics.checkNotNullParameter(commentsEntity, "$commentsEntity");
                Intrinsics.checkNotNullParameter(commentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(likedReplyAdapter, "this$1");
                // The like is applied only when a count exists and likedByUser is exactly FALSE. A
                // null flag or an already liked comment skips straight to the listener, and the
                // model and text are updated locally without waiting for it.
                if (commentsEntity.getLikesCount() != null && Intrinsics.areEqual(commentsEntity.getLikedByUser(), Boolean.FALSE)) {
                    commentsEntity.setLikedByUser(Boolean.TRUE);
                    Long likesCount = commentsEntity.getLikesCount();
                    Intrinsics.checkNotNull(likesCount);
                    // Worked example: a count of 4 becomes 5, the label switches to the liked
                    // text, and the count line shows the formatted 5 followed by " likes".
                    commentsEntity.setLikesCount(Long.valueOf(likesCount.longValue() + 1));
                    commentViewHolder.binding.tvLike.setText(commentViewHolder.binding.tvLike.getContext().getString(R.string.label_liked));
                    Long likesCount2 = commentsEntity.getLikesCount();
                    Intrinsics.checkNotNull(likesCount2);
                    String formattedCount = AppHelpers.formatCount(likesCount2, false);
                    TextView textView = commentViewHolder.binding.tvLikesCount;
                    Long likesCount3 = commentsEntity.getLikesCount();
                    Intrinsics.checkNotNull(likesCount3);
                    StringBuilder builder;
                    String suffix;
                    // Only a count of exactly 1 after the increment, meaning a comment that had no
                    // likes, takes the singular suffix.
                    if (likesCount3.longValue() == 1) {
                        builder = new StringBuilder(formattedCount);
                        suffix = " like";
                    } else {
                        builder = new StringBuilder(formattedCount);
                        suffix = " likes";
                    }
                    textView.setText(builder.append(suffix).toString());
                }
                // The listener hears about every click with code 26, whether or not the like was
                // applied above, along with the adapter's highlighted comment id. With no listener
                // the click stays purely local.
                CommentActionListener commentActionListener = likedReplyAdapter.listener;
                if (commentActionListener != null) {
                    commentActionListener.onCommentAction(likedReplyAdapter.highlightedCommentId, commentViewHolder.getBindingAdapterPosition(), null, commentsEntity, 26);
                    return;
                }
                return;
            case 2:
                ExpandableCommentAdapter authorReplyAdapter = (ExpandableCommentAdapter) this.first;
                ExpandableCommentAdapter.CommentViewHolder commentViewHolder2 = (ExpandableCommentAdapter.CommentViewHolder) this.second;
                UserEntity userEntity = (UserEntity) this.third;
                Intrinsics.checkNotNullParameter(authorReplyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentViewHolder2, "this$1");
                CommentActionListener commentActionListener2 = authorReplyAdapter.listener;
                if (commentActionListener2 != null) {
                    // Sends the captured user, no comment and action code 15.
                    commentActionListener2.onCommentAction(authorReplyAdapter.highlightedCommentId, commentViewHolder2.getBindingAdapterPosition(), userEntity, null, num2);
                    return;
                }
                return;
            case 3:
                CommentsExpandAdapter repliesToggleAdapter = (CommentsExpandAdapter) this.first;
                CommentItemBaseBinding commentItemBaseBinding = (CommentItemBaseBinding) this.second;
                CommentsEntity commentsEntity2 = (CommentsEntity) this.third;
                Intrinsics.checkNotNullParameter(repliesToggleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentItemBaseBinding, "$binding");
                Intrinsics.checkNotNullParameter(commentsEntity2, "$viewModel");
                // recyclerView is a late-initialised field. If it has not been set, the branch
                // throws UninitializedPropertyAccessException and the replies stay hidden.
                RecyclerView recyclerView = repliesToggleAdapter.recyclerView;
                if (recyclerView != null) {
                    // The delayed transition must start before the visibility change, so that the
                    // layout change is animated.
                    TransitionManager.beginDelayedTransition(recyclerView, null);
                    CommentsExpandAdapter.setRepliesVisibility(commentItemBaseBinding, true);
                    // Records the expanded state on the comment model itself, not only in the
                    // view.
                    commentsEntity2.setExpanded(true);
                    return;
                }
                // The helper always throws, so the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            case 4:
                CommentsExpandAdapter commentListAdapter = (CommentsExpandAdapter) this.first;
                CommentsExpandAdapter.CommentViewHolder commentViewHolder3 = (CommentsExpandAdapter.CommentViewHolder) this.second;
                CommentsEntity commentsEntity3 = (CommentsEntity) this.third;
                Intrinsics.checkNotNullParameter(commentListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentViewHolder3, "this$1");
                Intrinsics.checkNotNullParameter(commentsEntity3, "$comment");
                // Uses the adapter's own listener field, with action code 14.
                commentListAdapter.itemClickListener.onItemClick(commentViewHolder3.getBindingAdapterPosition(), commentsEntity3, 14);
                return;
            case 5:
                ItemClickListener itemClickListener2 = (ItemClickListener) this.second;
                ModelStoreAdapter.ModelStoreViewHolder modelStoreViewHolder = (ModelStoreAdapter.ModelStoreViewHolder) this.first;
                PromptModelEntity promptModelEntity = (PromptModelEntity) this.third;
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(modelStoreViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(promptModelEntity, "$promptModelEntity");
                // Model store cards send the model with code 43, the same code branch 9 uses.
                itemClickListener2.onItemClick(modelStoreViewHolder.getBindingAdapterPosition(), promptModelEntity, num);
                return;
            case 6:
                UserActionListener userActionListener = (UserActionListener) this.first;
                FollowListAdapter.FollowViewHolder followViewHolder = (FollowListAdapter.FollowViewHolder) this.second;
                UserEntity userEntity2 = (UserEntity) this.third;
                Intrinsics.checkNotNullParameter(userActionListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(followViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(userEntity2, "$entity");
                // Follow rows use the absolute position, which counts rows across any enclosing
                // concatenated adapter, instead of the binding-adapter position most branches use.
                // The action code here is 20.
                userActionListener.onUserAction(followViewHolder.getAbsoluteAdapterPosition(), userEntity2, 20);
                return;
            case 7:
                ItemClickListener itemClickListener3 = (ItemClickListener) this.second;
                CustomModelImagesAdapter.CustomModelImageViewHolder customModelImageViewHolder = (CustomModelImagesAdapter.CustomModelImageViewHolder) this.first;
                ContentPair contentPair = (ContentPair) this.third;
                Intrinsics.checkNotNullParameter(itemClickListener3, "$itemClickListener");
                Intrinsics.checkNotNullParameter(customModelImageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(contentPair, "$model");
                // Absolute position again; the image pair is sent with code 24.
                itemClickListener3.onItemClick(customModelImageViewHolder.getAbsoluteAdapterPosition(), contentPair, 24);
                return;
            case 8:
                ItemClickListener itemClickListener4 = (ItemClickListener) this.second;
                ManageBlendModelAdapter.ModelBlendViewHolder modelBlendViewHolder = (ManageBlendModelAdapter.ModelBlendViewHolder) this.first;
                ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) this.third;
                Intrinsics.checkNotNullParameter(itemClickListener4, "$itemClickListener");
                Intrinsics.checkNotNullParameter(modelBlendViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(modelPresetsEntity, "$modelPresetsEntity");
                // Absolute position; blend presets use code 46.
                itemClickListener4.onItemClick(modelBlendViewHolder.getAbsoluteAdapterPosition(), modelPresetsEntity, 46);
                return;
            case 9:
                ItemClickListener itemClickListener5 = (ItemClickListener) this.second;
                ModelStoreCardAdapter.ModelViewHolder modelViewHolder = (ModelStoreCardAdapter.ModelViewHolder) this.first;
                PromptModelEntity promptModelEntity2 = (PromptModelEntity) this.third;
                Intrinsics.checkNotNullParameter(itemClickListener5, "$itemClickListener");
                Intrinsics.checkNotNullParameter(modelViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(promptModelEntity2, "$promptModelEntity");
                itemClickListener5.onItemClick(modelViewHolder.getBindingAdapterPosition(), promptModelEntity2, num);
                return;
            case 10:
                ItemClickListener itemClickListener6 = (ItemClickListener) this.second;
                CollectionAdapter.CollectionViewHolder collectionViewHolder = (CollectionAdapter.CollectionViewHolder) this.first;
                CollectionItem collectionItem = (CollectionItem) this.third;
                Intrinsics.checkNotNullParameter(itemClickListener6, "$itemClickListener");
                Intrinsics.checkNotNullParameter(collectionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(collectionItem, "$item");
                // Collection rows send the item with code 58.
                itemClickListener6.onItemClick(collectionViewHolder.getBindingAdapterPosition(), collectionItem, 58);
                return;
            case 11:
                ItemClickListener itemClickListener7 = (ItemClickListener) this.second;
                NotificationAdapter.CommentViewHolder commentViewHolder4 = (NotificationAdapter.CommentViewHolder) this.first;
                NotificationListData notificationListData = (NotificationListData) this.third;
                Intrinsics.checkNotNullParameter(itemClickListener7, "$itemClickListener");
                Intrinsics.checkNotNullParameter(commentViewHolder4, "this$0");
                Intrinsics.checkNotNullParameter(notificationListData, "$data");
                // Comment notifications use code 12 and mention notifications code 15, both
                // carrying the same notification data type.
                itemClickListener7.onItemClick(commentViewHolder4.getBindingAdapterPosition(), notificationListData, 12);
                return;
            case 12:
                ItemClickListener itemClickListener8 = (ItemClickListener) this.second;
                NotificationAdapter.MentionViewHolder mentionViewHolder = (NotificationAdapter.MentionViewHolder) this.first;
                NotificationListData notificationListData2 = (NotificationListData) this.third;
                Intrinsics.checkNotNullParameter(itemClickListener8, "$itemClickListener");
                Intrinsics.checkNotNullParameter(mentionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(notificationListData2, "$data");
                itemClickListener8.onItemClick(mentionViewHolder.getBindingAdapterPosition(), notificationListData2, num2);
                return;
            case 13:
                FeedUserSelectListener feedUserSelectListener = (FeedUserSelectListener) this.first;
                FeedUsersAdapter.UserViewHolder userViewHolder = (FeedUsersAdapter.UserViewHolder) this.second;
                FeedUsers feedUsers = (FeedUsers) this.third;
                Intrinsics.checkNotNullParameter(feedUserSelectListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(userViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(feedUsers, "$viewModel");
                // Passes the absolute position, the feed user, code 8 and a null fourth argument.
                feedUserSelectListener.onUserSelected(userViewHolder.getAbsoluteAdapterPosition(), feedUsers, 8, null);
                return;
            default:
                SharePostAdapter.WaitingViewHolder waitingViewHolder = (SharePostAdapter.WaitingViewHolder) this.first;
                SharePostAdapter sharePostAdapter = (SharePostAdapter) this.second;
                SharePostDetails sharePostDetails = (SharePostDetails) this.third;
                Intrinsics.checkNotNullParameter(waitingViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sharePostAdapter, "this$1");
                Intrinsics.checkNotNullParameter(sharePostDetails, "$model");
                ImageView likeAnim = waitingViewHolder.binding.likeAnim;
                Intrinsics.checkNotNullExpressionValue(likeAnim, "binding.likeAnim");
                AppCompatImageView starAnim = waitingViewHolder.binding.starAnim;
                Intrinsics.checkNotNullExpressionValue(starAnim, "binding.starAnim");
                // The burst plays on both overlay views before the listener check, so it shows
                // even with no listener set; the listener receives only the post, with no
                // position.
                ViewAnimations.playBurst(likeAnim, starAnim);
                SharePostListener sharePostListener = sharePostAdapter.listener;
                if (sharePostListener != null) {
                    sharePostListener.onLikeClicked(sharePostDetails);
                    return;
                }
                return;
        }
    }
}
