/*
 * Routes actions from the result screen's comment list to the ResultFragment and its
 * ExplorePreviewViewModel. These actions share the creation, select a comment for its options
 * menu, like a comment, list a comment's likes or open a user profile. The model argument is cast
 * by action code, so callers must pass a CommentsEntity for actions 14, 26 and 27 and a UserEntity
 * for actions 15 and 32. Otherwise the cast throws ClassCastException. Action codes not listed
 * here are ignored.
 */
package com.quanevan.ui.fragment;

import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.utils.SourceScreen;

import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapters.CommentsExpandAdapter;

public final class ResultCommentsClickListener implements ItemClickListener {
    public final ResultFragment fragment;

    public ResultCommentsClickListener(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object action) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (Intrinsics.areEqual(action, 18)) {
            // Action 18 ignores the model, though checkNotNullParameter above still requires it to
            // be non-null.
            ResultFragment.shareCreationDefault(this.fragment);
        } else if (Intrinsics.areEqual(action, 14)) {
            CommentsExpandAdapter commentsAdapter = this.fragment.commentsAdapter;
            if (commentsAdapter != null) {
                // The adapter marks the comment as selected before the options sheet opens. The
                // ViewModel then stores the comment, uses its position as commentPage, with 0 for
                // a null position, and sets replyIndex to -1.
                commentsAdapter.setCommentSelected(true, position);
                ExplorePreviewViewModel viewModel = ResultFragment.getViewModel(this.fragment);
                int commentPosition = position != null ? position.intValue() : 0;
                CommentsEntity commentsEntity = (CommentsEntity) model;
                Integer replyIndex = -1;
                viewModel.selectedComment = commentsEntity;
                viewModel.commentPage = commentPosition;
                viewModel.replyIndex = replyIndex != null ? replyIndex.intValue() : -1;
                this.fragment.showCommentOptions(false);
                return;
            }
            // Throws when commentsAdapter is still null, since a comment cannot be selected before
            // the adapter exists.
            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
            throw null;
        } else if (Intrinsics.areEqual(action, 15)) {
            UserEntity userEntity = (UserEntity) model;
            String username = userEntity.getUsername();
            if (username == null) {
                // A missing username is passed on as an empty string; the user id may still be
                // null.
                username = "";
            }
            String userId = userEntity.getUserId();
            this.fragment.navigateToUserProfile(username, userId);
        } else if (Intrinsics.areEqual(action, 26)) {
            String commentId = ((CommentsEntity) model).getCommentId();
            if (commentId != null) {
                // A comment without an id is not liked, and nothing tells the user.
                ResultFragment.getViewModel(this.fragment).likeComment(commentId);
            }
        } else if (Intrinsics.areEqual(action, 27)) {
            // The likes sheet opens even when the comment id is null; no post id is passed for
            // comment likes.
            LikesFragmentBottomSheet likesBottomSheetFragment = LikesFragmentBottomSheet.Factory.newInstance(SourceScreen.COMMENT_LIKES, null, ((CommentsEntity) model).getCommentId());
            likesBottomSheetFragment.show(this.fragment.getParentFragmentManager(), likesBottomSheetFragment.getTag());
        } else if (Intrinsics.areEqual(action, 32)) {
            UserEntity userEntity = (UserEntity) model;
            String username = userEntity.getUsername();
            if (username == null) {
                username = "";
            }
            String userId = userEntity.getUserId();
            this.fragment.navigateToUserProfile(username, userId);
        }
    }
}
