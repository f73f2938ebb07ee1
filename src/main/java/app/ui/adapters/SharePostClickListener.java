/*
 * Serves as one click listener for several parts of a shared post and picks the action from
 * actionId. Id 0 sends the post to onRemixClicked, id 1 sends the post's user to onUserClicked,
 * and any other id sends the post to onCommentClicked. A null listener makes the click do nothing.
 * The model must be non-null, because each handler checks it and throws otherwise.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.SharePostListener;

import com.quanevan.models.sharepost.SharePostDetails;

import kotlin.jvm.internal.Intrinsics;

public final class SharePostClickListener implements View.OnClickListener {
    public final int actionId;
    public final SharePostListener listener;
    public final SharePostDetails model;

    public SharePostClickListener(SharePostListener sharePostListener, SharePostDetails sharePostDetails, int actionId) {
        this.actionId = actionId;
        this.listener = sharePostListener;
        this.model = sharePostDetails;
    }

    @Override
    public final void onClick(View view) {
        // The id is fixed at construction, so separate instances are needed for separate actions
        // on the same post.
        switch (this.actionId) {
            case 0:
                SharePostClickListener.handlePostClick(this.listener, this.model, view);
                return;
            case 1:
                SharePostClickListener.handleUserClick(this.listener, this.model, view);
                return;
            // Any id other than 0 or 1, for example 2 or -1, goes to the comment handler.
            default:
                SharePostClickListener.handlePostActionClick(this.listener, this.model, view);
                return;
        }
    }

    /**
     * Only the post's user is passed on, not the whole post.
     */
    private static final void handleUserClick(SharePostListener sharePostListener, SharePostDetails sharePostDetails, View view) {
        Intrinsics.checkNotNullParameter(sharePostDetails, "$model");
        if (sharePostListener != null) {
            sharePostListener.onUserClicked(sharePostDetails.getUser());
        }
    }

    private static final void handlePostActionClick(SharePostListener sharePostListener, SharePostDetails sharePostDetails, View view) {
        Intrinsics.checkNotNullParameter(sharePostDetails, "$model");
        if (sharePostListener != null) {
            sharePostListener.onCommentClicked(sharePostDetails);
        }
    }

    private static final void handlePostClick(SharePostListener sharePostListener, SharePostDetails sharePostDetails, View view) {
        Intrinsics.checkNotNullParameter(sharePostDetails, "$model");
        if (sharePostListener != null) {
            sharePostListener.onRemixClicked(sharePostDetails);
        }
    }
}
