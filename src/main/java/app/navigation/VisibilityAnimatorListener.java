/*
 * Sets a TextView's final visibility when an animation ends, showing it if the flag was true and
 * hiding it otherwise.
 */
package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanevan.utils.ViewExtensionsKt;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final TextView view;

    public VisibilityAnimatorListener(TextView view, boolean visible) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the view still reaches the
        // requested visibility.
        if (visible) {
            ViewExtensionsKt.showView(this.view);
        } else {
            ViewExtensionsKt.hideView(this.view);
        }
    }
}
