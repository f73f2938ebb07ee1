/*
 * Clickable text span that hides one text view and shows another when tapped. It keeps the link
 * styling but draws no underline.
 */
package app.textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public LinkSpan(AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        ViewExtensionsKt.hideView(this.primaryText);
        ViewExtensionsKt.showView(this.secondaryText);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super runs first because ClickableSpan's default drawing turns underlining on. Clearing
        // it afterwards keeps the link colour but removes the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
