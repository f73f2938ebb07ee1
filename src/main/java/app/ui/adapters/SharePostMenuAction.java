/*
 * Reacts to taps on a shared post's menu. A single tap sends the holder's position at tap time and
 * the post details to the callback with action code 5; a double tap does nothing.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.sharepost.SharePostDetails;

import app.textview.TapGestureListener;

public final class SharePostMenuAction extends TapGestureListener {

    public final ItemActionCallback handler;
    public final RecyclerView.ViewHolder holder;
    public final SharePostDetails details;

    public SharePostMenuAction(ItemActionCallback handler, RecyclerView.ViewHolder holder, SharePostDetails details) {
        super();
        this.handler = handler;
        this.holder = holder;
        this.details = details;
    }

    @Override
    public void performSingleTap() {
        // Gives NO_POSITION (-1) if the holder is no longer bound when tapped.
        handler.onItemAction(holder.getBindingAdapterPosition(), details, 5);
    }

    @Override
    public void performDoubleTap() {

    }
}
