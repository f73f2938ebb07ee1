/*
 * Double-tap listener that turns confirmed single taps and double taps into calls to
 * performSingleTap and performDoubleTap, which subclasses supply. All three methods return true,
 * and events inside a double tap are consumed with no action.
 */
package app.textview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class TapGestureListener implements GestureDetector.OnDoubleTapListener {
    public final boolean onDoubleTapEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        return true;
    }

    /**
     * GestureDetector confirms a single tap only once the double-tap timeout passes without a
     * second tap.
     */
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        performSingleTap();
        return true;
    }

    public final boolean onDoubleTap(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        performDoubleTap();
        return true;
    }

    public abstract void performDoubleTap();

    public abstract void performSingleTap();
}
