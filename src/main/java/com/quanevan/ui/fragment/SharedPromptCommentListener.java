/*
 * Routes clicks from the shared prompt's comment list to the fragment and its view model,
 * dispatching on fixed Integer action codes. One code opens the comments, one selects a comment
 * and shows its options, two open a user's profile, one likes a comment and one lists who liked
 * it. Each branch casts the model to the type it needs, CommentsEntity or UserEntity, so a
 * mismatched model throws ClassCastException.
 */
package com.quanevan.ui.fragment;

import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.utils.SourceScreen;

import java.util.Objects;

import app.ui.adapters.CommentsExpandAdapter;
import app.listeners.ItemClickListener;

public final class SharedPromptCommentListener implements ItemClickListener {
  public final SharedPromptFragment fragment;

  public SharedPromptCommentListener(SharedPromptFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(Integer index, Object model, Object actionType) {
    Integer replyIndex = -1;
    // Objects.equals compares against a boxed Integer. An action type of another boxed type, such
    // as a Long 18, matches no branch and the click is ignored.
    if (Objects.equals(actionType, 18)) {
      int position = SharedPromptFragment.defaultPosition;
      this.fragment.openComments(replyIndex);
    } else if (Objects.equals(actionType, 14)) {
      CommentsExpandAdapter commentsAdapter = this.fragment.commentsAdapter;
      commentsAdapter.setCommentSelected(true, index);
      SharedPromptViewModel viewModel = SharedPromptFragment.getViewModel(this.fragment);
      // A null index is stored as 0, while the reply index stored on this path is always -1.
      int selectedIndex = index != null ? index.intValue() : 0;
      CommentsEntity comment = (CommentsEntity) model;
      int defaultIndex = SharedPromptViewModel.DEFAULT_INDEX;
      viewModel.setSelectedComment(comment);
      viewModel.selectedCommentIndex = selectedIndex;
      viewModel.selectedReplyIndex = replyIndex != null ? replyIndex.intValue() : -1;
      this.fragment.showCommentOptions(false);
    } else if (Objects.equals(actionType, 15)) {
      UserEntity commentUser = (UserEntity) model;
      String rawUsername = commentUser.getUsername();
      // A missing username is passed on as an empty string rather than null.
      String username = rawUsername != null ? rawUsername : "";
      int position = SharedPromptFragment.defaultPosition;
      this.fragment.openProfileRedirect(username, commentUser.getUserId(), null);
    } else if (Objects.equals(actionType, 26)) {
      String commentId = ((CommentsEntity) model).getCommentId();
      // A comment without an id is not liked.
      if (commentId != null) {
        SharedPromptFragment.getViewModel(this.fragment).likeComment(commentId);
      }
    } else if (Objects.equals(actionType, 27)) {
      int defaultValue = LikesFragmentBottomSheet.DEFAULT_VALUE;
      // The sheet gets only the comment id and COMMENT_LIKES as its source, and it is shown on the
      // parent fragment manager.
      LikesFragmentBottomSheet likesBottomSheet = LikesFragmentBottomSheet.Factory.newInstance(
        SourceScreen.COMMENT_LIKES,
        null,
        ((CommentsEntity) model).getCommentId()
      );
      likesBottomSheet.show(
        this.fragment.getParentFragmentManager(),
        likesBottomSheet.getTag()
      );
    } else if (Objects.equals(actionType, 32)) {
      UserEntity commentUser = (UserEntity) model;
      String rawUsername = commentUser.getUsername();
      String username = rawUsername != null ? rawUsername : "";
      int position = SharedPromptFragment.defaultPosition;
      this.fragment.openProfileRedirect(username, commentUser.getUserId(), null);
    }
  }
}
