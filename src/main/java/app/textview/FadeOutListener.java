/*
 * Animator listener that leaves its view fully transparent and hidden when an animation ends. The
 * start, cancel and repeat callbacks only check their argument.
 */
package app.textview;

import android.animation.Animator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FadeOutListener implements Animator.AnimatorListener {
    public final View view;

    public FadeOutListener(ConstraintLayout target) {
        this.view = target;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        View view = this.view;
        // Alpha is forced to zero so the view stays invisible even if a cancelled animation
        // stopped above zero before this end callback ran.
        view.setAlpha(0.0f);
        ViewExtensionsKt.hideView(view);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
