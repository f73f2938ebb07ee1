/*
 * Click handler for a shared-post row that forwards the tap to the SharePostAdapter's listener,
 * passing either the whole post or only the post's user depending on type.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.SharePostListener;

import com.quanevan.models.sharepost.SharePostDetails;

public final class CommentsOrUserClickListener implements View.OnClickListener {
    // 0 opens the post, any other value opens the post's user
    public final int type;
    public final SharePostAdapter adapter;
    public final SharePostDetails model;

    public CommentsOrUserClickListener(SharePostAdapter adapter, SharePostDetails model, int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // The listener is read from the adapter at click time, so one set after this
                // handler was made is still used; with none set the tap does nothing.
                SharePostListener listener = adapter.listener;
                if (listener != null) {
                    listener.onCommentClicked(this.model);
                }
                return;
            }
            default: {
                SharePostListener listener = adapter.listener;
                if (listener != null) {
                    listener.onUserClicked(this.model.getUser());
                }
                return;
            }
        }
    }
}
