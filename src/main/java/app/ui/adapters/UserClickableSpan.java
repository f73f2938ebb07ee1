/*
 * A clickable span for a user in a comment's text: a tap forwards its position and user to the
 * comments adapter's item click listener with code 32. It draws in the navy color without an
 * underline.
 */
package app.ui.adapters;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quanevan.R;
import com.quanevan.models.user.UserEntity;

public final class UserClickableSpan extends ClickableSpan {

    public final CommentsExpandAdapter host;
    public final int position;
    public final UserEntity user;
    public final AppCompatTextView textView; // used to resolve the link color

    public UserClickableSpan(CommentsExpandAdapter central, int pos, UserEntity u, AppCompatTextView tv) {
        host = central;
        position = pos;
        user = u;
        textView = tv;
    }

    @Override
    public void onClick(View widget) {
        host.itemClickListener.onItemClick(
                position,
                user,
                32
        );
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color is looked up from the text view's context each time the draw state is updated.
        ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.navy_500));
        // Comes after the super call, which applies the default link color and underline, so both
        // are replaced here.
        ds.setUnderlineText(false);
    }
}
