/*
 * Styles and handles taps on a clickable span over a user inside a comment's text. The span holds
 * its adapter, row position, user and text view; a tap passes them, with the adapter's highlighted
 * comment id and owner user id, to the adapter's listener. The span is drawn in the navy color
 * with no underline.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.R;
import com.quanevan.models.user.UserEntity;

import app.listeners.CommentActionListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableCommentUserSpan extends ClickableSpan {
    public final ExpandableCommentAdapter owner;
    public final int position;
    public final UserEntity user;
    public final TextView textView;

    public ExpandableCommentUserSpan(final ExpandableCommentAdapter adapter, final int position, final UserEntity user, final AppCompatTextView textView) {
        this.owner = adapter;
        this.position = position;
        this.user = user;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ExpandableCommentAdapter owner = this.owner;
        // The listener is read from the adapter when the tap happens, not stored in the span; when
        // it is null the tap does nothing.
        CommentActionListener listener = owner.listener;
        if (listener != null) {
            // The last argument is a fixed action code, 32, which the listener uses to tell this
            // action apart from others.
            listener.onCommentAction(owner.highlightedCommentId, this.position, this.owner.ownerUserId, this.user, 32);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Calling super first lets ClickableSpan apply its link color and underline, and the next
        // two lines then override both.
        super.updateDrawState(ds);
        Context context = this.textView.getContext();
        ds.setColor(ContextCompat.getColor(context, R.color.navy_500));
        ds.setUnderlineText(false);
    }
}
