/*
 * Gives a touch-handling view priority over its parent for the length of a gesture. It does this
 * by sending requests up the parent chain on each touch event. The three modes behave the same way
 * and differ only in which fragment constant they read. onTouch returns false in every case, so
 * the view's own touch handling still runs.
 */
package app.navigation;

import android.view.MotionEvent;
import android.view.View;

import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.GenerateFragment;

public final class ScrollTouchListener implements View.OnTouchListener {
    /**
     * 0 and 1 have their own cases, and any other value takes the default case. All of them do the
     * same thing.
     */
    public final int mode;

    public ScrollTouchListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Keeps the parent from intercepting touches until the finger is lifted
        switch (this.mode) {
            case 0: {
                int initialPosition = CreateCustomModelFragment.initialPosition;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking the action with 255 (the action mask) removes the pointer index bits,
                // and 1 is ACTION_UP. Other actions, including ACTION_CANCEL, leave the parent
                // blocked.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                return false;
            }
            case 1: {
                int defaultValue = EditPromptFragment.DEFAULT_VALUE;
                // The request is made again on every event, including moves, not only on the first
                // touch.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                return false;
            }
            default: {
                int defaultInt = GenerateFragment.DEFAULT_INT;
                // Same request and release as the other modes.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                return false;
            }
        }
    }
}
