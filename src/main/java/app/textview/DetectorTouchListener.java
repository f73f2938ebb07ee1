/*
 * Touch listener that hands every event to a GestureDetectorCompat and returns its answer, so the
 * view consumes exactly the events the detector reports as handled.
 */
package app.textview;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DetectorTouchListener implements View.OnTouchListener {
    public final GestureDetectorCompat detector;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureDetectorCompat detector = this.detector;
        Intrinsics.checkNotNullParameter(detector, "$mDetector");
        return detector.onTouchEvent(event);
    }

    public DetectorTouchListener(GestureDetectorCompat detector) {
        this.detector = detector;
    }
}
