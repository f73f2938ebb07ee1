/*
 * Runnable that hides the view it holds when mode is 0 and shows it for any other mode, using the
 * view extension helpers.
 */
package app.navigation;

import android.view.View;

import com.quanevan.utils.ViewExtensionsKt;

public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewActionRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        // mode is fixed at construction, so each instance always performs the same one of the two
        // actions.
        switch (mode) {
            case 0:
                ViewExtensionsKt.hide(view);
                return;
            default:
                ViewExtensionsKt.show(view);
                return;
        }
    }
}
