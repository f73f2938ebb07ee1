/*
 * Touch listener that SwipeActionCallback sets on its RecyclerView, reading and writing that
 * callback's fields. While a row is swiped (swipedPosition >= 0) and laid out, it rebinds a
 * pending row once and paints the swiped row's background. It then feeds events in the row's
 * vertical span to the callback's gesture detector, which looks for taps on the action strip. It
 * always returns false, so the list still handles every event itself.
 */
package app.textview;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RowTouchListener implements View.OnTouchListener {
    public final SwipeActionCallback owner;

    public final boolean onTouch(View view, MotionEvent event) {
        SwipeActionCallback owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean isSwipe = true;
        if (owner.swipedPosition >= 0) {
            Point point = new Point((int) event.getRawX(), (int) event.getRawY());
            // Null when the row is not laid out, and then the event is ignored.
            RecyclerView.ViewHolder viewHolder = owner.recyclerView.findViewHolderForAdapterPosition(owner.swipedPosition);
            if (viewHolder != null) {
                View swipedRowView = viewHolder.itemView;
                if (swipedRowView != null) {
                    // currentPosition is the row onChildDraw drew last; when it differs from the
                    // swiped row, the swiped row becomes the pending one.
                    if (owner.swipedPosition != owner.currentPosition) {
                        owner.pendingPosition = viewHolder.getBindingAdapterPosition();
                    }

                    int color;
                    // onSwiped sets pendingReset, so this rebind happens at most once per swipe.
                    if (owner.pendingReset && owner.pendingPosition != -1) {
                        RecyclerView.Adapter adapter = owner.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemChanged(owner.pendingPosition);
                        }

                        owner.pendingReset = false;
                    }

                    color = Color.parseColor("#E9EDF3");
                    viewHolder.itemView.setBackground(new ColorDrawable(color));
                    Rect rowRect = new Rect();
                    swipedRowView.getGlobalVisibleRect(rowRect);
                    // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; other actions, such
                    // as cancel, never reach the detector.
                    switch (event.getAction()) {
                        case 0:
                        case 1:
                        case 2:
                            // Only the vertical span is tested, with both edges excluded,
                            // comparing the raw event coordinates with the row's global visible
                            // rectangle.
                            if (rowRect.top >= point.y || rowRect.bottom <= point.y) {
                                isSwipe = false;
                            }

                            if (isSwipe) {
                                owner.gestureDetector.onTouchEvent(event);
                            }
                    }
                }
            }
        }
        return false;
    }

    public RowTouchListener(SwipeActionCallback owner) {
        super();
        this.owner = owner;
    }
}
