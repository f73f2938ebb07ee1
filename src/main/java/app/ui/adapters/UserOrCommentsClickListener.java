/*
 * Handles two taps on a shared post row. Variant 0 sends the post's user to the adapter's listener
 * through onUserClicked; any other variant sends the whole post through onCommentClicked. The
 * listener is read from the adapter when the tap happens, so one set or replaced after this object
 * is built is still used. While the listener is null the tap is dropped.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.SharePostListener;
import com.quanevan.models.sharepost.SharePostDetails;

import kotlin.jvm.internal.Intrinsics;

public final class UserOrCommentsClickListener implements View.OnClickListener {
    public final int variant;
    public final SharePostAdapter owner;
    public final SharePostDetails details;

    public UserOrCommentsClickListener(SharePostAdapter sharePostAdapter, SharePostDetails sharePostDetails, int variant) {
        this.variant = variant;
        this.owner = sharePostAdapter;
        this.details = sharePostDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String modelParamName = "$model";
        switch (this.variant) {
            case 0:
                SharePostAdapter sharePostAdapter = this.owner;
                SharePostDetails sharePostDetails = this.details;
                // These null checks run at tap time, so a null adapter or post passed to the
                // constructor only fails here.
                Intrinsics.checkNotNullParameter(sharePostAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sharePostDetails, modelParamName);
                SharePostListener sharePostListener = sharePostAdapter.listener;
                if (sharePostListener != null) {
                    // Only the post's user is passed; this callback does not receive the post
                    // itself.
                    sharePostListener.onUserClicked(sharePostDetails.getUser());
                    return;
                }
                return;
            default:
                SharePostAdapter sharePostAdapter2 = this.owner;
                SharePostDetails sharePostDetails2 = this.details;
                int viewTypeId = SharePostAdapter.ExploreViewHolder.viewTypeId;
                Intrinsics.checkNotNullParameter(sharePostAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(sharePostDetails2, modelParamName);
                SharePostListener sharePostListener2 = sharePostAdapter2.listener;
                if (sharePostListener2 != null) {
                    sharePostListener2.onCommentClicked(sharePostDetails2);
                    return;
                }
                return;
        }
    }
}
