/*
 * Bound to one text view at construction; attach it to an animator and the view is taken out of
 * layout once that animator ends.
 */
package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/* Hides the view once the animation ends and restores its alpha. */
public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final View view;

    public HideOnAnimationEndListener(AppCompatTextView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
        // Alpha is reset after hiding so the view shows fully opaque when it is next made visible.
        this.view.setAlpha(1.0f);
    }
}
