/*
 * Keeps an enclosing scrollable parent from taking over horizontal swipes while this RecyclerView
 * can still scroll in the swipe's direction. onInterceptTouchEvent records x on ACTION_DOWN (0),
 * decides on each ACTION_MOVE (2), and clears the stored x on ACTION_UP (1). It always returns
 * false, so the RecyclerView keeps handling the touches itself.
 */
package app.navigation;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.MyUploadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MyUploadsTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Set only on ACTION_DOWN, so each move is measured from where the finger first went down, not
     * from the previous move.
     */
    public float lastX;

    public final MyUploadsFragment fragment;

    public MyUploadsTouchListener(MyUploadsFragment myUploadsFragment) {
        this.fragment = myUploadsFragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // Keep the parent from intercepting while the list can still scroll in the swipe direction
                    boolean movingLeft = motionEvent.getX() < this.lastX;
                    // Example: down at x=200 and move to 150 gives movingLeft, so only
                    // canScrollHorizontally(1) matters; moving to exactly 200 counts as not left
                    // and checks -1 instead.
                    boolean canScrollForward = movingLeft && recyclerView.canScrollHorizontally(1);
                    boolean canScrollBack = !movingLeft && recyclerView.canScrollHorizontally(-1);
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(canScrollForward || canScrollBack);
                }
            } else {
                this.lastX = 0.0f;
            }
        } else {
            this.lastX = motionEvent.getX();
        }
        // Returning false on every event means RecyclerView never routes the gesture to
        // onTouchEvent below.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
