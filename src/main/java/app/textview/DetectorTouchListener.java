package app.textview;

import android.view.MotionEvent;
import android.view.View;

import ga.Intrinsics;

public final class DetectorTouchListener implements View.OnTouchListener {
    public final q0.e detector;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        q0.e detector = this.detector;
        Intrinsics.f(detector, "$mDetector");
        // Every touch goes to the held detector; its onTouchEvent result decides whether the touch
        // is consumed.
        return detector.a.a.onTouchEvent(event);
    }

    public DetectorTouchListener(q0.e detector) {
        this.detector = detector;
    }
}
