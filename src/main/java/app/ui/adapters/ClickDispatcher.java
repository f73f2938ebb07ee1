/*
 * Routes row clicks from many list adapters through one View.OnClickListener. The integer kind
 * picks a branch, and the three Object slots carry what that branch needs, usually a view holder,
 * a listener or adapter, and the row's model. Each branch casts the slots to its own types and
 * checks the required ones for null. Most branches then read the holder's adapter position at
 * click time and forward it with the model to a listener. Some branches instead, or as well, run a
 * view animation, a delayed layout transition or a timed post on the clicked view.
 * CollectionAdapter, for example, builds a fresh instance with kind 8 each time a normal row is
 * bound.
 */
package app.ui.adapters;

import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ViewPostRunnable;

import app.textview.ViewAnimations;

import app.databinding.CommentItemBaseBinding;

import app.listeners.CommentActionListener;
import app.listeners.ItemClickListener;
import app.ui.adapters.PromptClickListener;
import app.listeners.SharePostListener;

import com.quanevan.models.Categories;
import com.quanevan.models.CollectionItem;
import com.quanevan.models.FeedUsers;
import com.quanevan.models.GenerationType;
import com.quanevan.models.MyUploads;
import com.quanevan.models.Styles;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.customModel.ContentPair;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.models.notificationList.NotificationListData;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.ShareEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.transition.TransitionManager;

/**
 * Holds no mutable state. All four fields are fixed at construction, so one instance always runs
 * the same branch on the same objects.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // Selects which adapter's click handling this instance performs
    public final int kind;
    /**
     * The roles of owner, secondary and data depend on kind. In kinds 0, 4, 6, 8, 9 and 11 to 15,
     * owner is the view holder, secondary the listener and data the model. Other kinds use their
     * own layout, which each branch shows in its casts. A kind paired with objects of other types
     * fails with a ClassCastException on the first click.
     */
    public final Object owner;
    public final Object secondary;
    public final Object data;

    /**
     * Places the holder in owner, the listener in secondary and the entity in data, the layout the
     * listener-driven kinds read. It does not look at kind, so it should only be paired with kinds
     * that expect this layout.
     */
    public ClickDispatcher(ItemClickListener listener,RecyclerView.ViewHolder holder, Parcelable entity, int kind) {
        this.kind = kind;
        this.secondary = listener;
        this.owner=holder;
        this.data=entity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StyleAdapter.StyleViewHolder holder = (StyleAdapter.StyleViewHolder) this.owner;
                ItemClickListener listener = (ItemClickListener) this.secondary;
                Styles artStyle = (Styles) this.data;
                // The casts run before these checks, so a null slot passes its cast and then fails
                // here, with the slot's name in the message.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(artStyle, "$artStyle");
                ConstraintLayout constraintLayout = holder.binding.wrapperStyles;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.wrapperStyles");
                // The pulse animation starts first and the listener is then called synchronously.
                // The binding-adapter position is read at click time and is
                // RecyclerView.NO_POSITION (-1) if the holder is not currently bound.
                ViewAnimations.pulseScale(constraintLayout);
                listener.onItemClick(holder.getBindingAdapterPosition(), artStyle, null);
                return;
            case 1:
                ExpandableCommentAdapter adapter = (ExpandableCommentAdapter) this.owner;
                RecyclerView.ViewHolder holder2 = (ExpandableCommentAdapter.CommentViewHolder) this.secondary;
                CommentsEntity commentsEntity = (CommentsEntity) this.data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                Intrinsics.checkNotNullParameter(commentsEntity, "$commentsEntity");
                // A null listener makes this click do nothing. Otherwise the adapter's
                // highlightedCommentId and focusedComment are read at click time, not when the row
                // was bound.
                CommentActionListener commentActionListener = adapter.listener;
                if (commentActionListener != null) {
                    commentActionListener.onCommentAction(adapter.highlightedCommentId, holder2.getBindingAdapterPosition(), adapter.focusedComment, commentsEntity, 14);
                    return;
                }
                return;
            case 2:
                CommentsExpandAdapter adapter2 = (CommentsExpandAdapter) this.owner;
                CommentItemBaseBinding binding = (CommentItemBaseBinding) this.secondary;
                CommentsEntity comment = (CommentsEntity) this.data;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(comment, "$viewModel");
                RecyclerView recyclerView = adapter2.recyclerView;
                if (recyclerView != null) {
                    // The delayed transition is begun before the replies are hidden, so the layout
                    // change inside the RecyclerView is animated. The model's expanded flag is
                    // then cleared to match the hidden replies.
                    TransitionManager.beginDelayedTransition(recyclerView, null);
                    CommentsExpandAdapter.setRepliesVisibility(binding, false);
                    comment.setExpanded(false);
                    return;
                }
                // Reached only when the adapter's recyclerView was never set. The click then fails
                // with an uninitialized-property exception instead of collapsing the replies.
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            case 3:
                CommentsExpandAdapter adapter3 = (CommentsExpandAdapter) this.owner;
                RecyclerView.ViewHolder holder3 = (CommentsExpandAdapter.CommentViewHolder) this.secondary;
                CommentsEntity commentsEntity2 = (CommentsEntity) this.data;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "this$1");
                Intrinsics.checkNotNullParameter(commentsEntity2, "$comment");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view goes through disableView before the listener runs. A
                // ViewPostRunnable for the same view, built with argument 1, is posted 1000 ms
                // later on a Handler bound to the calling thread's Looper, which for click
                // callbacks is the main thread.
                ViewExtensionsKt.disableView(view);
                new Handler().postDelayed(new ViewPostRunnable(view, 1), 1000L);
                adapter3.itemClickListener.onItemClick(holder3.getBindingAdapterPosition(), commentsEntity2, 27);
                return;
            case 4:
                ItemClickListener listener2 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder4 = (ModelSelectionAdapter.ModelViewHolder) this.owner;
                GenerationType promptModelEntity = (GenerationType) this.data;
                Intrinsics.checkNotNullParameter(listener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                Intrinsics.checkNotNullParameter(promptModelEntity, "$promptModelEntity");
                // Uses getPosition rather than the binding or absolute adapter position that the
                // other branches use.
                listener2.onItemClick(holder4.getPosition(), promptModelEntity, null);
                return;
            case 5:
                UserActionListener userActionListener = (UserActionListener) this.owner;
                RecyclerView.ViewHolder holder5 = (FollowListAdapter.FollowViewHolder) this.secondary;
                UserEntity entity2 = (UserEntity) this.data;
                Intrinsics.checkNotNullParameter(userActionListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder5, "this$0");
                Intrinsics.checkNotNullParameter(entity2, "$entity");
                // The absolute position, used here and in kind 11, is the index in the outermost
                // adapter. It differs from the binding position when this adapter is nested, for
                // example inside a ConcatAdapter.
                userActionListener.onUserAction(holder5.getAbsoluteAdapterPosition(), entity2, 8);
                return;
            case 6:
                ItemClickListener listener3 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder6 = (RecyclerView.ViewHolder) this.owner;
                ContentPair imageToBeUploaded = (ContentPair) this.data;
                Intrinsics.checkNotNullParameter(listener3, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder6, "this$0");
                Intrinsics.checkNotNullParameter(imageToBeUploaded, "$imageToBeUploaded");
                listener3.onItemClick(holder6.getBindingAdapterPosition(), imageToBeUploaded, 21);
                return;
            case 7:
                Categories category = (Categories) this.owner;
                ItemClickListener listener4 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder7 = (CategoryFilterAdapter.CategoryViewHolder) this.data;
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(listener4, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder7, "this$0");
                // Clicks on a category that is already selected are dropped, so the listener hears
                // only about a change of selection.
                if (!category.isSelected()) {
                    listener4.onItemClick(holder7.getBindingAdapterPosition(), category, null);
                    return;
                }
                return;
            case 8:
                ItemClickListener itemClickListener = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder8 = (CollectionAdapter.CollectionViewHolder) this.owner;
                CollectionItem item = (CollectionItem) this.data;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder8, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Kind 8 is the row click that CollectionAdapter binds for every entry except the
                // "-1" one.
                itemClickListener.onItemClick(holder8.getBindingAdapterPosition(), item, 56);
                return;
            case 9:
                ItemClickListener listener5 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder9 = (PromptAdapter.PromptViewHolder) this.owner;
                PromptEntity promptEntity = (PromptEntity) this.data;
                Intrinsics.checkNotNullParameter(listener5, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder9, "this$0");
                Intrinsics.checkNotNullParameter(promptEntity, "$promptEntity");
                listener5.onItemClick(holder9.getBindingAdapterPosition(), promptEntity, 13);
                return;
            case 10:
                // Kind 10 stores its objects in another order: the listener in owner, the prompt
                // in secondary and the holder in data. The listener takes the prompt first and the
                // position second.
                PromptClickListener promptClickListener = (PromptClickListener) this.owner;
                PromptEntity promptEntity2 = (PromptEntity) this.secondary;
                RecyclerView.ViewHolder holder10 = (PromptListAdapter.PromptViewHolder) this.data;
                Intrinsics.checkNotNullParameter(promptClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(promptEntity2, "$promptEntity");
                Intrinsics.checkNotNullParameter(holder10, "this$0");
                promptClickListener.onCreationClicked(promptEntity2, holder10.getBindingAdapterPosition());
                return;
            case 11:
                ItemClickListener listener6 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder11 = (CustomModelAdapter.CustomModelViewHolder) this.owner;
                CustomModel customModel = (CustomModel) this.data;
                Intrinsics.checkNotNullParameter(listener6, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder11, "this$0");
                Intrinsics.checkNotNullParameter(customModel, "$model");
                listener6.onItemClick(holder11.getAbsoluteAdapterPosition(), customModel, 22);
                return;
            case 12:
                ItemClickListener listener7 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder12 = (UploadsAdapter.UploadViewHolder) this.owner;
                MyUploads imageToBeUploaded2 = (MyUploads) this.data;
                Intrinsics.checkNotNullParameter(listener7, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder12, "this$0");
                Intrinsics.checkNotNullParameter(imageToBeUploaded2, "$imageToBeUploaded");
                listener7.onItemClick(holder12.getBindingAdapterPosition(), imageToBeUploaded2, null);
                return;
            case 13:
                ItemClickListener listener8 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder13 = (NotificationAdapter.MentionViewHolder) this.owner;
                NotificationListData notificationData = (NotificationListData) this.data;
                Intrinsics.checkNotNullParameter(listener8, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder13, "this$0");
                Intrinsics.checkNotNullParameter(notificationData, "$data");
                // Kinds 13 and 14 come from two different holder types but send the same code, 12.
                // The listener can tell them apart only by the data passed, not by this code.
                listener8.onItemClick(holder13.getBindingAdapterPosition(), notificationData, 12);
                return;
            case 14:
                ItemClickListener listener9 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder14 = (NotificationAdapter.ReplyViewHolder) this.owner;
                NotificationListData notificationData2 = (NotificationListData) this.data;
                Intrinsics.checkNotNullParameter(listener9, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder14, "this$0");
                Intrinsics.checkNotNullParameter(notificationData2, "$data");
                listener9.onItemClick(holder14.getBindingAdapterPosition(), notificationData2, 12);
                return;
            case 15:
                ItemClickListener listener10 = (ItemClickListener) this.secondary;
                RecyclerView.ViewHolder holder15 = (MyCreationsAdapter.MyCreationsViewHolder) this.owner;
                SharePostDetails sharePostDetails = (SharePostDetails) this.data;
                Intrinsics.checkNotNullParameter(listener10, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder15, "this$0");
                Intrinsics.checkNotNullParameter(sharePostDetails, "$sharePostDetails");
                listener10.onItemClick(holder15.getBindingAdapterPosition(), sharePostDetails, 13);
                return;
            case 16:
                FeedUsersAdapter feedUsersAdapter = (FeedUsersAdapter) this.owner;
                FeedUsers users = (FeedUsers) this.secondary;
                AppCompatImageView imageView = (AppCompatImageView) this.data;
                Intrinsics.checkNotNullParameter(feedUsersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(users, "$viewModel");
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                // The position sent is always 0 rather than the row's index. The image view's tag
                // is read at click time and passed as the last argument.
                feedUsersAdapter.itemClickListener.onUserSelected(0, users, 12, imageView.getTag());
                return;
            case 17:
                SharePostAdapter.WaitingViewHolder holder16 = (SharePostAdapter.WaitingViewHolder) this.owner;
                SharePostAdapter sharePostAdapter = (SharePostAdapter) this.secondary;
                SharePostDetails model = (SharePostDetails) this.data;
                Intrinsics.checkNotNullParameter(holder16, "this$0");
                Intrinsics.checkNotNullParameter(sharePostAdapter, "this$1");
                Intrinsics.checkNotNullParameter(model, "$model");
                ImageView likeAnim = holder16.binding.likeAnim;
                Intrinsics.checkNotNullExpressionValue(likeAnim, "binding.likeAnim");
                AppCompatImageView starAnim = holder16.binding.starAnim;
                Intrinsics.checkNotNullExpressionValue(starAnim, "binding.starAnim");
                // The burst plays on both animation views whether or not a listener is set; only
                // the onLikeClicked call depends on the listener.
                ViewAnimations.playBurst(likeAnim, starAnim);
                SharePostListener listener12 = sharePostAdapter.listener;
                if (listener12 != null) {
                    listener12.onLikeClicked(model);
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 17 lands here. Unlike the other slots, shareEntity is not
                // null-checked.
                ShareEntity shareEntity = (ShareEntity) this.owner;
                SharePostAdapter postAdapter = (SharePostAdapter) this.secondary;
                SharePostDetails model2 = (SharePostDetails) this.data;
                Intrinsics.checkNotNullParameter(postAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$model");
                // Only an explicit Boolean.FALSE in likedByUser lets the click through. A null
                // entity, or likedByUser that is true or null, returns early. For example,
                // likedByUser == null gives areEqual(null, FALSE) == false, so the listener is not
                // called.
                if (!(shareEntity != null ? Intrinsics.areEqual(shareEntity.likedByUser, Boolean.FALSE) : false)) {
                    return;
                }
                SharePostListener listener14 = postAdapter.listener;
                if (listener14 != null) {
                    listener14.onLikeClicked(model2);
                    return;
                }
                return;
        }
    }

    /**
     * Stores the three objects exactly as given, so the caller chooses the slot layout for kinds
     * whose layout differs from the typed constructor's.
     */
    public ClickDispatcher(Object owner, Object secondary, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.secondary = secondary;
        this.data = data;
    }
}
