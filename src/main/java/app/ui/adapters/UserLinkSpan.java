/*
 * Makes a run of comment text act as a link to a user. A tap reports the user to the owning
 * comments adapter's listener, and the run is drawn in navy without an underline.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.listeners.SharePostListener;

import com.quanevan.R;
import com.quanevan.models.user.UserEntity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class UserLinkSpan extends ClickableSpan {
    public final CommentsAdapter owner;
    public final UserEntity user;
    public final TextView textView;

    public UserLinkSpan(CommentsAdapter adapter, UserEntity user, AppCompatTextView textView) {
        this.owner = adapter;
        this.user = user;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener is read at tap time, so one set after the span was created is still used;
        // with none, the tap does nothing.
        SharePostListener sharePostListener = this.owner.commentsListener;
        if (sharePostListener != null) {
            sharePostListener.onUserClicked(this.user);
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base call applies the default link colour and underline first, and both are then
        // overridden.
        super.updateDrawState(textPaint);
        Context context = this.textView.getContext();
        textPaint.setColor(ContextCompat.getColor(context, R.color.navy_500));
        textPaint.setUnderlineText(false);
    }
}
