/*
 * Click handler that swaps between a short and a long text view based on two numbers fixed at
 * construction. It runs the callback only when the short text ends up shown.
 */
package app.textview;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickToggleListener implements View.OnClickListener {
    public final AppCompatTextView longText;
    public final AppCompatTextView smallText;
    public final Function0 clickListener;
    public final int firstValue;
    public final int secondValue;

    public ClickToggleListener(int firstValue, int secondValue, AppCompatTextView smallText, AppCompatTextView longText, Function0 clickListener) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.smallText = smallText;
        this.longText = longText;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View target) {
        // The captured views and the callback must be non-null; a null one fails here before any
        // view changes.
        Intrinsics.checkNotNullParameter(this.smallText, "$smallText");
        Intrinsics.checkNotNullParameter(this.longText, "$longText");
        Intrinsics.checkNotNullParameter(this.clickListener, "$clickListener");
        // Example: with firstValue 5 and secondValue 3, the long text is shown and the callback is
        // skipped. Equal values, such as 3 and 3, fall through to the short-text branch.
        if (this.firstValue > this.secondValue) {
            ViewExtensionsKt.hideView(this.smallText);
            ViewExtensionsKt.showView(this.longText);
            return;
        }
        ViewExtensionsKt.showView(this.smallText);
        ViewExtensionsKt.hideView(this.longText);
        this.clickListener.invoke();
    }
}
