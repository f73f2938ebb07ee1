/*
 * Serves as the click listener for many list adapters: the int type chosen at construction selects
 * a branch, and that branch casts the three untyped fields to the objects its adapter stored
 * there. Most branches read the row's adapter position at click time and pass it, the bound item
 * and a fixed code to a callback. Some branches first change the view or the item, for the style
 * pulse, the block dialog, the like count and the comment-button delay. Because holder, target and
 * data mean different things per type, the caller must pass objects in the order that type's
 * branch casts them, or onClick throws ClassCastException.
 */
package app.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.listeners.CommentActionListener;
import app.listeners.ItemClickListener;
import app.textview.AppHelpers;
import app.textview.ViewAnimations;

import com.quanevan.R;
import com.quanevan.models.BlockedUsersModel;
import com.quanevan.models.FeedUsers;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.models.MyUploads;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.Styles;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.customModel.ThumbnailCandidate;
import com.quanevan.models.notificationList.NotificationListData;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.models.xpQuests.RewardItems;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeClickListener implements View.OnClickListener {
    // Selects which adapter's click handling this listener performs.
    public final int type;
    /**
     * Holds the ItemClickListener in types 0, 1, 3, 9, 11, 12, 13 and 15, and a view holder in
     * every other type.
     */
    public final Object target;
    /**
     * Holds the bound item in most types, but in type 2 it is the Function2 block callback and in
     * type 5 the CommentsExpandAdapter.
     */
    public final Object data;
    /**
     * A view holder in types 0, 1, 3, 9, 11, 12, 13 and 15; the BlockedUsersModel in type 2; an
     * adapter in types 4, 6, 7 and 10; the CommentsEntity in type 5; and a listener or callback in
     * type 8, type 14 and the default.
     */
    public final Object holder;

    /**
     * This constructor takes the listener first but stores it in target and the view holder in
     * holder, while the Object constructor below takes holder first. Types that read target as an
     * ItemClickListener and holder as a view holder (0, 1, 3, 9, 11, 12, 13, 15) fit this one.
     */
    public MultiTypeClickListener(ItemClickListener itemClickListener, RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int type) {
        this.type = type;
        this.target = itemClickListener;
        this.holder = viewHolder;
        this.data = parcelable;
    }

    /**
     * Stores the three objects without checking them; nothing is cast until onClick, so a wrong
     * combination only fails on the first tap.
     */
    public MultiTypeClickListener(Object holder, Object target, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type outside 0 to 15, negative values included, lands in the default feed-user
        // branch.
        switch (this.type) {
            case 0:
                StyleAdapter.StyleViewHolder styleViewHolder = (StyleAdapter.StyleViewHolder) this.holder;
                ItemClickListener itemClickListener = (ItemClickListener) this.target;
                Styles styles = (Styles) this.data;
                // Kotlin null checks like these throw at click time if their object is null,
                // before any view or callback is touched.
                Intrinsics.checkNotNullParameter(styleViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(styles, "$artStyle");
                ConstraintLayout constraintLayout = styleViewHolder.binding.wrapperStyles;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.wrapperStyles");
                // The pulse starts before the callback. The position is read at click time, so it
                // reflects moves made since the row was bound, and it is RecyclerView.NO_POSITION
                // (-1) if the row is no longer bound.
                ViewAnimations.pulseScale(constraintLayout);
                itemClickListener.onItemClick(styleViewHolder.getBindingAdapterPosition(), styles, 63);
                return;
            case 1:
                StyleGridAdapter.StyleGridViewHolder styleGridViewHolder = (StyleGridAdapter.StyleGridViewHolder) this.holder;
                ItemClickListener itemClickListener2 = (ItemClickListener) this.target;
                Styles styles2 = (Styles) this.data;
                int styleGridViewType = StyleGridAdapter.StyleGridViewHolder.viewType;
                Intrinsics.checkNotNullParameter(styleGridViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(styles2, "$artStyle");
                MaterialCardView materialCardView = styleGridViewHolder.binding.wrapperStyles;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.wrapperStyles");
                ViewAnimations.pulseScale(materialCardView);
                // Works like type 0 but on the grid's card view, and the third argument is null
                // rather than a code.
                itemClickListener2.onItemClick(styleGridViewHolder.getBindingAdapterPosition(), styles2, null);
                return;
            case 2:
                BlockedUsersModel blockedUsersModel = (BlockedUsersModel) this.holder;
                BlockedUsersAdapter.BlockedUserViewHolder blockedUserViewHolder = (BlockedUsersAdapter.BlockedUserViewHolder) this.target;
                Function2<Integer, String, Unit> blockClickCallback = (Function2<Integer, String, Unit>) this.data;
                Intrinsics.checkNotNullParameter(blockedUsersModel, "$blockedUser");
                Intrinsics.checkNotNullParameter(blockedUserViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(blockClickCallback, "$blockClickType");
                // The flag is read before it is changed. A blocked user is unblocked and called
                // back at once with no dialog. An unblocked user gets the confirmation dialog,
                // and its positive button sets the flag and carries the callback.
                boolean userBlocked = blockedUsersModel.isUserBlocked();
                if (userBlocked) {
                    // userBlocked is true on this path, so this stores false.
                    blockedUsersModel.setUserBlocked(!userBlocked);
                    blockedUserViewHolder.updateBlockButton(false);
                    // The unblock is reported at once with 2 and the user id; the block path
                    // reports only through DialogClickListener after confirmation.
                    blockClickCallback.invoke(2, blockedUsersModel.getUserId());
                    return;
                }
                // Name and id are read now and captured by the dialog, so the buttons act on these
                // values even if the model changes while the dialog is open.
                String userName = blockedUsersModel.getUserName();
                String userId = blockedUsersModel.getUserId();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage("Are you sure you want to block " + userName + "? Blocked users cannot view your profile, posts, or follow you.").setTitle("Block " + userName).setPositiveButton(R.string.block_user, (dialog, which) -> {
                    blockedUsersModel.setUserBlocked(true);
                    // The flag is set to true before DialogClickListener is handed the dialog and
                    // the pressed button.
                    new DialogClickListener(blockClickCallback, userId, blockedUserViewHolder, 0).onClick(dialog, which);
                }).setNegativeButton(R.string.cancel, new DialogCancelListener(0));
                builder.setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. getButton
                // returns them only after show() has built the dialog, which is why the styling
                // follows show().
                Button positiveButton = alert.getButton(-1);
                TextView negativeButton = alert.getButton(-2);
                Context context = view.getContext();
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                positiveButton.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorError));
                // A null transformation method removes any text transformation the button style
                // applies, such as all caps, so the labels show as the string resources spell
                // them.
                positiveButton.setTransformationMethod(null);
                negativeButton.setTransformationMethod(null);
                return;
            case 3:
                ItemClickListener itemClickListener3 = (ItemClickListener) this.target;
                RecyclerView.ViewHolder optionViewHolder = (OptionSheetAdapter.OptionViewHolder) this.holder;
                OptionSheetItem optionSheetItem = (OptionSheetItem) this.data;
                int optionViewType = OptionSheetAdapter.OptionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(itemClickListener3, "$itemClickListener");
                Intrinsics.checkNotNullParameter(optionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(optionSheetItem, "$optionModel");
                // The option, model-blend and follow branches and the feed-user default use
                // getAbsoluteAdapterPosition, which counts across every adapter the RecyclerView
                // shows. The other branches use the position within their own adapter.
                itemClickListener3.onItemClick(optionViewHolder.getAbsoluteAdapterPosition(), optionSheetItem, null);
                return;
            case 4:
                ExpandableCommentAdapter replyAdapter = (ExpandableCommentAdapter) this.holder;
                RecyclerView.ViewHolder commentHolder = (ExpandableCommentAdapter.CommentViewHolder) this.target;
                CommentsEntity commentsEntity = (CommentsEntity) this.data;
                Intrinsics.checkNotNullParameter(replyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentHolder, "this$1");
                Intrinsics.checkNotNullParameter(commentsEntity, "$commentsEntity");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // disableView runs on the tapped view, and ViewPostRunnable is posted for the same
                // view 1000 ms later on the current thread's looper; the listener call below is
                // not delayed.
                ViewExtensionsKt.disableView(view);
                new Handler().postDelayed(new ViewPostRunnable(view, 0), 1000L);
                CommentActionListener commentActionListener = replyAdapter.listener;
                // With no listener attached, the view still goes through the disable step but
                // nothing is reported.
                if (commentActionListener != null) {
                    // Passes the adapter's highlightedCommentId with the row position, a null
                    // third argument, the comment and code 27.
                    commentActionListener.onCommentAction(replyAdapter.highlightedCommentId, commentHolder.getBindingAdapterPosition(), null, commentsEntity, 27);
                    return;
                }
                return;
            case 5:
                CommentsEntity commentsEntity2 = (CommentsEntity) this.holder;
                CommentsExpandAdapter.CommentViewHolder commentViewHolder = (CommentsExpandAdapter.CommentViewHolder) this.target;
                CommentsExpandAdapter likedCommentAdapter = (CommentsExpandAdapter) this.data;
                Intrinsics.checkNotNullParameter(commentsEntity2, "$comment");
                Intrinsics.checkNotNullParameter(commentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(likedCommentAdapter, "this$1");
                // This block runs only when a count exists and likedByUser is exactly FALSE. A
                // null flag fails areEqual, so a comment whose like state is unknown is left
                // unchanged here.
                if (commentsEntity2.getLikesCount() != null && Intrinsics.areEqual(commentsEntity2.getLikedByUser(), Boolean.FALSE)) {
                    AppCompatTextView appCompatTextView = commentViewHolder.binding.tvLike;
                    appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.label_liked));
                    Long likesCount = commentsEntity2.getLikesCount();
                    Intrinsics.checkNotNull(likesCount);
                    // For example, a count of 4 becomes 5 and the label below shows the formatted
                    // count followed by " likes"; a count of 0 becomes 1 and is followed by "
                    // like".
                    commentsEntity2.setLikesCount(Long.valueOf(likesCount.longValue() + 1));
                    HashMap<String, String> hashMap = AppHelpers.CURRENCY_SYMBOLS;
                    Long likesCount2 = commentsEntity2.getLikesCount();
                    Intrinsics.checkNotNull(likesCount2);
                    String formatCount = AppHelpers.formatCount(likesCount2, false);
                    TextView textView = commentViewHolder.binding.tvLikesCount;
                    Long likesCount3 = commentsEntity2.getLikesCount();
                    Intrinsics.checkNotNull(likesCount3);
                    StringBuilder sb = new StringBuilder(formatCount);
                    sb.append(likesCount3.longValue() == 1 ? " like" : " likes");
                    textView.setText(sb.toString());
                }
                // This check must come after the block above, which also tests for FALSE; flipping
                // the flag first would skip the count update. A later tap finds TRUE and does
                // nothing, so this branch never removes a like.
                if (Intrinsics.areEqual(commentsEntity2.getLikedByUser(), Boolean.FALSE)) {
                    commentsEntity2.setLikedByUser(Boolean.TRUE);
                    // Reached even when likesCount is null; then the flag and callback fire but
                    // the count shown on screen stays as it was.
                    likedCommentAdapter.itemClickListener.onItemClick(commentViewHolder.getBindingAdapterPosition(), commentsEntity2, 26);
                    return;
                }
                return;
            case 6:
                CommentsExpandAdapter authorCommentAdapter = (CommentsExpandAdapter) this.holder;
                RecyclerView.ViewHolder userCommentHolder = (CommentsExpandAdapter.CommentViewHolder) this.target;
                UserEntity userEntity = (UserEntity) this.data;
                Intrinsics.checkNotNullParameter(authorCommentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userCommentHolder, "this$1");
                // userEntity is not null-checked, so a null user reaches the callback with code
                // 15.
                authorCommentAdapter.itemClickListener.onItemClick(userCommentHolder.getBindingAdapterPosition(), userEntity, 15);
                return;
            case 7:
                ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) this.holder;
                RecyclerView.ViewHolder thumbnailViewHolder = (ThumbnailAdapter.ThumbnailViewHolder) this.target;
                ThumbnailCandidate thumbnailCandidate = (ThumbnailCandidate) this.data;
                int thumbnailViewType = ThumbnailAdapter.ThumbnailViewHolder.viewType;
                Intrinsics.checkNotNullParameter(thumbnailAdapter, "this$0");
                Intrinsics.checkNotNullParameter(thumbnailViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(thumbnailCandidate, "$model");
                // Reports through the adapter's own itemClickListener field with code 52, as types
                // 5, 6 and 10 also use their adapter's field rather than a listener passed in.
                thumbnailAdapter.itemClickListener.onItemClick(thumbnailViewHolder.getBindingAdapterPosition(), thumbnailCandidate, 52);
                return;
            case 8:
                UserActionListener userActionListener = (UserActionListener) this.holder;
                RecyclerView.ViewHolder followViewHolder = (FollowListAdapter.FollowViewHolder) this.target;
                UserEntity userEntity2 = (UserEntity) this.data;
                int followViewType = FollowListAdapter.FollowViewHolder.viewType;
                Intrinsics.checkNotNullParameter(userActionListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(followViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(userEntity2, "$entity");
                // The follow branch calls onUserAction rather than onItemClick, with code 8.
                userActionListener.onUserAction(followViewHolder.getAbsoluteAdapterPosition(), userEntity2, 8);
                return;
            case 9:
                ItemClickListener itemClickListener4 = (ItemClickListener) this.target;
                RecyclerView.ViewHolder modelBlendViewHolder = (ManageBlendModelAdapter.ModelBlendViewHolder) this.holder;
                ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) this.data;
                Intrinsics.checkNotNullParameter(itemClickListener4, "$itemClickListener");
                Intrinsics.checkNotNullParameter(modelBlendViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(modelPresetsEntity, "$modelPresetsEntity");
                // Model-blend rows report code 47 with the absolute position.
                itemClickListener4.onItemClick(modelBlendViewHolder.getAbsoluteAdapterPosition(), modelPresetsEntity, 47);
                return;
            case 10:
                ModelStoreCardAdapter modelStoreCardAdapter = (ModelStoreCardAdapter) this.holder;
                RecyclerView.ViewHolder modelViewHolder = (ModelStoreCardAdapter.ModelViewHolder) this.target;
                PromptModelEntity promptModelEntity = (PromptModelEntity) this.data;
                Intrinsics.checkNotNullParameter(modelStoreCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(modelViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(promptModelEntity, "$promptModelEntity");
                // Model-store cards report code 50 with the position within their own adapter.
                modelStoreCardAdapter.itemClickListener.onItemClick(modelViewHolder.getBindingAdapterPosition(), promptModelEntity, 50);
                return;
            case 11:
                ItemClickListener itemClickListener5 = (ItemClickListener) this.target;
                RecyclerView.ViewHolder photoViewHolder = (UploadsAdapter.PhotoViewHolder) this.holder;
                MyUploads myUploads = (MyUploads) this.data;
                Intrinsics.checkNotNullParameter(itemClickListener5, "$itemClickListener");
                Intrinsics.checkNotNullParameter(photoViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(myUploads, "$imageToBeUploaded");
                // Upload taps pass null as the third argument, as types 1 and 3 do.
                itemClickListener5.onItemClick(photoViewHolder.getBindingAdapterPosition(), myUploads, null);
                return;
            case 12:
                ItemClickListener itemClickListener6 = (ItemClickListener) this.target;
                RecyclerView.ViewHolder likesViewHolder = (NotificationAdapter.LikesViewHolder) this.holder;
                NotificationListData notificationListData = (NotificationListData) this.data;
                int likesViewType = NotificationAdapter.LikesViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(itemClickListener6, "$itemClickListener");
                Intrinsics.checkNotNullParameter(likesViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(notificationListData, "$data");
                // Likes and published notification rows share the listener and data type but
                // report 12 and 45, so the receiver tells them apart by this code.
                itemClickListener6.onItemClick(likesViewHolder.getBindingAdapterPosition(), notificationListData, 12);
                return;
            case 13:
                ItemClickListener itemClickListener7 = (ItemClickListener) this.target;
                RecyclerView.ViewHolder publishedViewHolder = (NotificationAdapter.PublishedViewHolder) this.holder;
                NotificationListData notificationListData2 = (NotificationListData) this.data;
                int publishedViewType = NotificationAdapter.PublishedViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(itemClickListener7, "$itemClickListener");
                Intrinsics.checkNotNullParameter(publishedViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(notificationListData2, "$data");
                itemClickListener7.onItemClick(publishedViewHolder.getBindingAdapterPosition(), notificationListData2, 45);
                return;
            case 14:
                ItemActionCallback itemActionCallback = (ItemActionCallback) this.holder;
                RecyclerView.ViewHolder creationsViewHolder = (SharedPostGridAdapter.MyCreationsViewHolder) this.target;
                SharePostDetails sharePostDetails = (SharePostDetails) this.data;
                Intrinsics.checkNotNullParameter(itemActionCallback, "$itemClickListener");
                Intrinsics.checkNotNullParameter(creationsViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sharePostDetails, "$model");
                // Shared-post grid taps go to ItemActionCallback.onItemAction with code 13.
                itemActionCallback.onItemAction(creationsViewHolder.getBindingAdapterPosition(), sharePostDetails, 13);
                return;
            case 15:
                ItemClickListener itemClickListener8 = (ItemClickListener) this.target;
                RecyclerView.ViewHolder rewardViewHolder = (RewardItemAdapter.RewardViewHolder) this.holder;
                RewardItems rewardItems = (RewardItems) this.data;
                Intrinsics.checkNotNullParameter(itemClickListener8, "$itemClickListener");
                Intrinsics.checkNotNullParameter(rewardViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(rewardItems, "$rewardItem");
                // Reward rows report code 66.
                itemClickListener8.onItemClick(rewardViewHolder.getBindingAdapterPosition(), rewardItems, 66);
                return;
            default:
                FeedUserSelectListener feedUserSelectListener = (FeedUserSelectListener) this.holder;
                RecyclerView.ViewHolder feedUserViewHolder = (FeedUsersAdapter.UserViewHolder) this.target;
                FeedUsers feedUsers = (FeedUsers) this.data;
                Intrinsics.checkNotNullParameter(feedUserSelectListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(feedUserViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(feedUsers, "$viewModel");
                // onUserSelected gets the absolute position, the FeedUsers item, 20 and a null
                // fourth argument.
                feedUserSelectListener.onUserSelected(feedUserViewHolder.getAbsoluteAdapterPosition(), feedUsers, 20, null);
                return;
        }
    }
}
