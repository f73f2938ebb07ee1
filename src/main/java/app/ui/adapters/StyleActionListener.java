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

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.transition.TransitionManager;

/** Click handler shared by several lists; actionId selects which captured values are used. */
public final class StyleActionListener implements View.OnClickListener {
    public final int actionId;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * This constructor stores the holder in first, the listener in second and the item in third.
     * That is the layout case 0 expects, and it matches how StyleGridAdapter builds it.
     */
    public StyleActionListener(ItemClickListener itemClickListener, RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int i) {
        this.actionId = i;
        this.second = itemClickListener;
        this.first = viewHolder;
        this.third = parcelable;
    }

    /**
     * This constructor stores the arguments in the order given. The slot order differs by case:
     * case 1 expects the entity in first, the holder in second and the adapter in third, while
     * case 5 expects the holder in first and the listener in second. A wrong order fails only when
     * clicked, as a ClassCastException.
     */
    public StyleActionListener(Object obj, Object obj2, Object obj3, int i) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // The shared codes are passed boxed: 43 is used by cases 5 and 9, and 15 by cases 2 and
        // 12.
        Integer num = 43;
        Integer num2 = 15;
        // Cases 0–13 each belong to one list. Any value outside 0–13 falls to the share-post like
        // handler in default.
        switch (i) {
            case 0:
                StyleGridAdapter.StyleGridViewHolder styleGridViewHolder = (StyleGridAdapter.StyleGridViewHolder) obj3;
                ItemClickListener itemClickListener = (ItemClickListener) obj2;
                Styles styles = (Styles) obj;
                Intrinsics.checkNotNullParameter(styleGridViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(styles, "$artStyle");
                MaterialCardView materialCardView = styleGridViewHolder.binding.cardContainer;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.wrapperStyles");
                // The pulse starts before the click is forwarded with code 63, so it plays even if
                // the listener navigates away.
                ViewAnimations.pulseScale(materialCardView);
                itemClickListener.onItemClick(styleGridViewHolder.getBindingAdapterPosition(), styles, 63);
                return;
            case 1:
                ExpandableCommentAdapter.CommentViewHolder commentViewHolder = (ExpandableCommentAdapter.CommentViewHolder) obj2;
                CommentsEntity commentsEntity = (CommentsEntity) obj3;
                ExpandableCommentAdapter commentsAdapter2 = (ExpandableCommentAdapter) obj;
                Intrinsics.checkNotNullParameter(commentsEntity, "$commentsEntity");
                Intrinsics.checkNotNullParameter(commentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(commentsAdapter2, "this$1");
                // The local like is applied only when a count is known and likedByUser is exactly
                // FALSE. A null liked state skips it, and so does a repeated click on an already
                // liked comment, so the count is not raised twice.
                if (commentsEntity.getLikesCount() != null && Intrinsics.areEqual(commentsEntity.getLikedByUser(), Boolean.FALSE)) {
                    commentsEntity.setLikedByUser(Boolean.TRUE);
                    Long likesCount = commentsEntity.getLikesCount();
                    Intrinsics.checkNotNull(likesCount);
                    // For example, a count of 4 becomes 5 and the text becomes the formatted "5"
                    // plus " likes". A count of 0 becomes 1 and gets the singular " like".
                    commentsEntity.setLikesCount(Long.valueOf(likesCount.longValue() + 1));
                    commentViewHolder.binding.tvLike.setText(commentViewHolder.binding.tvLike.getContext().getString(R.string.label_liked));
                    HashMap<String, String> hashMap = AppHelpers.CURRENCY_SYMBOLS;
                    Long likesCount2 = commentsEntity.getLikesCount();
                    Intrinsics.checkNotNull(likesCount2);
                    String extensionsKt = AppHelpers.formatCount(likesCount2, false);
                    TextView textView = commentViewHolder.binding.tvLikesCount;
                    Long likesCount3 = commentsEntity.getLikesCount();
                    Intrinsics.checkNotNull(likesCount3);
                    StringBuilder builder;
                    String suffix;
                    // The singular suffix is used only for exactly 1. Every other count, including
                    // larger ones, gets " likes".
                    if (likesCount3.longValue() == 1) {
                        builder = new StringBuilder(extensionsKt);
                        suffix = " like";
                    } else {
                        builder = new StringBuilder(extensionsKt);
                        suffix = " likes";
                    }
                    textView.setText(builder.append(suffix).toString());
                }
                // The listener is called whether or not the local like was applied.
                CommentActionListener commentActionListener = commentsAdapter2.listener;
                if (commentActionListener != null) {
                    commentActionListener.onCommentAction(commentsAdapter2.highlightedCommentId, commentViewHolder.getBindingAdapterPosition(), null, commentsEntity, 26);
                    return;
                }
                return;
            case 2:
                ExpandableCommentAdapter commentsAdapter22 = (ExpandableCommentAdapter) obj3;
                ExpandableCommentAdapter.CommentViewHolder commentViewHolder2 = (ExpandableCommentAdapter.CommentViewHolder) obj2;
                UserEntity userEntity = (UserEntity) obj;
                Intrinsics.checkNotNullParameter(commentsAdapter22, "this$0");
                Intrinsics.checkNotNullParameter(commentViewHolder2, "this$1");
                CommentActionListener commentActionListener2 = commentsAdapter22.listener;
                if (commentActionListener2 != null) {
                    commentActionListener2.onCommentAction(commentsAdapter22.highlightedCommentId, commentViewHolder2.getBindingAdapterPosition(), userEntity, null, num2);
                    return;
                }
                return;
            case 3:
                CommentsExpandAdapter commentsAdapter3 = (CommentsExpandAdapter) obj3;
                CommentItemBaseBinding commentItemBaseBinding = (CommentItemBaseBinding) obj2;
                CommentsEntity commentsEntity2 = (CommentsEntity) obj;
                Intrinsics.checkNotNullParameter(commentsAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(commentItemBaseBinding, "$binding");
                Intrinsics.checkNotNullParameter(commentsEntity2, "$viewModel");
                // Expanding needs recyclerView to be set. When it is null, this branch ends in a
                // throw and nothing is expanded.
                RecyclerView recyclerView = commentsAdapter3.recyclerView;
                if (recyclerView != null) {
                    // The recyclerView call comes before the replies are shown. The expanded flag
                    // is stored on the entity, so a rebind can restore the same state.
                    TransitionManager.beginDelayedTransition(recyclerView, null);
                    CommentsExpandAdapter.setRepliesVisibility(commentItemBaseBinding, true);
                    commentsEntity2.setExpanded(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            case 4:
                CommentsExpandAdapter commentsAdapter32 = (CommentsExpandAdapter) obj3;
                CommentsExpandAdapter.CommentViewHolder commentViewHolder3 = (CommentsExpandAdapter.CommentViewHolder) obj2;
                CommentsEntity commentsEntity3 = (CommentsEntity) obj;
                Intrinsics.checkNotNullParameter(commentsAdapter32, "this$0");
                Intrinsics.checkNotNullParameter(commentViewHolder3, "this$1");
                Intrinsics.checkNotNullParameter(commentsEntity3, "$comment");
                commentsAdapter32.itemClickListener.onItemClick(commentViewHolder3.getBindingAdapterPosition(), commentsEntity3, 14);
                return;
            case 5:
                ItemClickListener itemClickListener2 = (ItemClickListener) obj2;
                ModelStoreAdapter.ModelStoreViewHolder modelStoreViewHolder = (ModelStoreAdapter.ModelStoreViewHolder) obj3;
                PromptModelEntity promptModelEntity = (PromptModelEntity) obj;
                int i7 = ModelStoreAdapter.ModelStoreViewHolder.viewType;
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(modelStoreViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(promptModelEntity, "$promptModelEntity");
                itemClickListener2.onItemClick(modelStoreViewHolder.getBindingAdapterPosition(), promptModelEntity, num);
                return;
            case 6:
                UserActionListener userActionListener = (UserActionListener) obj3;
                FollowListAdapter.FollowViewHolder followViewHolder = (FollowListAdapter.FollowViewHolder) obj2;
                UserEntity userEntity2 = (UserEntity) obj;
                int i8 = FollowListAdapter.FollowViewHolder.viewType;
                Intrinsics.checkNotNullParameter(userActionListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(followViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(userEntity2, "$entity");
                // Cases 6, 7, 8 and 13 report getAbsoluteAdapterPosition, while the other cases
                // report the binding-adapter position. The two differ when this adapter is nested
                // inside another.
                userActionListener.onUserAction(followViewHolder.getAbsoluteAdapterPosition(), userEntity2, 20);
                return;
            case 7:
                ItemClickListener itemClickListener3 = (ItemClickListener) obj2;
                CustomModelImagesAdapter.CustomModelImageViewHolder customModelImageViewHolder = (CustomModelImagesAdapter.CustomModelImageViewHolder) obj3;
                ContentPair contentPair = (ContentPair) obj;
                Intrinsics.checkNotNullParameter(itemClickListener3, "$itemClickListener");
                Intrinsics.checkNotNullParameter(customModelImageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(contentPair, "$model");
                itemClickListener3.onItemClick(customModelImageViewHolder.getAbsoluteAdapterPosition(), contentPair, 24);
                return;
            case 8:
                ItemClickListener itemClickListener4 = (ItemClickListener) obj2;
                ManageBlendModelAdapter.ModelBlendViewHolder modelBlendViewHolder = (ManageBlendModelAdapter.ModelBlendViewHolder) obj3;
                ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) obj;
                Intrinsics.checkNotNullParameter(itemClickListener4, "$itemClickListener");
                Intrinsics.checkNotNullParameter(modelBlendViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(modelPresetsEntity, "$modelPresetsEntity");
                itemClickListener4.onItemClick(modelBlendViewHolder.getAbsoluteAdapterPosition(), modelPresetsEntity, 46);
                return;
            case 9:
                ItemClickListener itemClickListener5 = (ItemClickListener) obj2;
                ModelStoreCardAdapter.ModelViewHolder modelViewHolder = (ModelStoreCardAdapter.ModelViewHolder) obj3;
                PromptModelEntity promptModelEntity2 = (PromptModelEntity) obj;
                Intrinsics.checkNotNullParameter(itemClickListener5, "$itemClickListener");
                Intrinsics.checkNotNullParameter(modelViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(promptModelEntity2, "$promptModelEntity");
                itemClickListener5.onItemClick(modelViewHolder.getBindingAdapterPosition(), promptModelEntity2, num);
                return;
            case 10:
                ItemClickListener itemClickListener6 = (ItemClickListener) obj2;
                CollectionAdapter.CollectionViewHolder collectionViewHolder = (CollectionAdapter.CollectionViewHolder) obj3;
                CollectionItem collectionItem = (CollectionItem) obj;
                int i12 = CollectionAdapter.CollectionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(itemClickListener6, "$itemClickListener");
                Intrinsics.checkNotNullParameter(collectionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(collectionItem, "$item");
                itemClickListener6.onItemClick(collectionViewHolder.getBindingAdapterPosition(), collectionItem, 58);
                return;
            case 11:
                ItemClickListener itemClickListener7 = (ItemClickListener) obj2;
                NotificationAdapter.CommentViewHolder commentViewHolder4 = (NotificationAdapter.CommentViewHolder) obj3;
                NotificationListData notificationListData = (NotificationListData) obj;
                int i13 = NotificationAdapter.CommentViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(itemClickListener7, "$itemClickListener");
                Intrinsics.checkNotNullParameter(commentViewHolder4, "this$0");
                Intrinsics.checkNotNullParameter(notificationListData, "$data");
                itemClickListener7.onItemClick(commentViewHolder4.getBindingAdapterPosition(), notificationListData, 12);
                return;
            case 12:
                ItemClickListener itemClickListener8 = (ItemClickListener) obj2;
                NotificationAdapter.MentionViewHolder mentionViewHolder = (NotificationAdapter.MentionViewHolder) obj3;
                NotificationListData notificationListData2 = (NotificationListData) obj;
                int i14 = NotificationAdapter.MentionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(itemClickListener8, "$itemClickListener");
                Intrinsics.checkNotNullParameter(mentionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(notificationListData2, "$data");
                itemClickListener8.onItemClick(mentionViewHolder.getBindingAdapterPosition(), notificationListData2, num2);
                return;
            case 13:
                FeedUserSelectListener feedUserSelectListener = (FeedUserSelectListener) obj3;
                FeedUsersAdapter.UserViewHolder userViewHolder = (FeedUsersAdapter.UserViewHolder) obj2;
                FeedUsers feedUsers = (FeedUsers) obj;
                Intrinsics.checkNotNullParameter(feedUserSelectListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(userViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(feedUsers, "$viewModel");
                feedUserSelectListener.onUserSelected(userViewHolder.getAbsoluteAdapterPosition(), feedUsers, 8, null);
                return;
            default:
                // Every unlisted actionId lands here. The like burst plays before the listener
                // check, so it shows even when no listener is set.
                SharePostAdapter.WaitingViewHolder waitingViewHolder = (SharePostAdapter.WaitingViewHolder) obj3;
                SharePostAdapter sharePostAdapter = (SharePostAdapter) obj2;
                SharePostDetails sharePostDetails = (SharePostDetails) obj;
                Intrinsics.checkNotNullParameter(waitingViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sharePostAdapter, "this$1");
                Intrinsics.checkNotNullParameter(sharePostDetails, "$model");
                ImageView imageView = waitingViewHolder.binding.likeAnim;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.likeAnim");
                AppCompatImageView appCompatImageView2 = waitingViewHolder.binding.starAnim;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.starAnim");
                ViewAnimations.playBurst(imageView, appCompatImageView2);
                SharePostListener sharePostListener = sharePostAdapter.listener;
                if (sharePostListener != null) {
                    sharePostListener.onLikeClicked(sharePostDetails);
                    return;
                }
                return;
        }
    }
}
