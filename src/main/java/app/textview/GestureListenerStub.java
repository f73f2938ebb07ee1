/*
 * Gesture listener that performs no action: it returns true for down, single tap up, scroll and
 * fling, and returns nothing for show press and long press. Returning true from onDown lets
 * GestureDetector go on reporting the rest of the gesture.
 */
package app.textview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class GestureListenerStub implements GestureDetector.OnGestureListener {
    @Override
    public final boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only the second event is checked, because the detector can pass a null first event when
        // it lost the down event.
        Intrinsics.checkNotNullParameter(e2, "p1");
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "p1");
        return true;
    }
}
