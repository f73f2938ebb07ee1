/*
 * Routes touch events by kind. Kind 0 feeds them to a ScaleGestureDetector and returns false,
 * leaving the event to the view. Any other kind hands them to the ResultFragment's gestureDetector
 * and returns true, consuming the event even while that detector is still null.
 */
package app.navigation;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.fragment.ResultFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
            {
                Object obj = target;
                // Only forces class initialization.
                int i = MyCreationsFragment.DEFAULT_VALUE;
                // Throws when target is null. Kind 0 needs a ScaleGestureDetector as its target,
                // or the cast fails.
                Intrinsics.checkNotNullParameter(obj, "$mScaleGestureDetector");
                ((ScaleGestureDetector) obj).onTouchEvent(motionEvent);
                return false;
            }
            default:
            {
                Object obj = target;
                // Only forces class initialization.
                int i = ResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // Read on each event, so a detector assigned after this listener was created is
                // picked up.
                GestureDetector gestureDetector = ((ResultFragment) obj).gestureDetector;
                if (gestureDetector == null) {
                    return true;
                }
                gestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        }
    }

    /**
     * kind is not checked, so every value other than 0 takes the ResultFragment branch.
     */
    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
