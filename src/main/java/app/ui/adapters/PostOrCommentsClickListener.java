/*
 * Click handler for a shared post that reports its model to the SharePostListener. Action type 0
 * calls onPostClicked, and every other value calls onCommentClicked. A null listener makes the
 * click do nothing.
 */
package app.ui.adapters;

import android.view.View;

import com.quanevan.models.sharepost.SharePostDetails;

import app.listeners.SharePostListener;

public final class PostOrCommentsClickListener implements View.OnClickListener {
    public final int actionType;
    public final SharePostListener listener;
    public final SharePostDetails model;

    public PostOrCommentsClickListener(SharePostListener listener, SharePostDetails model, int actionType) {
        this.actionType = actionType;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The type is fixed at construction, so one instance always routes to the same callback.
        switch (actionType) {
            case 0: {
                SharePostListener listener = this.listener;
                SharePostDetails shareItem = this.model;
                if (listener != null) {
                    listener.onPostClicked(shareItem);
                }
                break;
            }
            default: {
                SharePostListener listener2 = this.listener;
                SharePostDetails shareItem2 = this.model;
                if (listener2 != null) {
                    listener2.onCommentClicked(shareItem2);
                }
                break;
            }
        }
    }
}
