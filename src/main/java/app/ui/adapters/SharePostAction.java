/*
 * Turns a single tap on a shared post into an onPostClicked call on the adapter's listener with
 * the post's details; double taps do nothing.
 */
package app.ui.adapters;

import app.listeners.SharePostListener;
import app.textview.TapGestureListener;

import com.quanevan.models.sharepost.SharePostDetails;

public final class SharePostAction extends TapGestureListener {
    public final SharePostAdapter adapter;
    public final SharePostDetails details;

    public SharePostAction(SharePostAdapter adapter, SharePostDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override // app.textview.TapGestureListener
    public final void performDoubleTap() {
    }

    @Override // app.textview.TapGestureListener
    public final void performSingleTap() {
        SharePostListener sharePostListener = this.adapter.listener;
        // The listener is read from the adapter on each tap, so one set later still receives it,
        // and a null listener drops the tap.
        if (sharePostListener != null) {
            sharePostListener.onPostClicked(this.details);
        }
    }
}
