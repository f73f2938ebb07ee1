/*
 * Forwards each touch on its view to the gesture detector of an ImagePackageAdapter and consumes
 * the touch, so the view's own touch handling is not reached.
 */
package app.ui.adapters;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quanevan.ui.adapters.ImagePackageAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePackageTouchListener implements View.OnTouchListener {
    public final ImagePackageAdapter adapter;

    public ImagePackageTouchListener(ImagePackageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImagePackageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The detector is read at each touch, so one set on the adapter after this listener was
        // made is still used; while it is null, touches are swallowed.
        GestureDetector gestureDetector = adapter.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // The touch is always consumed, whatever the detector reports
        return true;
    }
}
