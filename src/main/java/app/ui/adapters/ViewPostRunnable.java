/*
 * Runs a deferred action on one view when posted, for instance through Handler.postDelayed in
 * ImageItemClickListener, where mode 0 re-enables a view 1000 ms after a tap.
 */
package app.ui.adapters;

import android.view.View;


import com.quanevan.ui.adapters.SocialFeedAdapter;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Modes 0 and 1 both re-enable the view. Any other mode asks the view for a new layout pass.
 */
public final class ViewPostRunnable implements Runnable {
    public final int mode;
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                View view = this.view;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewExtensionsKt.enableView(view);
                return;
            case 1:
                View view2 = this.view;
                Intrinsics.checkNotNullExpressionValue(view2, "it");
                ViewExtensionsKt.enableView(view2);
                return;
            default:
                // requestLayout only schedules a measure and layout pass and does not run one
                // right away.
                this.view.requestLayout();
                return;
        }
    }

    public ViewPostRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
