package app.ui.adapters;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

import com.quanevan.ui.adapters.SocialFeedAdapter;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Modes 0 and 1 both re-enable the view. Any other mode passes the view to BottomAppBar.a instead.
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
                int defaultValue = SocialFeedAdapter.FeedViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullExpressionValue(view2, "it");
                ViewExtensionsKt.enableView(view2);
                return;
            default:
                BottomAppBar.a(this.view);
                return;
        }
    }

    public ViewPostRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
