/*
 * Styles a stretch of comment text as a tappable user name. On tap it looks up the comment's
 * author in the owning CommentsAdapter's usersById map and hands that user to the adapter's
 * commentsListener.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.listeners.SharePostListener;

import com.quanevan.R;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableUserSpan extends ClickableSpan {
    public final CommentsAdapter.CommentViewHolder holder;
    public final CommentsAdapter owner;
    public final CommentsEntity comment;

    public ClickableUserSpan(CommentsAdapter commentsAdapter, CommentsEntity commentsEntity, CommentsAdapter.CommentViewHolder commentViewHolder) {
        this.owner = commentsAdapter;
        this.comment = commentsEntity;
        this.holder = commentViewHolder;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The lookup result is passed on unchecked, so whatever the map holds for this user id,
        // null included, reaches the listener.
        UserEntity userEntity = this.owner.usersById.get(this.comment.getUserId());
        SharePostListener sharePostListener = this.owner.commentsListener;
        // With no listener set on the adapter, the tap does nothing.
        if (sharePostListener != null) {
            sharePostListener.onUserClicked(userEntity);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super must run first because it applies the default link colour and underline, which the
        // next two calls replace with plain black, non-underlined text.
        super.updateDrawState(textPaint);
        Context context = this.holder.binding.label.getContext();
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_black));
        textPaint.setUnderlineText(false);
    }
}
