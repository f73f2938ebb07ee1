/*
 * Static helpers for short view animations: a press pulse, a two-view burst, and a timed fade in
 * and out. Each helper builds its ObjectAnimators, groups them in AnimatorSets and starts them
 * immediately. The burst and fade helpers also reset or hide their views at the end, so the next
 * call starts from a hidden state.
 */
package app.textview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimations {
    public static void pulseScale(ViewGroup target) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200L);
        // Both axes dip to 95% and back within the 200 ms set on the AnimatorSet, which overrides
        // each child's own duration.
        animatorSet.play(ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.95f, 1.0f)).with(ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.95f, 1.0f));
        animatorSet.start();
    }

    public static void playBurst(View animatedView, View secondaryAnimatedView) {
        ViewExtensionsKt.showView(animatedView);
        ViewExtensionsKt.showView(secondaryAnimatedView);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animatedView, View.SCALE_X, 0.0f, 1.0f);
        scaleXAnimator.setDuration(250L);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, 0.0f, 1.0f);
        scaleYAnimator.setDuration(250L);
        ObjectAnimator scaleXOutgoingAnimator = ObjectAnimator.ofFloat(animatedView, View.SCALE_X, 1.0f, 1.5f);
        scaleXOutgoingAnimator.setDuration(500L);
        ObjectAnimator scaleYOutgoingAnimator = ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, 1.0f, 1.5f);
        scaleYOutgoingAnimator.setDuration(500L);
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(animatedView, View.ALPHA, 1.0f, 0.0f);
        fadeOutAnimator.setDuration(500L);
        AnimatorSet incomingAnimatorSet = new AnimatorSet();
        incomingAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        AnimatorSet outgoingAnimatorSet = new AnimatorSet();
        outgoingAnimatorSet.playTogether(scaleXOutgoingAnimator, scaleYOutgoingAnimator, fadeOutAnimator);
        // Timeline for the main view: it grows from zero to full size in 250 ms, holds for 400 ms,
        // then grows to 1.5x while fading out over 500 ms. It finishes at about 1150 ms.
        outgoingAnimatorSet.setStartDelay(400L);
        AnimatorSet dismissAnimatorSet = new AnimatorSet();
        dismissAnimatorSet.playSequentially(incomingAnimatorSet, outgoingAnimatorSet);
        ObjectAnimator burstScaleXAnimator = ObjectAnimator.ofFloat(secondaryAnimatedView, View.SCALE_X, 0.0f, 1.25f);
        ObjectAnimator burstScaleYAnimator = ObjectAnimator.ofFloat(secondaryAnimatedView, View.SCALE_Y, 0.0f, 1.25f);
        ObjectAnimator burstFadeAnimator = ObjectAnimator.ofFloat(secondaryAnimatedView, View.ALPHA, 1.0f, 0.0f);
        // The set's 500 ms duration applies to all three children. The secondary view therefore
        // scales to 1.25x over 0–500 ms and only then fades out, from 500 to 1000 ms.
        burstFadeAnimator.setStartDelay(500L);
        AnimatorSet burstAnimatorSet = new AnimatorSet();
        burstAnimatorSet.setDuration(500L);
        burstAnimatorSet.playTogether(burstScaleXAnimator, burstScaleYAnimator, burstFadeAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(dismissAnimatorSet, burstAnimatorSet);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Scale is reset to 0 and alpha to 1 before hiding. This way the next burst starts
                // from zero size at full opacity, which matches its animators' starting values.
                animatedView.setScaleX(0.0f);
                animatedView.setScaleY(0.0f);
                animatedView.setAlpha(1.0f);
                secondaryAnimatedView.setScaleX(0.0f);
                secondaryAnimatedView.setScaleY(0.0f);
                secondaryAnimatedView.setAlpha(1.0f);
                ViewExtensionsKt.hideView(animatedView);
                ViewExtensionsKt.hideView(secondaryAnimatedView);
            }
        });
        animatorSet.start();
    }

    public static void playFadeInOut(ConstraintLayout target, Long fadeOutDelay) {
        // Alpha is zeroed before the view is shown so it does not flash at full opacity before the
        // fade-in starts.
        target.setAlpha(0.0f);
        ViewExtensionsKt.showView(target);
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f);
        fadeInAnimator.setDuration(200L);
        ObjectAnimator delayAnimator = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 1.0f);
        // A constant-alpha animator serves as the hold. With a null delay the view stays visible
        // for 1000 ms, so the whole run takes 200 + 1000 + 200 = 1400 ms.
        delayAnimator.setDuration(fadeOutDelay == null ? 1000L : fadeOutDelay.longValue());
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
        fadeOutAnimator.setDuration(200L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(fadeInAnimator).before(delayAnimator);
        animatorSet.play(delayAnimator).before(fadeOutAnimator);
        animatorSet.start();
        // The listener is added just after start but still receives the end event, which
        // FadeOutListener uses to hide the view.
        animatorSet.addListener(new FadeOutListener(target));
    }
}
