/*
 * Reacts to child views of a RecyclerView being attached to or detached from the window, holding
 * the CustomVideoPlayerRecyclerView it was built with. Both callbacks first check that the view is
 * not null. Detach then reads the player's itemView and, when it is set, compares the two.
 */
package app.textview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.utils.CustomVideoPlayerRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final CustomVideoPlayerRecyclerView playerView;

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        // Throws if view is null, before the player is read.
        Intrinsics.checkNotNullParameter(view, "view");
        View itemView = playerView.itemView;
        if (itemView != null) {
            Intrinsics.areEqual(itemView, view);
        }
    }

    public ChildAttachListener(CustomVideoPlayerRecyclerView view) {
        playerView = view;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
