/*
 * Styles a run of text as a bold, blue, non-underlined link, and on tap passes its own stored text
 * to the feed adapter's listener as a hashtag click. The listener is read from the adapter at
 * click time, so whatever listener the adapter holds then is used, and a null listener makes the
 * tap do nothing.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quanevan.R;
import com.quanevan.ui.adapters.SocialFeedAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.SharePostListener;

/**
 * Bold, non-underlined clickable span that reports its text to the feed adapter's listener.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final SocialFeedAdapter adapter;

    /**
     * The string handed to onHashtagClicked; the span never reads the characters it actually
     * covers.
     */
    public final String text;
    /**
     * Used only to get a Context for resolving the link colour resource.
     */
    public final TextView textView;

    public ClickableLinkSpan(SocialFeedAdapter socialFeedAdapter, String str, AppCompatTextView appCompatTextView) {
        this.adapter = socialFeedAdapter;
        this.text = str;
        this.textView = appCompatTextView;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SharePostListener sharePostListener = this.adapter.listener;
        if (sharePostListener != null) {
            sharePostListener.onHashtagClicked(this.text);
        }
    }

    @Override // android.text.style.CharacterStyle, android.text.style.UpdateAppearance
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base call applies the default link colour and underline first; the lines below then
        // replace the colour and turn off the underline.
        super.updateDrawState(textPaint);
        Context context = this.textView.getContext();
        int color = ContextCompat.getColor(context, R.color.blue_500);
        textPaint.setColor(color);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(true);
    }
}
