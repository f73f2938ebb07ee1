/*
 * Runs an action once, after the next global layout of the target's view tree. It removes itself
 * from the target's ViewTreeObserver before invoking the action, so a layout the action causes
 * does not call it again.
 */
package app.textview;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View target;
    public final Function0<Unit> action;

    public OneShotLayoutListener(View target, Function0<Unit> action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = target.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }

        action.invoke();
    }
}
