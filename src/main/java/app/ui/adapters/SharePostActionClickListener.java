/*
 * Click handler for a shared post that routes by the action type fixed at construction. Type 1
 * reports a like click, and every other value, 0 included, reports a post click. Calls are skipped
 * when the listener is null.
 */
package app.ui.adapters;

import android.os.Handler;
import android.view.View;

import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.utils.ViewExtensionsKt;

import app.listeners.SharePostListener;

public final class SharePostActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final SharePostListener listener;
    public final SharePostDetails model;

    public SharePostActionClickListener(SharePostListener listener, SharePostDetails model, int actionType) {
        this.actionType = actionType;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                SharePostListener listener = this.listener;
                SharePostDetails shareItem = this.model;
                if (listener != null) {
                    listener.onPostClicked(shareItem);
                }
                break;
            }
            // Type 1 passes the clicked view to disableView and schedules ViewPostRunnable on that
            // view 2000 ms later. The Handler uses the calling thread's looper. Both steps run
            // before the listener check, so they happen even when no listener is set.
            case 1: {
                SharePostListener listener2 = this.listener;
                SharePostDetails shareItem2 = this.model;
                ViewExtensionsKt.disableView(view);
                new Handler().postDelayed(new ViewPostRunnable(view, 1), 2000);
                if (listener2 != null) {
                    listener2.onLikesClicked(shareItem2);
                }
                break;
            }
            default: {
                SharePostListener listener3 = this.listener;
                SharePostDetails shareItem3 = this.model;
                if (listener3 != null) {
                    listener3.onPostClicked(shareItem3);
                }
                break;
            }
        }
    }
}
